/*
 * Fills a coupon detail dialog from its view model through Android data binding. The coupon
 * LiveData supplies five texts, three of them dates formatted by AppUtils. A Boolean LiveData sets
 * opposite visibilities on two icons, and a record-type LiveData sets codeText and the title
 * text's visibility. The three LiveData sit at local fields 0, 1 and 2 with dirty bits 0x1, 0x2
 * and 0x4; 0x8 marks a new viewModel and 0x10 the one-time click listener setup. executeBindings
 * recomputes a group only when its mask hits, then writes views. Two click listeners call close or
 * cancel on the navigator, cast to Dismissible.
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
import androidx.lifecycle.LiveData;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.coupon.popup.Dismissible;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Coupon;
import com.weldetec.purpleorder.data.type.CouponRecordType;
import com.weldetec.purpleorder.ui.popup.coupon.CouponDetailDialogViewModel;

public final class CouponDetailDialogBinding extends DialogCouponDetailBinding implements ClickListener.Listener {

    /**
     * Slots for views that have no binding expression; for example, layout_content lands in slot
     * 11. There are no includes, so mapBindings is given null for them.
     */
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();

    /**
     * Shown according to the negation of the isGift value, so it gets the opposite visibility flag
     * to expiredIconView.
     */
    public final ImageView statusIconView;
    /**
     * Shown according to the isGift value itself.
     */
    public final ImageView expiredIconView;
    /**
     * Receives the issue date after formatDateFromDateTime.
     */
    public final TextView issueDateView;

    /**
     * Source id 1, attached to iconView; a click reaches navigator.close().
     */
    public final ClickListener closeListener;
    /**
     * Source id 2, attached to titleText; a click reaches navigator.cancel().
     */
    public final ClickListener cancelListener;

    // Bit set of pending changes; -1 marks everything as dirty.
    public long dirtyFlags;

    static {
        VIEW_ID_INDICES.put(R.id.layout_content, 11);
        VIEW_ID_INDICES.put(R.id.image, 12);
        VIEW_ID_INDICES.put(R.id.date_start, 13);
        VIEW_ID_INDICES.put(R.id.date_expired, 14);
    }

    public CouponDetailDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 15 slots. The ids in VIEW_ID_INDICES use slots 11 to 14, and the
        // constructor reads slots 0 to 10.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, null, VIEW_ID_INDICES));
    }

    private CouponDetailDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order of views passed to the base class: slot 7, 1, 10, 3, 4, 2, 8. A mismatch with the
        // layout's tags would fail with a ClassCastException.
        super(bindingComponent, root, (TextView) bindings[7], (ImageView) bindings[1], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[8]);
        // Starts fully dirty, but invalidateAll() at the end of this constructor replaces the value with 0x10
        // before it returns.
        dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusIconView = (ImageView) bindings[5];
        this.statusIconView.setTag(null);
        this.expiredIconView = (ImageView) bindings[6];
        this.expiredIconView.setTag(null);
        this.issueDateView = (TextView) bindings[9];
        this.issueDateView.setTag(null);
        this.codeText.setTag(null);
        this.priceText.setTag(null);
        this.noticeText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched back
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        closeListener = new ClickListener(this, 1);
        cancelListener = new ClickListener(this, 2);
        // Comes after both listeners are created, because the first pass (bit 0x10) attaches them
        // to titleText and iconView.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 33 is accepted. Bit 0x8 appears in all three group masks (0x19, 0x1a, 0x1c), so
        // a new view model makes every group re-read its LiveData.
        if (33 == variableId) {
            this.viewModel = (CouponDetailDialogViewModel) variable;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x8L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached from onFieldChange for local field 1, where the isGift LiveData is registered. Field
     * id 0 sets 0x2; any other id returns false.
     */
    public final boolean onChangeViewModelIssueDate(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 2, where the recordType LiveData is registered. Field id 0 sets 0x4.
     */
    public final boolean onChangeViewModelCouponType(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The source id picks the action: 1 closes and 2 cancels. Any other id falls through and
        // does nothing.
        switch (sourceId) {
            case 1: {
                CouponDetailDialogViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The view model and its navigator may both be unset, and either null skips
                    // the call.
                    Dismissible navigator = (Dismissible) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.close();
                    }
                }
                break;
            }
            case 2: {
                CouponDetailDialogViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    Dismissible navigator = (Dismissible) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.cancel();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while views are
        // written set fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String viewModelCouponDataIssueName = null;
        String viewModelCouponDataExpiredDate = null;
        String couponTypemessage = null;
        String viewModelCouponDataIssueDate = null;
        CouponRecordType couponType = null;
        InitialLiveData viewModelIssueDate = null;
        String formattedDate = null;
        LiveData viewModelCouponData = null;
        LiveData viewModelCouponType = null;
        String viewModelCouponDataCouponName = null;
        String formattedReservationDate = null;
        String formattedExpireDate = null;
        String viewModelCouponDataRecordDate = null;
        Coupon viewModelCouponDataGetValue = null;
        boolean boolean1 = false;
        boolean notBoolean1 = false;
        boolean viewModelCouponTypeCouponSend = false;
        Boolean viewModelIssueDateGetValue = null;
        CouponDetailDialogViewModel viewModel = this.viewModel;

        // Mask 0x1f is the union of all five bits. The locals below stay null or false for any
        // group that does not run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is 0x10|0x8|0x1: this runs on the first pass, for a new view model, or
            // when the coupon value changes.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {




                        viewModelCouponData = viewModel.coupon;
                    }
                // Registers the coupon LiveData at local field 0, or null to stop observing when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelCouponData);


                    if (viewModelCouponData != null) {




                        viewModelCouponDataGetValue = (Coupon) viewModelCouponData.getValue();
                    }


                    // A null coupon leaves all five strings null, and they still go to the
                    // AppUtils formatters below.
                    if (viewModelCouponDataGetValue != null) {




                        viewModelCouponDataIssueDate = viewModelCouponDataGetValue.getIssueDate();
                        viewModelCouponDataRecordDate = viewModelCouponDataGetValue.getRecordDate();
                        viewModelCouponDataCouponName = viewModelCouponDataGetValue.getCouponName();
                        viewModelCouponDataExpiredDate = viewModelCouponDataGetValue.getExpiredDate();
                        viewModelCouponDataIssueName = viewModelCouponDataGetValue.getIssueName();
                    }


                // The record date goes through formatDateTime, while the issue and expired dates
                // use formatDateFromDateTime.
                formattedReservationDate = AppUtils.INSTANCE.formatDateTime(viewModelCouponDataRecordDate);

                formattedDate = AppUtils.INSTANCE.formatDateFromDateTime(viewModelCouponDataIssueDate);

                formattedExpireDate = AppUtils.INSTANCE.formatDateFromDateTime(viewModelCouponDataExpiredDate);
            }
            // Mask 0x1a is 0x10|0x8|0x2, the group for the isGift LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {




                        viewModelIssueDate = viewModel.isGift();
                    }








                updateLiveDataRegistration(1, viewModelIssueDate);


                    if (viewModelIssueDate != null) {




                        viewModelIssueDateGetValue = (Boolean) viewModelIssueDate.getValue();
                    }


                // safeUnbox turns a missing Boolean into false. With no value yet, statusIconView
                // gets true and expiredIconView gets false.
                boolean1 = safeUnbox(viewModelIssueDateGetValue);

                notBoolean1 = safeUnbox(!boolean1);
            }
            // Mask 0x1c is 0x10|0x8|0x4, the group for the recordType LiveData.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {




                        viewModelCouponType = viewModel.recordType;
                    }








                updateLiveDataRegistration(2, viewModelCouponType);


                    if (viewModelCouponType != null) {




                        couponType = (CouponRecordType) viewModelCouponType.getValue();
                    }


                    if (couponType != null) {




                        couponTypemessage = couponType.getMessage();
                    }


                // An identity check on the enum constant; a null type gives false, which is passed
                // to the title text's visibility.
                viewModelCouponTypeCouponSend = couponType == CouponRecordType.COUPON_SEND;
            }
        }




            // Listeners are attached only when 0x10 is set, which happens only through
            // invalidateAll.
            if ((dirtyFlags & 0x10L) != 0) {



                    titleText.setOnClickListener(cancelListener);
                    iconView.setOnClickListener(closeListener);
                }
        // The title text's visibility and codeText both depend only on recordType, so they share
        // the 0x1c mask.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.titleText.setVisibility(VisibilityUtils.toVisibility(viewModelCouponTypeCouponSend));


            TextViewBindingAdapter.setText(this.codeText, couponTypemessage);
        }
        // TextViewBindingAdapter.setText leaves a view alone when the new text equals the current
        // one, so rerunning this block for a 0x8 or 0x10 change does not reset unchanged texts.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, formattedExpireDate);

            TextViewBindingAdapter.setText(this.dateText, viewModelCouponDataIssueName);

            TextViewBindingAdapter.setText(this.issueDateView, formattedDate);

            TextViewBindingAdapter.setText(this.priceText, viewModelCouponDataCouponName);

            TextViewBindingAdapter.setText(this.noticeText, formattedReservationDate);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The two icons always receive opposite booleans, computed from the same unboxed
            // value.
            this.statusIconView.setVisibility(VisibilityUtils.toVisibility(notBoolean1));

            this.expiredIconView.setVisibility(VisibilityUtils.toVisibility(boolean1));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding has no included bindings, so only its own flags count.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so every earlier bit is replaced by 0x10, which is in every
            // group mask.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the coupon LiveData. Field id 0 sets 0x1; any other id returns
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewModelIssueDate(fieldId);
            case 2:
                return onChangeViewModelCouponType(fieldId);
        }
        return false;
    }
}
