/*
 * Binds a coupon dialog layout to a CouponDialogViewModel through one dirtyFlags bitmask. LiveData
 * observers (onFieldChange and its onChange helpers), setVariable and invalidateAll set bits and
 * request a rebind. executeBindings later snapshots and clears the mask under the object lock. It
 * re-reads only the LiveData whose bits are set, derives button and spacer visibilities from
 * isSendable, isExtendable and isOrderable, and writes only the views whose masks match. Clicks
 * from the seven ClickListener fields come back to onClick with a source id, which forwards to the
 * view model's navigator, toggles expansion or starts an extension coroutine.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.coupon.popup.CouponDialogView;
import app.coupon.popup.CouponExtensionAction;
import androidx.lifecycle.ViewModelKt;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Coupon;
import com.weldetec.purpleorder.ui.popup.coupon.CouponDialogViewModel;
import logging.InternalLogger;
import ui.base.ExceptionLogger;

public final class CouponDialogBinding extends CouponDialogBaseBinding implements ClickListener.Listener {

    /**
     * Gives the layout's untagged views (content, barcode, the two date views and line) fixed
     * slots 19 to 23 in the 24-slot array built by mapBindings, so the constructor can read them
     * by index.
     */
    public static final SparseIntArray viewIdMap;

    /* Begin Property */
    public final ConstraintLayout couponCaution;
    /**
     * Each ClickListener holds this binding and a source id from 1 to 7; a click calls back into
     * onClick with that id, so the id, not the field name, decides the action.
     */
    public final ClickListener detailClickCallback;
    public final ClickListener cancelClickCallback;
    public final ClickListener useClickCallback;
    public final ImageView barcodeImage;
    public final TextView startDateText;
    public final ClickListener barcodeClickCallback;
    public final ImageView arrowImage;
    public final TextView couponCodeText;
    public final TextView expiredText;
    public final ClickListener arrowClickCallback;
    public final ClickListener issueClickCallback;
    public final AppCompatButton useButton;
    public final Space buttonGapStart;
    public final AppCompatButton cancelButton;
    public final Space buttonGapEnd;
    public final AppCompatButton issueButton;
    public final ClickListener toggleClickCallback;
    /* End Property */

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_content, 19);
        viewIdMap.put(R.id.layout_barcode, 20);
        viewIdMap.put(R.id.date_start, 21);
        viewIdMap.put(R.id.date_expired, 22);
        viewIdMap.put(R.id.line, 23);
    }

    public CouponDialogBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and returns a 24-slot array: tagged views land
        // at the index in their binding tag, and the views in viewIdMap land at 19 to 23.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, null, viewIdMap));
    }

    private CouponDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 10, 1, 8, 3, 13, 9, 19 and 2 become the superclass's shared view fields; the
        // remaining slots are kept in the final fields of this class.
        super(bindingComponent, view
                , (AppCompatImageButton) bindings[10], (ImageView) bindings[1], (TextView) bindings[8]
                , (TextView) bindings[3], (LinearLayout) bindings[13], (ConstraintLayout) bindings[9]
                , (NestedScrollView) bindings[19], (TextView) bindings[2]);
        // invalidateAll() at the end of the constructor replaces this with 0x80.
        dirtyFlags = -1L;
        // The binding tags were only needed for mapBindings to find the views, so each one is
        // cleared once its view is captured.
        closeButton.setTag(null);
        iconView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        listContainer.setTag(null);
        constraintLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        couponCaution = (ConstraintLayout) bindings[11];
        couponCaution.setTag(null);
        expiredText = (TextView) bindings[12];
        expiredText.setTag(null);
        useButton = (AppCompatButton) bindings[14];
        useButton.setTag(null);
        buttonGapStart = (Space) bindings[15];
        buttonGapStart.setTag(null);
        cancelButton = (AppCompatButton) bindings[16];
        cancelButton.setTag(null);
        buttonGapEnd = (Space) bindings[17];
        buttonGapEnd.setTag(null);
        issueButton = (AppCompatButton) bindings[18];
        issueButton.setTag(null);
        barcodeImage = (ImageView) bindings[4];
        barcodeImage.setTag(null);
        startDateText = (TextView) bindings[5];
        startDateText.setTag(null);
        arrowImage = (ImageView) bindings[6];
        arrowImage.setTag(null);
        couponCodeText = (TextView) bindings[7];
        couponCodeText.setTag(null);
        footerText.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // find the existing binding from the view instead of creating a second one.
        view.setTag(R.id.dataBinding, this);
        /* Callback */
        arrowClickCallback = new ClickListener(this, 2);
        issueClickCallback = new ClickListener(this, 6);
        toggleClickCallback = new ClickListener(this, 3);
        cancelClickCallback = new ClickListener(this, 7);
        useClickCallback = new ClickListener(this, 4);
        barcodeClickCallback = new ClickListener(this, 1);
        detailClickCallback = new ClickListener(this, 5);
        // Called last so the first rebind sees every field and callback assigned; it sets only bit
        // 0x80, which every section mask in executeBindings includes, so the first pass writes all
        // views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask under the lock means a LiveData change arriving while views
        // are written sets bits in the fresh field and is handled by the next pass rather than
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CouponDialogViewModel viewModel = this.viewModel;
        Boolean isOrderableValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> isExtendableLiveData = null;
        Boolean isExtendableValue;
        boolean isExtendable;
        boolean isExpanded;
        boolean isSendable;
        String couponName;
        LiveData isOrderableLiveData;
        boolean isOrderable;
        Drawable arrowDrawable;
        String cautionText;
        String expiredDateText;
        String couponCode;
        String issueDateText;
        String formattedCouponCode;
        String issueName;

        // Bits 0x1 to 0x20 are the LiveData at local field ids 0 to 5 (isExtendable,
        // visibilityState, isSendable, couponData, couponCaution, isOrderable), 0x40 is a new view
        // model and 0x80 is invalidateAll; 0xff is any of them. Higher bits are only set on this
        // local copy to record which branch a derived value took.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xe1 = 0x80 | 0x40 | 0x20 | 0x1: isExtendable is needed when it changed itself or
            // when isOrderable changed, because the end spacer depends on both.
            long extendableFlags = dirtyFlags & 0xe1L;
            if (extendableFlags != 0) {
                if (viewModel != null) {
                    isExtendableLiveData = viewModel.isExtendable;
                } else {
                    isExtendableLiveData = null;
                }
                // Registering under local field id 0 makes later isExtendable changes reach
                // onFieldChange case 0, which sets 0x1; passing null drops any earlier
                // registration in that slot.
                updateLiveDataRegistration(0, isExtendableLiveData);
                if (isExtendableLiveData != null) {
                    isExtendableValue = isExtendableLiveData.getValue();
                } else {
                    isExtendableValue = null;
                }
                // safeUnbox turns a null value, from a missing view model or an unset LiveData,
                // into false, so every later visibility test treats it as not extendable.
                isExtendable = ViewDataBinding.safeUnbox(isExtendableValue);
                if (extendableFlags != 0) {
                    if (isExtendable) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                isExtendable = false;
                isExtendableLiveData = null;
                isExtendableValue = null;
            }
            // 0xc2 covers visibilityState, a new view model and invalidateAll; the expanded flag
            // drives both the arrow drawable and the caution block.
            long expandedFlags = dirtyFlags & 0xc2L;
            if (expandedFlags != 0) {
                InitialLiveData visibilityState;
                if (viewModel != null) {
                    visibilityState = viewModel.visibilityState;
                } else {
                    visibilityState = null;
                }
                updateLiveDataRegistration(1, visibilityState);
                isExpanded = ViewDataBinding.safeUnbox(visibilityState != null ? (Boolean) visibilityState.getValue() : null);
                if (expandedFlags != 0) {
                    dirtyFlags |= isExpanded ? 8192L : 4096L;
                }
                // The arrow icon is resolved from the close button's own context: ic_arrow_up when
                // expanded, ic_arrow_down otherwise.
                arrowDrawable = AppCompatResources.getDrawable(this.closeButton.getContext(),
                        isExpanded ? R.drawable.ic_arrow_up
                        : R.drawable.ic_arrow_down);
            } else {
                isExpanded = false;
                arrowDrawable = null;
            }
            // 0xe5 adds isSendable (0x4) and isExtendable (0x1) to 0xe0, since the list container
            // and the start spacer read all three flags.
            long sendableFlags = dirtyFlags & 0xe5L;
            if (sendableFlags != 0) {
                LiveData isSendableLiveData;
                if (viewModel != null) {
                    isSendableLiveData = viewModel.isSendable;
                } else {
                    isSendableLiveData = null;
                }
                updateLiveDataRegistration(2, isSendableLiveData);
                isSendable = ViewDataBinding.safeUnbox(isSendableLiveData != null ? (Boolean) isSendableLiveData.getValue() : null);
                if (sendableFlags != 0) {
                    if (isSendable) {
                        // Either branch sets a bit inside 0x1020000 (0x20000 when sendable,
                        // 0x1000000 when not), which later forces isExtendable to be re-read
                        // before the combined visibilities are worked out.
                        dirtyFlags = dirtyFlags | 0x20000L | 33554432L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 16777216L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (isSendable) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                isSendable = false;
            }
            // Only couponData changes, a new view model or invalidateAll refresh the coupon texts
            // and barcode; a null view model or null coupon leaves every coupon string null.
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData couponData;
                if (viewModel != null) {
                    couponData = viewModel.couponData;
                } else {
                    couponData = null;
                }
                updateLiveDataRegistration(3, couponData);
                Coupon coupon;
                if (couponData != null) {
                    coupon = (Coupon) couponData.getValue();
                } else {
                    coupon = null;
                }
                String issueDate;
                String expiredDate;
                if (coupon != null) {
                    couponName = coupon.getCouponName();
                    couponCode = coupon.getCouponCode();
                    issueDate = coupon.getIssueDate();
                    issueName = coupon.getIssueName();
                    expiredDate = coupon.getExpiredDate();
                } else {
                    expiredDate = null;
                    couponName = null;
                    couponCode = null;
                    issueDate = null;
                    issueName = null;
                }
                formattedCouponCode = couponCode;
                // Both dates go through the same AppUtils helper, so their display format stays
                // identical.
                issueDateText = AppUtils.formatDateFromDateTime(issueDate);
                expiredDateText = AppUtils.formatDateFromDateTime(expiredDate);
            } else {
                expiredDateText = null;
                couponName = null;
                couponCode = null;
                issueDateText = null;
                issueName = null;
                formattedCouponCode = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData couponCautionData;
                if (viewModel != null) {
                    couponCautionData = viewModel.couponCaution;
                } else {
                    couponCautionData = null;
                }
                // Local field 4 routes later caution changes to onChangeCouponCaution (bit 0x10);
                // the value is used as a String with no formatting.
                updateLiveDataRegistration(4, couponCautionData);
                if (couponCautionData != null) {
                    cautionText = (String) couponCautionData.getValue();
                } else {
                    cautionText = null;
                }
            } else {
                cautionText = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    isOrderableLiveData = viewModel.isOrderable;
                } else {
                    isOrderableLiveData = null;
                }
                updateLiveDataRegistration(5, isOrderableLiveData);
                if (isOrderableLiveData != null) {
                    isOrderableValue = (Boolean) isOrderableLiveData.getValue();
                }
                isOrderable = ViewDataBinding.safeUnbox(isOrderableValue);
            } else {
                isOrderableValue = null;
                isOrderableLiveData = null;
                isOrderable = false;
            }
        } else {
            // When no tracked bit is set, every derived value keeps its null or false default and
            // none of the view-writing sections run, since all their masks lie within 0xff.
            isOrderableValue = null;
            issueName = null;
            isExtendableValue = null;
            issueDateText = null;
            isOrderableLiveData = null;
            formattedCouponCode = null;
            couponName = null;
            expiredDateText = null;
            arrowDrawable = null;
            couponCode = null;
            cautionText = null;
            isOrderable = false;
            isSendable = false;
            isExpanded = false;
            isExtendable = false;
        }

        int gapStartVisibility;
        // Example: a change to isSendable alone sets 0x4. Because 0x4 & 0xe1 is 0, the first block
        // left isExtendable false. The sendable block, though, set 0x20000 or 0x1000000, both
        // inside 0x1020000, so this block reloads isExtendable from the view model before
        // sendableAndExtendable and sendableOrExtendable are computed.
        if ((dirtyFlags & 0x10a0000L) != 0) {
            if ((dirtyFlags & 0x1020000L) != 0) {
                LiveData extendableData;
                if (viewModel != null) {
                    extendableData = viewModel.isExtendable;
                } else {
                    // With no view model it falls back to the LiveData and value captured in the
                    // first block, which stay null unless that block ran.
                    extendableData = isExtendableLiveData;
                }
                gapStartVisibility = 0;
                updateLiveDataRegistration(0, extendableData);
                isExtendable = ViewDataBinding.safeUnbox(extendableData != null ? (Boolean) extendableData.getValue() : isExtendableValue);
                if ((dirtyFlags & 0xe1L) != 0) {
                    if (isExtendable) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                gapStartVisibility = 0;
            }
            // 0x80000 marks the sendable branch of an earlier 0x100000 test; isOrderable is then
            // read again under the same local field id 5.
            if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModel != null) {
                    isOrderableLiveData = viewModel.isOrderable;
                }
                updateLiveDataRegistration(5, isOrderableLiveData);
                if (isOrderableLiveData != null) {
                    isOrderableValue = (Boolean) isOrderableLiveData.getValue();
                }
                isOrderable = ViewDataBinding.safeUnbox(isOrderableValue);
            }
        } else {
            gapStartVisibility = 0;
        }

        // Two combined flags drive the layout: sendableAndExtendable for the start spacer and
        // sendableOrExtendable for the list container. For example, sendable true and extendable
        // false gives false and true.
        long visibilityFlags = dirtyFlags & 0xe5L;
        boolean sendableAndExtendable;
        boolean sendableOrExtendable;
        if (visibilityFlags != 0) {
            if (isSendable) {
                sendableAndExtendable = isExtendable;
            } else {
                sendableAndExtendable = false;
            }
            if (isSendable) {
                sendableOrExtendable = true;
            } else {
                sendableOrExtendable = isExtendable;
            }
            if (visibilityFlags != 0) {
                if (sendableAndExtendable) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xe5L) != 0) {
                dirtyFlags |= sendableOrExtendable ? 32768L : 16384L;
            }
        } else {
            sendableAndExtendable = false;
            sendableOrExtendable = false;
        }

        // 0x104200 = 0x100000 | 0x4000 | 0x200. isOrderable is read again when sendable and
        // extendable do not both hold, or when extendable holds, since the list and the gaps then
        // hinge on it.
        if ((dirtyFlags & 0x104200L) != 0) {
            if (viewModel != null) {
                isOrderableLiveData = viewModel.isOrderable;
            }
            updateLiveDataRegistration(5, isOrderableLiveData);
            isOrderable = ViewDataBinding.safeUnbox(isOrderableLiveData != null ? (Boolean) isOrderableLiveData.getValue() : isOrderableValue);
        }

        // The end spacer shows only when extendable and orderable both hold and is otherwise GONE
        // (8); for example, extendable true with orderable false gives 8.
        long gapEndFlags = dirtyFlags & 0xe1L;
        int gapEndVisibility;
        if (gapEndFlags != 0) {
            boolean gapEndShown;
            if (isExtendable) {
                gapEndShown = isOrderable;
            } else {
                gapEndShown = false;
            }
            if (gapEndFlags != 0) {
                dirtyFlags |= gapEndShown ? 8388608L : 4194304L;
            }
            if (!gapEndShown) {
                gapEndVisibility = 8;
            } else {
                gapEndVisibility = 0;
            }
        } else {
            gapEndVisibility = 0;
        }

        long listFlags = dirtyFlags & 0xe5L;
        int listVisibility;
        if (listFlags != 0) {
            // The list container is VISIBLE (0) when any of sendable, extendable or orderable is
            // true, and GONE (8) only when all three are false.
            boolean listShown = sendableOrExtendable ? true : isOrderable;
            Boolean listShownValue = listShown;
            if (!Boolean.TRUE.equals(listShownValue)) {
                listVisibility = 8;
            } else {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
        }

        // The start spacer shows when sendable holds together with extendable or orderable. Trace:
        // sendable true, extendable false and orderable true give sendableAndExtendable false, so
        // 0x100000 was set above. This line then yields isOrderable (true) and the spacer gets 0;
        // with orderable false it gets 8.
        boolean gapStartShown = (dirtyFlags & 0x100000L) != 0 && isSendable ? isOrderable : false;
        if (listFlags != 0) {
            if (sendableAndExtendable) {
                gapStartShown = true;
            }
            if (listFlags != 0) {
                dirtyFlags |= gapStartShown ? 2048L : 1024L;
            }
            gapStartVisibility = gapStartShown ? 0 : 8;
        }

        // Bit 0x80 comes only from invalidateAll, so listeners are attached on the first pass and
        // after each invalidateAll, not on a view model swap (0x40) or on data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.closeButton.setOnClickListener(useClickCallback);
            this.iconView.setOnClickListener(barcodeClickCallback);
            this.constraintLayout.setOnClickListener(toggleClickCallback);
            this.useButton.setOnClickListener(detailClickCallback);
            this.cancelButton.setOnClickListener(issueClickCallback);
            this.issueButton.setOnClickListener(cancelClickCallback);
            this.arrowImage.setOnClickListener(arrowClickCallback);
        }

        // Each write section uses the same mask as the block that computed its value, so a view is
        // touched only when one of its inputs, the view model or the whole binding was marked
        // dirty.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.closeButton.setImageDrawable(arrowDrawable);
            this.couponCaution.setVisibility(VisibilityUtils.toVisibility(isExpanded));
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, expiredDateText);
            TextViewBindingAdapter.setText(this.subtitleText, issueName);
            BindingUtils.setBarcodeImage(this.barcodeImage, couponCode);
            TextViewBindingAdapter.setText(this.startDateText, formattedCouponCode);
            TextViewBindingAdapter.setText(this.couponCodeText, issueDateText);
            TextViewBindingAdapter.setText(this.footerText, couponName);
        }

        if ((dirtyFlags & 0xe5L) != 0) {
            this.listContainer.setVisibility(listVisibility);
            this.buttonGapStart.setVisibility(gapStartVisibility);
        }

        if ((dirtyFlags & 0xd0L) != 0) {
            this.expiredText.setText(cautionText);
        }

        // The three buttons follow isSendable, isExtendable and isOrderable one to one through
        // VisibilityUtils.toVisibility.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.useButton.setVisibility(VisibilityUtils.toVisibility(isSendable));
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            this.cancelButton.setVisibility(VisibilityUtils.toVisibility(isExtendable));
        }

        if ((dirtyFlags & 0xe1L) != 0) {
            this.buttonGapEnd.setVisibility(gapEndVisibility);
        }

        if ((dirtyFlags & 0xe0L) != 0) {
            this.issueButton.setVisibility(VisibilityUtils.toVisibility(isOrderable));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 replaces any pending bits, but nothing is skipped because 0x80 is in
            // every section mask, so executeBindings redoes all of them.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x80 left by invalidateAll before the
            // first pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when a LiveData registered with updateLiveDataRegistration emits.
        // localFieldId is the slot given at registration, and its bit is 1 shifted by that id
        // (slot 3 gives 0x8). Only fieldId 0 marks work, and the return value tells the library
        // whether to schedule a rebind.
        switch (localFieldId) {
            case 0 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                return onChangeVisibilityState(fieldId);
            case 2 :
                return onChangeIsSendable(fieldId);
            case 3 :
                return onChangeCouponData(fieldId);
            case 4 :
                return onChangeCouponCaution(fieldId);
            case 5 :
                return onChangeIsOrderable(fieldId);
        }
        return false;
    }

    /**
     * Bit 0x10 is read only by the caution block (mask 0xd0) and the expiredText write.
     */
    public final boolean onChangeCouponCaution(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds the 0xc2 sections: the arrow drawable and the caution block's visibility.
     */
    public final boolean onChangeVisibilityState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds the 0xe5 and 0xc4 sections, so a sendable change can alter the list container,
     * the start spacer and the use button.
     */
    public final boolean onChangeIsSendable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reaches only the 0xc8 sections, which set the coupon texts and the barcode.
     */
    public final boolean onChangeCouponData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 lies in 0xe0, 0xe1 and 0xe5, so an orderable change reaches the issue button, the
     * end spacer, the list container and the start spacer.
     */
    public final boolean onChangeIsOrderable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 33 is the only one accepted; a non-null value of another type makes the cast
        // throw ClassCastException. Bit 0x40 is in every data mask, so the next pass re-reads and
        // re-registers all LiveData from the new model, while the listeners (0x80) stay as
        // attached.
        if (variableId == 33) {
            viewModel = (CouponDialogViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The view model is read into a local once, so every branch acts on one instance; each
        // case does nothing when the view model or the navigator is null.
        CouponDialogViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1 :
                if (viewModel != null) {
                    CouponDialogView navigatorValue = viewModel.getNavigator();
                    if (navigatorValue != null) {
                        navigatorValue.close();
                    }
                }
                break;
            case 2 :
                if (viewModel != null) {
                    // Cases 2, 5, 6 and 7 act only when couponData holds a coupon, and pass that
                    // coupon on to the navigator or to the extension action.
                    com.weldetec.purpleorder.data.remote.response.Coupon coupon = viewModel.couponData.getValue();
                    if (coupon != null) {
                        CouponDialogView navigatorValue = viewModel.getNavigator();
                        if (navigatorValue != null) {
                            navigatorValue.showCouponDialog(coupon);
                        }
                    }
                }
                break;
            case 3 :
                if (viewModel != null) {
                    // Source ids 3 and 4 both toggle expansion on the view model.
                    viewModel.toggleExpanded();
                }
                break;
            case 4 :
                if (viewModel != null) {
                    viewModel.toggleExpanded();
                }
                break;
            case 5 :
                if (viewModel != null) {
                    com.weldetec.purpleorder.data.remote.response.Coupon coupon = viewModel.couponData.getValue();
                    if (coupon != null) {
                        CouponDialogView navigatorValue = viewModel.getNavigator();
                        if (navigatorValue != null) {
                            navigatorValue.showCouponInfo(coupon);
                        }
                    }
                }
                break;
            case 6 :
                if (viewModel != null) {
                    com.weldetec.purpleorder.data.remote.response.Coupon coupon = viewModel.couponData.getValue();
                    if (coupon != null) {
                        InternalLogger.INSTANCE.debug(("isExtension >>> " + coupon.isExtension()));
                        String extension = coupon.isExtension();
                        // The extension coroutine starts only when AppUtils.isYes accepts the
                        // coupon's extension flag. It is launched in the view model's scope, so it
                        // is cancelled when the view model is cleared, and ExceptionLogger is
                        // passed as its context.
                        boolean isYesResult = AppUtils.isYes(extension);
                        if (isYesResult) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new ExceptionLogger(), CoroutineStart.DEFAULT,
                                    (sc, cont) -> new CouponExtensionAction(viewModel, coupon).invoke(cont));
                        }
                    }
                }
                break;
            case 7 :
                if (viewModel != null) {
                    com.weldetec.purpleorder.data.remote.response.Coupon coupon = viewModel.couponData.getValue();
                    if (coupon != null) {
                        CouponDialogView navigatorValue = viewModel.getNavigator();
                        if (navigatorValue != null) {
                            // The issue type comes from selectedCoupon, which is a separate field
                            // from the displayed coupon; a null selectedCoupon or a null issue
                            // type falls back to an empty string, so showCouponMessage never
                            // receives null.
                            com.weldetec.purpleorder.data.remote.response.Coupon selectedCouponValue = viewModel.selectedCoupon;
                            String couponIssueTypeCouponIssueType = "";
                            if (selectedCouponValue != null) {
                                String couponIssueTypeCouponIssueType1 = selectedCouponValue.getCouponIssueType();
                                if (couponIssueTypeCouponIssueType1 != null) {
                                    couponIssueTypeCouponIssueType = couponIssueTypeCouponIssueType1;
                                }
                            }
                            navigatorValue.showCouponMessage(coupon, couponIssueTypeCouponIssueType);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
