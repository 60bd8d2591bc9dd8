/*
 * Binds one coupon row from a CouponGiftItem. The row observes three sources: the item itself, its
 * couponHolder LiveData and its isGift LiveData. Each source has its own dirty bit, set by
 * onFieldChange or setVariable. executeBindings reads the current Coupon, formats its dates and
 * code through AppUtils and writes the texts, visibilities and logo. Gift state switches between
 * the expired and new-gift badges. A click on the row posts a coupon move event to the item's
 * events LiveData and then resets it to idle.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.CouponGiftItem;
import app.codec.VisibilityUtils;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Coupon;
import com.weldetec.purpleorder.data.type.MoveType;

public final class CouponItemBinding extends SummaryBinding implements ClickListener.Listener {

    /**
     * Maps the guide_line view, which has an id but no binding expression, to slot 13 so
     * mapBindings can still find it.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback11;
    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    public final ImageView couponExpired;

    public final TextView couponList;

    public final TextView couponStatus;

    public final ImageView giftNew;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guide_line, 13);
    }

    public CouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven views shared with SummaryBinding come from slots 11, 10, 3, 8, 7, 9 and 2, and
        // are exposed as titleText, nameText, logoImage, priceText, countText, dateText and
        // statusText.
        super(bindingComponent, root, (TextView) bindings[11], (TextView) bindings[10], (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.couponList = (TextView) bindings[12];
        this.couponList.setTag(null);
        this.couponStatus = (TextView) bindings[4];
        this.couponStatus.setTag(null);
        this.couponExpired = (ImageView) bindings[5];
        this.couponExpired.setTag(null);
        this.giftNew = (ImageView) bindings[6];
        this.giftNew.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll because the full-refresh pass (bit 8) attaches it to the
        // row; id 1 is passed back to onClick.
        this.mCallback11 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponGiftItem item = (CouponGiftItem) this.bindingCallback;
        boolean issueDateVisible = false;
        Boolean noValue = null;
        String issueDateText = null;
        boolean issueNameVisible;
        boolean expiredDateVisible;
        String couponCodeText;
        String couponName;
        String couponStatusText;
        boolean notGift;
        boolean gift;
        String issueName;
        String couponImage;
        String expiredDateText;
        // Bits are 1 couponHolder value, 2 item replaced or changed, 4 isGift value, 8 full
        // refresh. 0xb refreshes the coupon fields and 0xe refreshes the gift state.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xbL) != 0L) {
                MutableInitialLiveData couponHolder;
                if (item != null) {
                    couponHolder = item.couponHolder;
                } else {
                    couponHolder = null;
                }
                // Moves the observation in slot 0 to the current item's holder, so a new item's
                // coupon changes reach onFieldChange.
                updateLiveDataRegistration(0, couponHolder);
                Coupon coupon;
                if (couponHolder != null) {
                    coupon = (Coupon) couponHolder.getValue();
                } else {
                    coupon = null;
                }
                String issueDate;
                String couponCode;
                String expiredDate;
                if (coupon != null) {
                    couponImage = coupon.getCouponImage();
                    issueDate = coupon.getIssueDate();
                    couponCode = coupon.getCouponCode();
                    couponName = coupon.getCouponName();
                    issueName = coupon.getIssueName();
                    couponStatusText = coupon.getCouponStatus();
                    expiredDate = coupon.getExpiredDate();
                } else {
                    expiredDate = null;
                    couponImage = null;
                    issueDate = null;
                    couponCode = null;
                    couponName = null;
                    issueName = null;
                    couponStatusText = null;
                }
                AppUtils.INSTANCE.getClass();
                // Each shown date has a matching hasText visibility flag, so an absent date hides
                // its view instead of showing empty text.
                issueDateText = AppUtils.formatDateFromDateTime(issueDate);
                issueDateVisible = AppUtils.hasText(issueDate);
                couponCodeText = AppUtils.formatCardNumber(couponCode);
                issueNameVisible = AppUtils.hasText(issueName);
                expiredDateText = AppUtils.formatDateFromDateTime(expiredDate);
                expiredDateVisible = AppUtils.hasText(expiredDate);
            } else {
                expiredDateVisible = false;
                issueDateVisible = false;
                issueNameVisible = false;
                couponImage = null;
                couponCodeText = null;
                couponName = null;
                issueName = null;
                couponStatusText = null;
                issueDateText = null;
                expiredDateText = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableInitialLiveData giftHolder;
                if (item != null) {
                    giftHolder = item.isGift;
                } else {
                    giftHolder = null;
                }
                // Slot 2 observes isGift; a null holder or value unboxes to false, which makes
                // notGift true and shows the expired badge.
                updateLiveDataRegistration(2, giftHolder);
                gift = safeUnbox(giftHolder != null ? (Boolean) giftHolder.getValue() : noValue);
                notGift = safeUnbox(!gift);
            } else {
                gift = false;
                notGift = false;
            }
        } else {
            expiredDateVisible = false;
            gift = false;
            notGift = false;
            issueNameVisible = false;
            issueName = null;
            couponName = null;
            couponCodeText = null;
            expiredDateText = null;
            couponImage = null;
            couponStatusText = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The views are named for the shared layout, not for the data: the title view's
            // visibility follows the issue date, nameText shows the expiry date and priceText
            // shows the coupon name.
            this.titleText.setVisibility(VisibilityUtils.toVisibility(issueDateVisible));
            TextViewBindingAdapter.setText(this.nameText, expiredDateText);
            BindingUtils.loadLogoImage(this.logoImage, couponImage);
            this.couponList.setVisibility(VisibilityUtils.toVisibility(expiredDateVisible));
            TextViewBindingAdapter.setText(this.couponStatus, couponStatusText);
            TextViewBindingAdapter.setText(this.priceText, couponName);
            TextViewBindingAdapter.setText(this.countText, couponCodeText);
            TextViewBindingAdapter.setText(this.dateText, issueDateText);
            TextViewBindingAdapter.setText(this.statusText, issueName);
            this.statusText.setVisibility(VisibilityUtils.toVisibility(issueNameVisible));
        }
        // The click listener depends on no data, so it is attached only on a full refresh.
        if ((dirtyFlags & 8L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback11);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.couponExpired.setVisibility(VisibilityUtils.toVisibility(notGift));
            this.giftNew.setVisibility(VisibilityUtils.toVisibility(gift));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone reaches both masks 0xb and 0xe, so one pass rewrites every view.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 couponHolder sets bit 1, 1 the item sets bit 2
        // and 2 isGift sets bit 4. Only fieldId 0 is treated as a change, and returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0:
                MutableInitialLiveData couponData = (MutableInitialLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                CouponGiftItem item = (CouponGiftItem) object;
                return onValidityChanged(fieldId);
            case 2:
                MutableInitialLiveData m = (MutableInitialLiveData) object;
                return onStatusChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is accepted. The item is registered as observable in slot 1 before
        // it is stored, then bit 2 marks both the coupon and the gift values for recompute.
        if (18 != variableId) {
            return false;
        }
        CouponGiftItem item = (CouponGiftItem) variable;
        updateRegistration(1, item);
        this.bindingCallback = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
        return true;
    }

    public final boolean onValidityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int index) {
        // The index is ignored because only one callback (id 1) exists on this binding.
        CouponGiftItem callback = (CouponGiftItem) this.bindingCallback;
        if (callback != null) {
            androidx.lifecycle.MutableLiveData<MoveEvent> event = callback.events;
            if (event != null) {
                // setValue notifies active observers before it returns, so they see the coupon
                // event first; the LiveData is then left idle, and an observer that attaches later
                // does not receive the coupon event again.
                event.setValue(new MoveEvent.DataEvent(MoveType.COUPON, callback.coupon, null));
                event.setValue(MoveEvent.IdleEvent.instance);
            }
        }
    }
}
