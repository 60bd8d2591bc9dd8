/*
 * Binds a date-change dialog layout to a DateModifyDialogViewModel. It observes four LiveData
 * fields of the view model (date, time options, take time type, take hour), records which ones
 * changed in a bitmask, and on executeBindings pushes only the affected values into the date text,
 * time label and spinner. User actions flow the other way: spinner selections write a TakeTimeType
 * into the view model, and clicks on five views are routed by source id to the view model's
 * navigator. Until setVariable supplies the view model, every read yields null and every click
 * does nothing.
 */
package app.databinding;

import callback.ClickListener;
import callback.ItemSelectedListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.data.type.TakeTimeType;
import com.weldetec.purpleorder.ui.popup.common.DateModifyDialogViewModel;
import navigator.DateModifyNavigator;

import java.util.List;

/**
 * Acts as the single callback target for all its ClickListener and ItemSelectedListener instances;
 * each instance carries a source id (1 to 6) that onClick and onItemSelected switch on.
 */
public final class DateModifyDialogBindingImpl extends DateModifyDialogBinding implements ClickListener.Listener, ItemSelectedListener.Listener {

    /**
     * Maps the two views that have an id but no binding to slots 7 and 8 of the nine-slot array
     * filled by mapBindings; slots 0 to 6 are the tagged views cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.layout_content, 8);
    }
    // dirty flags: 0x1 date, 0x2 time options, 0x4 take time type, 0x8 take hour, 0x10 view model, 0x20 all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final AppCompatButton mboundView5;
    @NonNull
    public final AppCompatButton mboundView6;
    // listeners
    @NonNull
    public final ItemSelectedListener mboundView3;
    /**
     * Despite the name, mboundView1 is the click listener for dateText (slot 1), and mboundView3
     * above is the spinner's selection listener, not a view.
     */
    @NonNull
    public final ClickListener mboundView1;
    @NonNull
    public final ClickListener mboundView5CallbackClick;
    @NonNull
    public final ClickListener mboundView4CallbackClick;
    @NonNull
    public final ClickListener mboundView2CallbackClick;
    @NonNull
    public final ClickListener mboundView6CallbackClick;

