/*
 * Binds one coupon row to a CouponItem: the coupon's image, status, code, issue and expiry dates,
 * issuer and name, plus which of two icons shows, and turns a tap on the row into a navigation
 * event. Changes arrive through setVariable or the item's observed LiveData holders, and each one
 * sets a bit in dirtyFlags and asks for a rebind. executeBindings then takes the flags, zeroes
 * them under the lock, and refreshes only the view groups whose mask meets the taken bits. Bit
 * 0x10 stands for a full refresh and is the only bit that attaches the click listener.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Coupon;
import com.weldetec.purpleorder.data.type.MoveType;

import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.CouponItem;
import app.codec.VisibilityUtils;

public final class CouponDetailBinding extends TableInfoBinding implements ClickListener.Listener {

    public final TextView expiredDateLabel;
    public final ConstraintLayout couponLayout;
    public final ClickListener clickListener;
    public final TextView couponStatus;
    public final ImageView couponIcon;
    public final ImageView giftIcon;
    /**
     * Bit layout: 0x1 coupon LiveData, 0x2 the item variable, 0x4 gift LiveData, 0x8 name
     * LiveData, 0x10 full refresh. The -1 start is replaced with 16 by invalidateAll in the
     * constructor, and the methods here read and write the flags only inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The guideline has an id but no binding, so mapBindings places it in slot 13 of the
        // 14-slot array and the constructor can hand it to the superclass.
        viewIdMap.put(R.id.guide_line, 13);
    }

    public CouponDetailBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, viewIdMap));
    }

    private CouponDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Superclass fields are filled from fixed slots; for example, slot 11 becomes titleView
        // and slot 2 becomes table. Each cast must match the layout's view type, or construction
        // throws ClassCastException.
        super(component, view, 4, (TextView) bindings[11], (TextView) bindings[10], (Guideline) bindings[13],
                (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[2]);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        ((ImageView) this.divider).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.couponLayout = (ConstraintLayout) bindings[1];
        this.couponLayout.setTag(null);
        this.expiredDateLabel = (TextView) bindings[12];
        this.expiredDateLabel.setTag(null);
        this.couponStatus = (TextView) bindings[4];
        this.couponStatus.setTag(null);
        this.couponIcon = (ImageView) bindings[5];
        this.couponIcon.setTag(null);
        this.giftIcon = (ImageView) bindings[6];
        this.giftIcon.setTag(null);
        this.labelView.setTag(null);
        this.subLabelView.setTag(null);
        this.noteView.setTag(null);
        ((TextView) this.table).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the data binding library
        // find this instance again from the view.
        view.setTag(R.id.dataBinding, this);
        // A single listener with source id 1 serves the whole row; onClick ignores the id because
        // only couponLayout is wired to it.
        this.clickListener = new ClickListener(this, 1);
        // The binding starts with a full refresh, so the first executeBindings fills every view
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because 0x10 alone meets every mask in executeBindings,
            // so any other pending bits would add nothing.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // coupon holder, 1 item, 2 gift state, 3 name holder.
        switch (localFieldId) {
            case 0: {
                MutableInitialLiveData couponHolder = (MutableInitialLiveData) object;
                boolean changed = false;
                // fieldId 0 means the whole observed value changed. Every other id is ignored, and
                // returning false tells the caller no rebind is needed; the three helpers below
                // follow the same rule.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                CouponItem couponItem = (CouponItem) object;
                return onChangeViewModel(fieldId);
            }
            case 2: {
                MutableInitialLiveData giftState = (MutableInitialLiveData) object;
                return onChangeCouponCheck(fieldId);
            }
            case 3: {
                MutableInitialLiveData nameHolder = (MutableInitialLiveData) object;
                return onChangeCouponName(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeCouponCheck(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeCouponName(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (18 != variableId) {
            return false;
        }
        CouponItem couponItem = (CouponItem) value;
        // Registering slot 1 makes a whole-item notification reach onFieldChange case 1. Passing a
        // different item replaces the registration held in that slot.
        updateRegistration(1, couponItem);
        // The item is kept in mDataBindingComponent, and executeBindings and onClick read it back
        // as a CouponItem.
        this.mDataBindingComponent = couponItem;
        synchronized (this) {
            // Bit 0x2 is in all three group masks, so a new item refreshes the coupon fields, the
            // icons and the name, but not the click listener.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Copying and clearing under the lock means any bits set while this pass runs survive
            // for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        CouponItem couponItem = (CouponItem) this.mDataBindingComponent;
        boolean isGift = false;
        boolean notGift;
        boolean hasIssueDate;
        boolean hasIssueName;
        boolean hasExpiredDate;
        String imageUrl;
        String statusText;
        String issueDateText;
        String couponCodeText;
        String couponFromText;
        String expiredDateText;
        String nameText;
        if ((flags & 0x1fL) != 0L) {
            // Mask 0x13 covers the coupon holder, the item and a full refresh. Example: if only
            // the gift LiveData fires, flags is 0x4 and 0x4 & 0x13 is 0, so the coupon fields and
            // their views are skipped.
            if ((flags & 0x13L) != 0L) {
                InitialLiveData couponHolder = couponItem != null ? couponItem.couponHolder : null;
                // Re-registering on each pass moves the observer to the item's current holder, or
                // drops it when the item or holder is null.
                updateLiveDataRegistration(0, couponHolder);
                Coupon couponValue = couponHolder != null ? (Coupon) couponHolder.getValue() : null;
                String issueDateValue;
                String couponCodeValue;
                String issueNameValue;
                String expiredDateValue;
                // With a null coupon every raw value stays null, so the texts are formatted from
                // null and the visibilities come from isNotBlank on null.
                if (couponValue != null) {
                    imageUrl = couponValue.getCouponImage();
                    issueDateValue = couponValue.getIssueDate();
                    couponCodeValue = couponValue.getCouponCode();
                    issueNameValue = couponValue.getIssueName();
                    statusText = couponValue.getCouponStatus();
                    expiredDateValue = couponValue.getExpiredDate();
                } else {
                    expiredDateValue = null;
                    imageUrl = null;
                    issueDateValue = null;
                    couponCodeValue = null;
                    issueNameValue = null;
                    statusText = null;
                }
                issueDateText = AppUtils.formatDateFromDateTime(issueDateValue);
                hasIssueDate = AppUtils.isNotBlank(issueDateValue);
                couponCodeText = AppUtils.formatCardNumber(couponCodeValue);
                hasIssueName = AppUtils.isNotBlank(issueNameValue);
                // The issuer name is formatted into the coupon_from string through the table
                // view's resources; that view is shown only when hasIssueName is true.
                couponFromText = ((TextView) this.table).getResources().getString(R.string.coupon_from, issueNameValue);
                expiredDateText = AppUtils.formatDateFromDateTime(expiredDateValue);
                hasExpiredDate = AppUtils.isNotBlank(expiredDateValue);
            } else {
                hasExpiredDate = false;
                hasIssueDate = false;
                hasIssueName = false;
                couponFromText = null;
                expiredDateText = null;
                imageUrl = null;
                couponCodeText = null;
                statusText = null;
                issueDateText = null;
            }
            // Mask 0x16 covers the item, the gift state and a full refresh.
            if ((flags & 0x16L) != 0L) {
                InitialLiveData giftState = couponItem != null ? couponItem.isGift : null;
                updateLiveDataRegistration(2, giftState);
                // safeUnbox turns a null Boolean into false, so with no gift value the gift icon
                // hides and the coupon icon shows.
                isGift = ViewDataBinding.safeUnbox(giftState != null ? (Boolean) giftState.getValue() : null);
                notGift = ViewDataBinding.safeUnbox(!isGift);
            } else {
                notGift = false;
            }
            // Mask 0x1a covers the item, the name holder and a full refresh.
            if ((flags & 0x1aL) != 0L) {
                InitialLiveData nameHolder = couponItem != null ? couponItem.nameHolder : null;
                updateLiveDataRegistration(3, nameHolder);
                nameText = nameHolder != null ? (String) nameHolder.getValue() : null;
            } else {
                nameText = null;
            }
        } else {
            hasExpiredDate = false;
            notGift = false;
            hasIssueDate = false;
            hasIssueName = false;
            statusText = null;
            couponCodeText = null;
            issueDateText = null;
            nameText = null;
            couponFromText = null;
            expiredDateText = null;
            imageUrl = null;
        }
        // Each setter block uses the same mask as the block that computed its values, so the null
        // or false defaults of skipped groups never reach a view.
        if ((flags & 0x13L) != 0L) {
            this.titleView.setVisibility(VisibilityUtils.toVisibility(hasIssueDate));
            TextViewBindingAdapter.setText(this.valueView, expiredDateText);
            BindingUtils.loadImage((ImageView) this.divider, imageUrl);
            this.expiredDateLabel.setVisibility(VisibilityUtils.toVisibility(hasExpiredDate));
            TextViewBindingAdapter.setText(this.couponStatus, statusText);
            TextViewBindingAdapter.setText(this.subLabelView, couponCodeText);
            TextViewBindingAdapter.setText(this.noteView, issueDateText);
            TextViewBindingAdapter.setText((TextView) this.table, couponFromText);
            ((TextView) this.table).setVisibility(VisibilityUtils.toVisibility(hasIssueName));
        }
        // The listener is set only on a full refresh and stays attached after that, since nothing
        // here clears it.
        if ((flags & 0x10L) != 0L) {
            this.couponLayout.setOnClickListener(this.clickListener);
        }
        if ((flags & 0x16L) != 0L) {
            this.couponIcon.setVisibility(VisibilityUtils.toVisibility(notGift));
            this.giftIcon.setVisibility(VisibilityUtils.toVisibility(isGift));
        }
        if ((flags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, nameText);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Nothing happens until setVariable has supplied an item, and nothing happens when the
        // item has no event holder.
        CouponItem couponItem = (CouponItem) this.mDataBindingComponent;
        if (couponItem != null) {
            MutableLiveData<MoveEvent> moveEvent = couponItem.getEvents();
            if (moveEvent != null) {
                // Posting the data event and then the idle event leaves the holder at idle, so an
                // observer added later is not handed the move again.
                moveEvent.setValue(new MoveEvent.DataEvent(MoveType.COUPON, couponItem.coupon, null));
                moveEvent.setValue(MoveEvent.IdleEvent.instance);
            }
        }
    }
}
