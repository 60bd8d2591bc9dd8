/*
 * Binds a receipt date dialog layout to a ReceiptDateDialogViewModel, shows two dates as text and
 * routes nine clickable views to the view model or its navigator. The constructor maps 12 view
 * slots. setVariable and LiveData changes set bits in mDirtyFlags, which executeBindings takes and
 * clears. The view model's endDate is formatted by AppUtils.formatCompactDate into startDateText,
 * and its getStartDate value into endDateText. In onClick, the three range buttons call
 * setRecentDays; the other six clicks reach the navigator, cast to DateDialogFragment, to cancel,
 * confirm or show the date picker.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import navigator.DateDialogFragment;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.common.AppUtils;
import app.dialog.DialogActionListener;
import callback.ClickListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.popup.common.ReceiptDateDialogViewModel;
import ui.base.NavigatorViewModel;

public final class ReceiptDateDialogBinding2 extends ReceiptDateDialogBinding implements ClickListener.Listener {

    /**
     * Slots 10 and 11 are views found only by id, and slots 0 to 9 are found by their layout tags,
     * giving the 12 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.layout_content, 11);
    }

    /**
     * Bits are 0x1 endDate, 0x2 start date (local field 1), 0x4 viewModel and 0x8 full rebind. The
     * value starts with every bit set until the constructor's invalidateAll sets it to 0x8. After
     * construction, each access happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    public final ImageView mPrevMonthButton;
    public final ImageView mNextMonthButton;
    public final AppCompatButton mAddOneMonthButton;
    public final AppCompatButton mAddThreeMonthsButton;
    public final AppCompatButton mAddOneYearButton;
    public final AppCompatButton mCancelButton;
    public final AppCompatButton mConfirmButton;
    public final ClickListener mCancelListener;
    public final ClickListener mConfirmListener;
    public final ClickListener mAddThreeMonthsListener;
    public final ClickListener mAddOneYearListener;
    public final ClickListener mNextMonthListener;
    public final ClickListener mAddOneMonthListener;
    public final ClickListener mPrevMonthListener;
    public final ClickListener mDayPickerListener;
    public final ClickListener mYearPickerListener;

    public ReceiptDateDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // This layout has no included layouts, so the include table is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The views are mapped once and handed on, so the superclass gets its views from the same array.
    private ReceiptDateDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 1 go to the superclass as startDateText and endDateText, which the body below
        // uses directly.
        super(bindingComponent, root, ((TextView) bindings[3]), ((TextView) bindings[1]));

        // The title and content layout are found by id only and take part in no binding.
        final ConstraintLayout contentLayout = ((ConstraintLayout) bindings[11]);
        final TextView title       = ((TextView) bindings[10]);
        // Once mapping is done, the tags that located the bound views are cleared, including the
        // root's at slot 0.
        startDateText.setTag(null);
        endDateText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mPrevMonthButton = ((ImageView) bindings[2]);
        mPrevMonthButton.setTag(null);
        mNextMonthButton = ((ImageView) bindings[4]);
        mNextMonthButton.setTag(null);
        mAddOneMonthButton = ((AppCompatButton) bindings[5]);
        mAddOneMonthButton.setTag(null);
        mAddThreeMonthsButton = ((AppCompatButton) bindings[6]);
        mAddThreeMonthsButton.setTag(null);
        mAddOneYearButton = ((AppCompatButton) bindings[7]);
        mAddOneYearButton.setTag(null);
        mCancelButton = ((AppCompatButton) bindings[8]);
        mCancelButton.setTag(null);
        mConfirmButton = ((AppCompatButton) bindings[9]);
        mConfirmButton.setTag(null);
        // The root carries this binding under R.id.dataBinding, so the binding can be looked up
        // from that view.
        root.setTag(R.id.dataBinding, this);


        // Each source id must match a case in onClick. It equals the bindings slot of the view it
        // is set on, e.g. 8 for mCancelButton and 1 for endDateText.
        mCancelListener         = new ClickListener(this, 8);
        // The listeners get the same slot-number ids that the onClick cases test, so a listener
        // and its case must change together.
        mConfirmListener        = new ClickListener(this, 9);
        mAddThreeMonthsListener = new ClickListener(this, 6);
        mAddOneYearListener     = new ClickListener(this, 7);
        mNextMonthListener      = new ClickListener(this, 4);
        mAddOneMonthListener    = new ClickListener(this, 5);
        mPrevMonthListener      = new ClickListener(this, 2);
        mDayPickerListener      = new ClickListener(this, 3);
        mYearPickerListener     = new ClickListener(this, 1);
        // The listeners exist before this call, and the first executeBindings pass sees 0x8 and
        // attaches them.
        invalidateAll();
    }

    /**
     * Pending work means any set bit in mDirtyFlags; this layout has no included binding to ask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only 0x8. The masks 0xd, 0xe and 0x8 in executeBindings all contain it, so the next
     * pass refreshes both dates and attaches every listener again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the endDate observer and local field 1 the start date observer, matching
     * the ids given to updateLiveDataRegistration. Only fieldId 0 sets a bit (0x1 or 0x2) and
     * returns true, which asks for a rebind; other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData<?> ViewModelEndDate = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData<?> ViewModelLabel = (LiveData<?>) object;
                return onChangeViewModelLabel(fieldId);
            }
        }
        return false;
    }
    /**
     * Marks the start date as changed, so executeBindings formats it again into endDateText.
     */
    public final boolean onChangeViewModelLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 33 is accepted; any other id returns false and leaves the state alone. Setting the
     * view model, even to null, sets 0x4. Both 0xd and 0xe contain 0x4, so the next pass registers
     * both observers again against the new view model's LiveData.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id of the viewModel variable
        if (33 == variableId) {
            this.viewModel = (ReceiptDateDialogViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Copies the bits and zeroes them in one locked step, so a change made during the update is
     * kept for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptDateDialogViewModel ViewModel = this.viewModel;
        LiveData<String> ViewModelLabel = null;
        String ViewModelEndDateDirectDateString = null;
        String viewModelEndDateDirectDateFormatted = null;
        String ViewModelLabelDirectDateString = null;
        String viewModelLabelDirectDateFormatted = null;
        LiveData<String> ViewModelEndDate = null;

        // 0xf covers every bit. The two inner masks pick out endDate (0x1) and start date (0x2),
        // each joined with 0x4 and 0x8.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: an endDate change sets 0x1. Since 0x1 & 0xd is nonzero and 0x1 & 0xe is
            // zero, only endDate is read again, formatted and written to startDateText.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null view model the LiveData stays null. Registering null releases
                    // the old observer in slot 0, and null is what reaches formatCompactDate.
                    if (ViewModel != null) {
                        ViewModelEndDate = ViewModel.endDate;
                    }
                    updateLiveDataRegistration(0, ViewModelEndDate);
                    ViewModelEndDateDirectDateString = (dirtyFlags & 0xdL) != 0 ? (ViewModelEndDate != null ? ViewModelEndDate.getValue() : null) : null;
            // formatCompactDate runs each time this block runs, on the raw string value.
            viewModelEndDateDirectDateFormatted = AppUtils.formatCompactDate(ViewModelEndDateDirectDateString);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // The start date comes from getStartDate and is observed in local field 1.
                    if (ViewModel != null) {
                        ViewModelLabel = ViewModel.getStartDate();
                    }
                    updateLiveDataRegistration(1, ViewModelLabel);
                    ViewModelLabelDirectDateString = (dirtyFlags & 0xeL) != 0 ? (ViewModelLabel != null ? ViewModelLabel.getValue() : null) : null;
            viewModelLabelDirectDateFormatted = AppUtils.formatCompactDate(ViewModelLabelDirectDateString);
            }
        }
        // The formatted endDate is written to startDateText.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.startDateText, viewModelEndDateDirectDateFormatted);
        }
        // 0x8 comes only from invalidateAll, so the nine listeners are set on the first pass and
        // after each full invalidation, not on date changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.startDateText.setOnClickListener(this.mDayPickerListener);
            this.endDateText.setOnClickListener(this.mYearPickerListener);
            this.mPrevMonthButton.setOnClickListener(this.mPrevMonthListener);
            this.mNextMonthButton.setOnClickListener(this.mNextMonthListener);
            this.mAddOneMonthButton.setOnClickListener(this.mAddOneMonthListener);
            this.mAddThreeMonthsButton.setOnClickListener(this.mAddThreeMonthsListener);
            this.mAddOneYearButton.setOnClickListener(this.mAddOneYearListener);
            this.mCancelButton.setOnClickListener(this.mCancelListener);
            this.mConfirmButton.setOnClickListener(this.mConfirmListener);
        }
        // The formatted start date is written to endDateText.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.endDateText, viewModelLabelDirectDateFormatted);
        }
    }
    /**
     * Each case reads this.viewModel once into a local and does nothing when it is null. The
     * navigator cases also cast getNavigator() to DateDialogFragment, so a navigator of any other
     * type throws ClassCastException, and a null navigator skips the call.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        switch(sourceId) {
            // Id 8 is mCancelButton, and it calls onCancel on the navigator.
            case 8: {
                // localize variables for thread safety
                // viewModel
                NavigatorViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;


                if (viewModelJavaLangObjectNull) {


                    // (viewModel.getNavigator())
                    DateDialogFragment viewModelJavaLangObjectNavigator = (DateDialogFragment) viewModel.getNavigator();

                    // (viewModel.getNavigator()) != null
                    boolean viewModelJavaLangObjectNavigatorJavaLangObjectNull = false;


                    viewModelJavaLangObjectNavigatorJavaLangObjectNull = (viewModelJavaLangObjectNavigator) != (null);
                    if (viewModelJavaLangObjectNavigatorJavaLangObjectNull) {


                        viewModelJavaLangObjectNavigator.onCancel();
                    }
                }
                break;
            }
            // Id 9 is mConfirmButton, and it calls onConfirm on the navigator.
            case 9: {
                // localize variables for thread safety
                // viewModel
                NavigatorViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;


                if (viewModelJavaLangObjectNull) {


                    // (viewModel.getNavigator())
                    DateDialogFragment viewModelJavaLangObjectNavigator = (DateDialogFragment) viewModel.getNavigator();

                    // (viewModel.getNavigator()) != null
                    boolean viewModelJavaLangObjectNavigatorJavaLangObjectNull = false;


                    viewModelJavaLangObjectNavigatorJavaLangObjectNull = (viewModelJavaLangObjectNavigator) != (null);
                    if (viewModelJavaLangObjectNavigatorJavaLangObjectNull) {


                        viewModelJavaLangObjectNavigator.onConfirm();
                    }
                }
                break;
            }
            // Id 6 is mAddThreeMonthsButton and passes 3 to setRecentDays. The three range buttons
            // call the view model directly, with no navigator.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ReceiptDateDialogViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setRecentDays(3);
                }
                break;
            }
            // Id 7 is mAddOneYearButton and passes 12 to setRecentDays.
            case 7: {
                // localize variables for thread safety
                // viewModel
                ReceiptDateDialogViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;


                if (viewModelJavaLangObjectNull) {



                    viewModel.setRecentDays(12);
                }
                break;
            }
            // Id 4 is mNextMonthButton and calls showDatePicker(false), the same call as id 3 on
            // startDateText.
            case 4: {
                // localize variables for thread safety
                // viewModel
                NavigatorViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;


                if (viewModelJavaLangObjectNull) {


                    // (viewModel.getNavigator())
                    DateDialogFragment viewModelJavaLangObjectNavigator = (DateDialogFragment) viewModel.getNavigator();

                    // (viewModel.getNavigator()) != null
                    boolean viewModelJavaLangObjectNavigatorJavaLangObjectNull = false;


                    viewModelJavaLangObjectNavigatorJavaLangObjectNull = (viewModelJavaLangObjectNavigator) != (null);
                    if (viewModelJavaLangObjectNavigatorJavaLangObjectNull) {




                        viewModelJavaLangObjectNavigator.showDatePicker(false);
                    }
                }
                break;
            }
            // Id 5 is mAddOneMonthButton and passes 1 to setRecentDays.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ReceiptDateDialogViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setRecentDays(1);
                }
                break;
            }
            // Id 2 is mPrevMonthButton and calls showDatePicker(true), the same call as id 1 on
            // endDateText.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NavigatorViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // (viewModel.getNavigator())
                    DateDialogFragment viewModelJavaLangObjectNavigator = (DateDialogFragment) viewModel.getNavigator();

                    // (viewModel.getNavigator()) != null
                    boolean viewModelJavaLangObjectNavigatorJavaLangObjectNull = false;


                    viewModelJavaLangObjectNavigatorJavaLangObjectNull = (viewModelJavaLangObjectNavigator) != (null);
                    if (viewModelJavaLangObjectNavigatorJavaLangObjectNull) {




                        viewModelJavaLangObjectNavigator.showDatePicker(true);
                    }
                }
                break;
            }
            // Id 3 is the listener on startDateText.
            case 3: {
                // localize variables for thread safety
                // viewModel
                NavigatorViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;


                if (viewModelJavaLangObjectNull) {


                    // (viewModel.getNavigator())
                    DateDialogFragment viewModelJavaLangObjectNavigator = (DateDialogFragment) viewModel.getNavigator();

                    // (viewModel.getNavigator()) != null
                    boolean viewModelJavaLangObjectNavigatorJavaLangObjectNull = false;


                    viewModelJavaLangObjectNavigatorJavaLangObjectNull = (viewModelJavaLangObjectNavigator) != (null);
                    if (viewModelJavaLangObjectNavigatorJavaLangObjectNull) {




                        viewModelJavaLangObjectNavigator.showDatePicker(false);
                    }
                }
                break;
            }
            // Id 1 is the listener on endDateText.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NavigatorViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // (viewModel.getNavigator())
                    DateDialogFragment viewModelJavaLangObjectNavigator = (DateDialogFragment) viewModel.getNavigator();

                    // (viewModel.getNavigator()) != null
                    boolean viewModelJavaLangObjectNavigatorJavaLangObjectNull = false;


                    viewModelJavaLangObjectNavigatorJavaLangObjectNull = (viewModelJavaLangObjectNavigator) != (null);
                    if (viewModelJavaLangObjectNavigatorJavaLangObjectNull) {




                        viewModelJavaLangObjectNavigator.showDatePicker(true);
                    }
                }
                break;
            }
            // An id with no case leaves the dialog unchanged.
            default:
                break;
        }
    }
}
