/*
 * Binds one coupon history row. setVariable with id 18 stores a CouponHistoryItem and observes it.
 * executeBindings takes the item's coupon out of its live data holder and writes the formatted
 * name, code, dates, status, issuer text, visibilities and an image into the views inherited from
 * TableInfoBinding. A card click posts a move event into the item's event stream. Changes reach
 * executeBindings only through mDirtyFlags: onFieldChange and setVariable set bits under the
 * object lock, invalidateAll resets the word to the full-rebind bit, and executeBindings takes and
 * clears the bits before touching any view.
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

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.CouponHistoryItem;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Coupon;
import com.weldetec.purpleorder.data.type.MoveType;

public final class CouponItemBinding2 extends TableInfoBinding implements ClickListener.Listener {

    /**
     * Lists views that have an id but no binding tag; mapBindings puts each one into the slot
     * given here, so the guideline lands in slot 11 of the 12-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 11);
    }
    public final ConstraintLayout couponCard;
    public final TextView couponDateText;
    public final TextView couponStatusText;
    public final ClickListener mCallback19;

    public CouponItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 12-slot array (indices 0 to 11), filling
        // tagged views by tag number and id-only views through sViewsWithIds; the private
        // constructor then casts each slot to the widget type it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CouponItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 2 observable local fields, 0 for the coupon live data and 1 for the item, and
        // hands the superclass its views by slot number, including the guideline from slot 11.
        super(bindingComponent, root, 2
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (Guideline) bindings[11]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                );
        // The tags were needed only for mapping, so clearing them leaves each view's tag free for
        // other use.
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        ((ImageView) this.divider).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The card in slot 1, the date text in slot 10, the status text in slot 4 and the root in
        // slot 0 are owned by this class rather than by the superclass.
        this.couponCard = (ConstraintLayout) bindings[1];
        this.couponCard.setTag(null);
        this.couponDateText = (TextView) bindings[10];
        this.couponDateText.setTag(null);
        this.couponStatusText = (TextView) bindings[4];
        this.couponStatusText.setTag(null);
        this.labelView.setTag(null);
        this.subLabelView.setTag(null);
        this.noteView.setTag(null);
        ((TextView) this.table).setTag(null);
        // Storing the binding under R.id.dataBinding lets data binding find this instance again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Index 1 is passed back to onClick; with a single callback, onClick does not examine the
        // index.
        this.mCallback19 = new ClickListener(this, 1);
        // Schedules the first bind; because only the full-rebind bit is set, that bind also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: the full-rebind bit 0x4 lies
                // inside the 0x7 mask, so the next pass recomputes every view and also reattaches
                // the card listener, which only this bit triggers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings here, so pending work means exactly a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id leaves state untouched and returns false,
        // so the caller knows the variable does not belong to this layout.
        if (18 == variableId) {
            CouponHistoryItem boundData = (CouponHistoryItem) variable;
            // Observing the item as local field 1 makes its own change notifications arrive
            // through onFieldChange case 1, which marks bit 0x2.
            updateRegistration(1, boundData);
            this.mDataBindingComponent = boundData;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies listeners of property 18, then schedules a rebind so the new item reaches
            // the views.
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object component, int callbackType) {
        // Local field 0 is the coupon holder registered in executeBindings and field 1 is the item
        // registered in setVariable; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponInfo((InitialLiveData) component, callbackType);
            case 1 :
                CouponHistoryItem boundData = (CouponHistoryItem) component;
                return onChangeBoundData(callbackType);
        }
        return false;
    }
    private boolean onChangeCouponInfo(InitialLiveData CouponInfo, int fieldId) {
        // Callback id 0 means the whole object changed; any other id is ignored and returns false,
        // so it is not counted as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeCouponInfo but marks the item bit 0x2, the same bit that
     * setVariable sets.
     */
    public final boolean onChangeBoundData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a change that arrives while the views
        // are being updated leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponHistoryItem boundData = (CouponHistoryItem) mDataBindingComponent;
        boolean couponInfoIssueDateNotIsEmpty = false;
        java.lang.String couponInfoExpirationFormat = null;
        java.lang.String couponInfoNetImageUrl = null;
        java.lang.String couponInfoCouponName = null;
        java.lang.String couponDateCouponStatus = null;
        java.lang.String couponInfoIssueDateFormat = null;
        java.lang.String couponInfoCouponCodeFormat = null;
        boolean couponInfoIssueNotIsEmpty = false;
        java.lang.String stringFormatCouponFromCouponInfoIssueName = null;
        boolean couponInfoExpirationNotIsEmpty = false;

        // The 0x7 mask covers all three bits, so a change to the coupon, a change to the item or a
        // full rebind each recomputes every derived value.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableInitialLiveData couponInfoData = null;
            if (boundData != null) {
                // With no item bound, the holder stays null and every coupon value stays null
                // before being passed to the formatters and views.
                couponInfoData = boundData.getCouponHolder();
            }
            // Registering again on each pass moves the observer to the current item's holder, so a
            // newly bound item's holder is the one watched from then on; a null holder is
            // registered as null.
            updateLiveDataRegistration(0, couponInfoData);
            Coupon couponInfo = null;
            if (couponInfoData != null) {
                couponInfo = (Coupon) couponInfoData.getValue();
            }
            java.lang.String couponInfoIssueDate = null;
            java.lang.String couponInfoCouponCode = null;
            java.lang.String couponInfoIssueName = null;
            java.lang.String couponInfoExpiredDate = null;
            if (couponInfo != null) {
                couponInfoNetImageUrl = couponInfo.getCouponImage();
                couponInfoIssueDate = couponInfo.getIssueDate();
                couponInfoCouponCode = couponInfo.getCouponCode();
                couponInfoCouponName = couponInfo.getCouponName();
                couponInfoIssueName = couponInfo.getIssueName();
                couponDateCouponStatus = couponInfo.getCouponStatus();
                couponInfoExpiredDate = couponInfo.getExpiredDate();
            }
            couponInfoIssueDateFormat = AppUtils.INSTANCE.formatDateFromDateTime(couponInfoIssueDate);
            couponInfoIssueDateNotIsEmpty = AppUtils.INSTANCE.isNotBlank(couponInfoIssueDate);
            couponInfoCouponCodeFormat = AppUtils.INSTANCE.formatCardNumber(couponInfoCouponCode);
            couponInfoIssueNotIsEmpty = AppUtils.INSTANCE.isNotBlank(couponInfoIssueName);
            // Formats the coupon_from string with the issuer name using the table view's
            // resources; this runs even when the issuer name is null.
            stringFormatCouponFromCouponInfoIssueName = ((TextView) table).getResources().getString(R.string.coupon_from, couponInfoIssueName);
            couponInfoExpirationFormat = AppUtils.INSTANCE.formatDateFromDateTime(couponInfoExpiredDate);
            couponInfoExpirationNotIsEmpty = AppUtils.INSTANCE.isNotBlank(couponInfoExpiredDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each visibility follows its own blank check. For example, a coupon with an expired
            // date but a blank issue date hides titleView and keeps couponDateText shown, yet
            // noteView still receives the formatted issue date.
            this.titleView.setVisibility(VisibilityUtils.toVisibility(couponInfoIssueDateNotIsEmpty));
            TextViewBindingAdapter.setText(this.valueView, couponInfoExpirationFormat);
            BindingUtils.loadLogoImage((ImageView) this.divider, couponInfoNetImageUrl);
            this.couponDateText.setVisibility(VisibilityUtils.toVisibility(couponInfoExpirationNotIsEmpty));
            TextViewBindingAdapter.setText(this.couponStatusText, couponDateCouponStatus);
            TextViewBindingAdapter.setText(this.labelView, couponInfoCouponName);
            TextViewBindingAdapter.setText(this.subLabelView, couponInfoCouponCodeFormat);
            TextViewBindingAdapter.setText(this.noteView, couponInfoIssueDateFormat);
            TextViewBindingAdapter.setText((TextView) this.table, stringFormatCouponFromCouponInfoIssueName);
            ((TextView) this.table).setVisibility(VisibilityUtils.toVisibility(couponInfoIssueNotIsEmpty));
        }
        // The card listener is attached only on a full rebind; binding a new item does not need
        // it, because onClick reads the item at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.couponCard.setOnClickListener(mCallback19);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int index) {
        // Reads the currently bound item at click time; with no item, or an item without an event
        // stream, the click does nothing.
        CouponHistoryItem boundData = (CouponHistoryItem) mDataBindingComponent;
        boolean boundDataJavaLangObjectNull = false;

        boundDataJavaLangObjectNull = (boundData) != (null);
        if (boundDataJavaLangObjectNull) {
            androidx.lifecycle.MutableLiveData<MoveEvent> event = boundData.getEvents();
            if (event != null) {
                // Posts the coupon move and immediately replaces it with the shared idle event, so
                // the value the stream holds after the click is idle rather than the move;
                // setValue must run on the main thread, where click callbacks are delivered.
                event.setValue(new MoveEvent.DataEvent(MoveType.COUPON, boundData.getCoupon(), null));
                event.setValue(MoveEvent.IdleEvent.instance);
            }
        }
    }

    // dirty flags: 0x1 couponInfo, 0x2 boundData, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