    public DateModifyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 hold the root and the tagged views, 7 and 8 the id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DateModifyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (AppCompatSpinner) bindings[3]
            );
        // Clearing the layout-time tags marks each view as already bound; the root instead stores
        // this binding under R.id.dataBinding so the binding can be looked up from the view.
        this.dateText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.typeSpinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mboundView3 = new ItemSelectedListener(this, 3);
        mboundView1 = new ClickListener(this, 1);
        mboundView5CallbackClick = new ClickListener(this, 5);
        mboundView4CallbackClick = new ClickListener(this, 4);
        mboundView2CallbackClick = new ClickListener(this, 2);
        mboundView6CallbackClick = new ClickListener(this, 6);
        // Marks everything dirty so that the first executeBindings attaches the listeners and
        // pushes all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone satisfies every mask tested in
                // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38), so every section reruns.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 33 is accepted; any other id returns false, so the caller learns that this
        // binding has no such variable.
        boolean variableSet = true;
        // 33 is the id of the view model variable
        if (33 == variableId) {
            this.mViewModel = (DateModifyDialogViewModel) variable;
            synchronized(this) {
                // 0x10 is part of every section mask, so a new view model rereads all four
                // LiveData fields and re-registers observers on them.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 date, 1 time options, 2
        // take time type, 3 take hour. fieldId 0 means the whole LiveData value changed, and
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelTimeOptions(fieldId);
            case 2 :
                return onChangeViewModelTakeTimeType(fieldId);
            case 3 :
                return onChangeViewModelTakeHour(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTimeOptions(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTakeTimeType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTakeHour(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while bindings run
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDateGetValue = null;
        String viewModelDate = null;
        List<String> viewModelTimeOptionsGetValue = null;
        DateModifyDialogViewModel viewModel = mViewModel;
        InitialLiveData<List<String>> viewModelTimeOptions = null;
        int viewModelTakeHourGetValueInt0 = 0;
        Integer viewModelTakeHourGetValue = null;
        TakeTimeType viewModelTakeTimeTypeGetValue = null;
        MutableInitialLiveData<Integer> viewModelTakeHour = null;
        String viewModelTakeTimeTypeGetValueGetValue = null;
        MutableInitialLiveData<TakeTimeType> viewModelTakeTimeType = null;
        boolean viewModelTakeTimeTypeGetValueGetValueJavaLangObjectNull = false;
        LiveData<String> viewModelDate1 = null;

        // Reads from the view model only when some bit from 0x1 to 0x20 is set; each inner mask
        // pairs one field bit with the view-model bit (0x10) and the invalidate-all bit (0x20),
        // e.g. 0x31 = date | view model | all.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSelectedDate()
                            viewModelDate1 = viewModel.date;
                        }
                        // Registering slot 0 ties the observer to the current date LiveData;
                        // passing null when there is no view model drops the old observer.
                        updateLiveDataRegistration(0, viewModelDate1);


                        if (viewModelDate1 != null) {
                            // read viewModel.getSelectedDate().getValue()
                            viewModelDateGetValue = viewModelDate1.getValue();
                        }

                        // Formats whatever was read, including null when there is no view model or
                        // no value yet.
                        viewModelDate = AppUtils.formatCompactDate(viewModelDateGetValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTakeTimeList()
                            viewModelTimeOptions = viewModel.timeOptions;
                        }
                        updateLiveDataRegistration(1, viewModelTimeOptions);


                        if (viewModelTimeOptions != null) {
                            // read viewModel.getTakeTimeList().getValue()
                            viewModelTimeOptionsGetValue = viewModelTimeOptions.getValue();
                        }
                }
                // 0x3c covers take time type, take hour, view model and invalidate all, the inputs
                // of the label and the selected position.
                if ((dirtyFlags & 0x3cL) != 0) {


                        if ((dirtyFlags & 0x34L) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.takeTimeType
                                    viewModelTakeTimeType = viewModel.takeTimeType;
                                }
                                updateLiveDataRegistration(2, viewModelTakeTimeType);


                                if (viewModelTakeTimeType != null) {
                                    // read viewModel.takeTimeType.getValue()
                                    viewModelTakeTimeTypeGetValue = viewModelTakeTimeType.getValue();
                                }


                                // read viewModel.takeTimeType.getValue() != TakeTimeType.NONE
                                viewModelTakeTimeTypeGetValueGetValueJavaLangObjectNull = (viewModelTakeTimeTypeGetValue) != (TakeTimeType.NONE);
                            // Chooses how to derive the time label: 0x80 when the type is not
                            // NONE, 0x40 when it is NONE. These bits live only in the local copy
                            // and never reach mDirtyFlags. A null value is not NONE, so it takes
                            // the 0x80 path.
                            if((dirtyFlags & 0x34L) != 0) {
                                if(viewModelTakeTimeTypeGetValueGetValueJavaLangObjectNull) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                            }
                        }
                        // Take hour feeds only the spinner's selected position; safeUnbox below
                        // turns a null value into 0, so the spinner then selects position 0.
                        if ((dirtyFlags & 0x38L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.takeHour
                                    viewModelTakeHour = viewModel.takeHour;
                                }
                                updateLiveDataRegistration(3, viewModelTakeHour);


                                if (viewModelTakeHour != null) {
                                    // read viewModel.takeHour.getValue()
                                    viewModelTakeHourGetValue = viewModelTakeHour.getValue();
                                }


                                // read safeUnbox(viewModel.takeHour.getValue())
                                viewModelTakeHourGetValueInt0 = ViewDataBinding.safeUnbox(viewModelTakeHourGetValue);
                        }
                }
        }

        // Set only when the type is NONE, so the condition here is false and the label text
        // becomes null; e.g. NONE yields an empty label.
        if ((dirtyFlags & 0x40L) != 0) {

                // read ((viewModel.takeTimeType.getValue() != TakeTimeType.NONE) ? viewModel.takeTimeType.getValue().getValue() : null)
                viewModelTakeTimeTypeGetValueGetValue = ((viewModelTakeTimeTypeGetValueGetValueJavaLangObjectNull) ? (viewModelTakeTimeTypeGetValue.getValue()) : (null));
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // Guards the case where the type value is null; the label then also gets null
                // text.
                if(viewModelTakeTimeTypeGetValue != null) {
                        // read viewModel.takeTimeType.getValue().getValue()
                        viewModelTakeTimeTypeGetValueGetValue = viewModelTakeTimeTypeGetValue.getValue();
                }
        }

        // Listeners are attached only on the invalidate-all pass, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

                this.dateText.setOnClickListener(mboundView1);
                this.mboundView2.setOnClickListener(mboundView2CallbackClick);
                this.mboundView4.setOnClickListener(mboundView4CallbackClick);
                this.mboundView5.setOnClickListener(mboundView5CallbackClick);
                this.mboundView6.setOnClickListener(mboundView6CallbackClick);
                AdapterViewBindingAdapter.setOnItemSelectedListener(this.typeSpinner, mboundView3, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                TextViewBindingAdapter.setText(this.dateText, viewModelDate);
        }
        // The label text comes from the 0x40 and 0x80 branches above, which are set only when 0x34
        // matched.
        if ((dirtyFlags & 0x34L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView4, viewModelTakeTimeTypeGetValueGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Entries are set before the selected position below, so when both change in one
                // pass the position refers to the new list.
                AbsSpinnerBindingAdapter.setEntries(this.typeSpinner, viewModelTimeOptionsGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                AdapterViewBindingAdapter.setSelectedItemPosition(this.typeSpinner, viewModelTakeHourGetValueInt0);
        }
    }
    // callback impls
    @Override
    public final void onItemSelected(int sourceId , int index) {
        // viewModel
        DateModifyDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Maps the chosen row back to a TakeTimeType through its label and writes it to the view
        // model; that LiveData change re-enters onFieldChange with slot 2 and refreshes the label.
        // The options list must be set and contain index, otherwise the list read throws.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                // read viewModel.getTakeTimeList().getValue().get(index)
                String viewModelTimeOptionsGetValueIndex = viewModel.timeOptions.getValue().get(index);
                TakeTimeType type = TakeTimeType.Companion.toTypeValue(viewModelTimeOptionsGetValueIndex);
                viewModel.takeTimeType.setValue(type);
        }
    }
    @Override
    public final void onClick(View view, int sourceId) {
        // Every case does nothing when either the view model or its navigator is null.
        switch(sourceId) {
            // Clicking the date text (1) and clicking the image (2) both open the calendar; the shown
            // time (4) opens the time list.
            case 1: {
                // viewModel
                DateModifyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    DateModifyNavigator navigator = viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showDatePicker();
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                DateModifyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    DateModifyNavigator navigator = viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showDatePicker();
                    }
                }
                break;
            }
            case 4: {
                // viewModel
                DateModifyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    DateModifyNavigator navigator = viewModel.getNavigator();
                    if (navigator != null) {
                        // The time label's click (source 4) calls onDateClick, not a separate time
                        // method on the navigator.
                        navigator.onDateClick();
                    }
                }
                break;
            }
            case 5: {
                // viewModel
                DateModifyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    DateModifyNavigator listener = viewModel.getNavigator();
                    if (listener != null) {
                        // The cancel button (source 5) only forwards to the navigator; the view
                        // model's values are left as they are.
                        listener.onCancel();
                    }
                }
                break;
            }
            case 6: {
                // viewModel
                DateModifyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // a date must be chosen first, then a take time, before confirming
                    CharSequence date = viewModel.date.getValue();
                    // isBlank treats a whitespace-only date the same as null; e.g. " " triggers
                    // the RESERVE_TAKE_DATE popup instead of confirming.
                    if (date == null || kotlin.text.StringsKt.isBlank(date)) {
                        DateModifyNavigator navigator = viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.onPopupRequested(PopupType.RESERVE_TAKE_DATE);
                        }
                    } else if (viewModel.takeTimeType.getValue() == TakeTimeType.NONE) {
                        DateModifyNavigator navigator = viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.onPopupRequested(PopupType.RESERVE_TAKE_TIME);
                        }
                    } else {
                        // Reached when the date is non-blank and the type is anything but NONE,
                        // including null, since only NONE blocks confirmation.
                        DateModifyNavigator listener = viewModel.getNavigator();
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                }
                break;
            }
        }
    }
}
