/*
 * Binds the coupon-entry screen to a CouponAddViewModel. The view model's couponCodeLive fills the
 * text field, and the view model's toastMessages fills the included app bar's title. Typing writes
 * back into couponCodeLive through the inverse listener. LiveData observers and setVariable set
 * bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits, updates
 * only the views whose masks they hit, then runs the two included bindings. Two ClickListeners
 * route taps to onClick by source id: 1 closes the screen, and 2 either registers the code, shows
 * an empty-code popup or opens login.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.common.AppUtils;
import app.coupon.actions.CouponAddDismissAction;
import app.coupon.actions.CouponAddRegisterAction;
import app.coupon.actions.CouponAddView;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.coupon.CouponAddViewModel;
import ui.base.NetworkExceptionHandler;

public final class CouponAddBindingImpl extends CouponAddBinding implements ClickListener.Listener {

    /**
     * Include table for mapBindings, filled in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views with no binding expression, found by id and given their own binding slots.
     */
    public static final SparseIntArray sViewsWithIds;

    // Two-way binding: pushes the typed coupon code back into the view model
    public final androidx.databinding.InverseBindingListener mCouponCodeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            
            // Runs on each text change once the first full pass has installed this listener as the
            // field's text watcher.
            String couponCode = TextViewBindingAdapter.getTextString(CouponAddBindingImpl.this.couponCode);
            CouponAddViewModel viewModel = CouponAddBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != null;
            // With no view model, or a null couponCodeLive, the typed text is dropped without
            // error.
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelCouponCode = viewModel.couponCodeLive;

                boolean viewModelCouponCodeJavaLangObjectNull = false;
                viewModelCouponCodeJavaLangObjectNull = (viewModelCouponCode) != null;
                if (viewModelCouponCodeJavaLangObjectNull) {


                    // LiveData.setValue must run on the main thread, which is where text-change
                    // callbacks arrive.
                    viewModelCouponCode.setValue(couponCode);
                }
            }
        }
    };
    /**
     * Source id 2 in onClick; attached to the included bottom button.
     */
    public final ClickListener mApplyClickListener;
    /**
     * Source id 1 in onClick; attached to the app bar's back action.
     */
    public final ClickListener mBackClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll() call replaces this with 0x20 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;
    static {
        // Six slots: 0 is the root coordinator and 1 the coupon EditText. Slots 2 and 3 hold the
        // included app bar and bottom button bindings, and 4 and 5 the message and text_input
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] vIncludes = {"include_appbar_scroll_title_black", "include_bottom_button_one"};
        int[] vLayouts = {R.layout.include_appbar_scroll_title_black, R.layout.include_bottom_button_one};
        sIncludes.setIncludes(0, vIncludes, new int[] {2, 3}, vLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.text_input, 5);
    }


    public CouponAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns the six-slot array the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CouponAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                 , (BottomButtonOneBinding2) bindings[3]
                 , (CollapsingAppBarBinding) bindings[2]
                 , (EditText) bindings[1]
                );
        // Clears the binding tags mapBindings used to locate these views.
        this.couponCode.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        // Marks each included binding as contained by this one, so its rebind requests are
        // forwarded here instead of scheduling a pass of its own.
        ViewDataBinding actionItem = this.actionItem;
        if (actionItem != null) {
            setContainedBinding(actionItem);
        }


        ViewDataBinding appBar = this.appBar;
        if (appBar != null) {
            setContainedBinding(appBar);
        }
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);

        // The second argument is the source id that onClick switches on; it must stay in step with
        // those cases.
        mBackClickListener = new ClickListener(this, 1);
        mApplyClickListener = new ClickListener(this, 2);
        // Must come after the listeners exist, because the 0x20 pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponAddViewModel viewModel = this.viewModel;

        String viewModelToastMessages = null;
        String viewModelCouponCode = null;

        // Mask 51 (0x33) is the union of the two read masks below. Mask 49 (0x31) covers toast
        // messages, view model or full invalidation, and 50 (0x32) the same for the coupon code.
        // Example: setVariable alone leaves 0x10, which hits both, so both values are re-read.
        if ((dirtyFlags & 51L) != 0) {
            if ((dirtyFlags & 49L) != 0) {

                    LiveData viewModelToastMessages1 = null;
                    if (viewModel != null) {
                        viewModelToastMessages1 = viewModel.toastMessages;
                    }
                    // Observes the LiveData in local slot 0, so its changes return through
                    // onFieldChange case 0 as bit 0x1; passing null drops any earlier observer in
                    // that slot.
                    updateLiveDataRegistration(0, viewModelToastMessages1);


                    if (viewModelToastMessages1 != null) {
                        viewModelToastMessages = (String) viewModelToastMessages1.getValue();
                    }
            }
            if ((dirtyFlags & 50L) != 0) {

                    androidx.lifecycle.MutableLiveData<String> viewModelCouponCode1 = null;
                    if (viewModel != null) {
                        viewModelCouponCode1 = viewModel.couponCodeLive;
                    }
                    // Slot 1 reports through onFieldChange case 1, which sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelCouponCode1);


                    if (viewModelCouponCode1 != null) {
                        viewModelCouponCode = viewModelCouponCode1.getValue();
                    }
            }


        }
        // Flag 0x20 is only set by a full invalidation: one-time listener setup
        if ((dirtyFlags & 32) != 0) {

            this.actionItem.setClickListener(mApplyClickListener);
                this.actionItem.setText(getRoot().getResources().getString(R.string.coupon_add_button));
            this.appBar.setBackClickListener(mBackClickListener);
            // Installs mCouponCodeCallback as the after-change hook, closing the two-way loop with
            // the setText further down.
            TextViewBindingAdapter.setTextWatcher(couponCode, null, null, null, mCouponCodeCallback);
        }
        if ((dirtyFlags & 49) != 0) {

            // The title is the current toastMessages value, or null when the view model or its
            // LiveData is absent.
            this.appBar.setTitle(viewModelToastMessages);
        }
        if ((dirtyFlags & 50) != 0) {

            TextViewBindingAdapter.setText(this.couponCode, viewModelCouponCode);
        }

        // Included bindings run after this binding's setters, so they pick up the new title, label
        // and listeners in the same pass.
        executeBindingsOn(appBar);
        executeBindingsOn(this.actionItem);
    }


    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings())
            return true;
        if (actionItem.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 alone suffices because every read mask in
            // executeBindings contains it.
            mDirtyFlags = 32;
        }
        // The included bindings are invalidated too, so the whole screen is rebuilt in one pass.
        appBar.invalidateAll();
        actionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, which they need for their own LiveData
        // observation.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        actionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 33 is the viewModel variable; any other id is rejected by returning false.
        if (33 == variableId) {
            this.viewModel = (CouponAddViewModel) variable;
            synchronized(this) {
                    // Bit 0x10 hits both read masks, so the next pass re-reads both LiveData
                    // values from the new view model.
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
        // localFieldId matches the slot given to updateLiveDataRegistration; fieldId 0 is the
        // whole-value change a LiveData update reports, and other field ids are ignored.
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
                return onChangeViewModelCouponCode(fieldId);
            case 2 :
                return onChangeIncludeAppbar(fieldId);
            case 3 :
                return onChangeIncludeBottomButton(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCouponCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeAppbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x4 or 0x8, so these bits only keep
                    // hasPendingBindings true until the next pass clears them.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeBottomButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }



    @Override
    public final void onClick(View view, int sourceId) {

        CouponAddViewModel viewModel;
        switch (sourceId) {
            case 1: {

                // Back tap: asks the view model to close the screen; without a view model the tap
                // does nothing.
                CouponAddViewModel viewModelFinish = viewModel = this.viewModel;
                boolean viewModelFinishJavaLangObjectNull = false;
                viewModelFinishJavaLangObjectNull = (viewModelFinish) != null;
                if (viewModelFinishJavaLangObjectNull) {

                    viewModelFinish.finishNavigator();
                }
                break;
            }
            case 2: {

                CouponAddViewModel viewModelCheckIsExist = viewModel = this.viewModel;
                boolean viewModelCheckIsExistJavaLangObjectNull = false;
                viewModelCheckIsExistJavaLangObjectNull = (viewModelCheckIsExist) != null;
                if (viewModelCheckIsExistJavaLangObjectNull) {


                    // A null regular status counts as false and leads to the login branch instead
                    // of registration.
                    Boolean boxBoolean = viewModelCheckIsExist.userRepository.getRegularStatusLiveData().getValue();
                    boolean unboxBoolean = false;

                    if (boxBoolean != null) {
                        unboxBoolean = boxBoolean;
                    }

                    if (unboxBoolean) {
                        String couponCode = viewModelCheckIsExist.couponCodeLive.getValue();
                        // A null or empty code shows the empty-code popup; any other string goes to
                        // registration.
                        if (couponCode != null && !couponCode.isEmpty()) {
                            // Shows the loading state first. Then it launches
                            // CouponAddRegisterAction for this code in viewModelScope, with
                            // NetworkExceptionHandler in the context, so the work is cancelled
                            // when the view model is cleared.
                            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModelCheckIsExist);
                            AppUtils.setLoadingState(viewModelScope, viewModelCheckIsExist);
                            BuildersKt.launch(viewModelScope, new NetworkExceptionHandler(viewModelCheckIsExist, 
                                                                    false), CoroutineStart.DEFAULT, 
                                   new CouponAddRegisterAction(viewModelCheckIsExist,
                                           couponCode));
                        } else {
                            CouponAddView couponAddViewEmptyCouponCode = viewModelCheckIsExist.getNavigator();
                            boolean couponAddViewEmptyCouponCodeJavaLangObjectNull = false;
                            couponAddViewEmptyCouponCodeJavaLangObjectNull = (couponAddViewEmptyCouponCode) != null;
                            if (couponAddViewEmptyCouponCodeJavaLangObjectNull) {

                                couponAddViewEmptyCouponCode.showPopup(PopupType.COUPON_EMPTY_CODE);
                            }
                        }
                    } else {
                        // Not a regular user: the navigator opens login with a
                        // CouponAddDismissAction for this view model; with no navigator the tap
                        // does nothing.
                        CouponAddView couponAddViewNavigateToLogin = viewModelCheckIsExist.getNavigator();
                        boolean couponAddViewNavigateToLoginJavaLangObjectNull = false;
                        couponAddViewNavigateToLoginJavaLangObjectNull = (couponAddViewNavigateToLogin) != null;
                        if (couponAddViewNavigateToLoginJavaLangObjectNull) {

                            couponAddViewNavigateToLogin.navigateToLogin(new CouponAddDismissAction(viewModelCheckIsExist));
                        }
                    }
                }
                break;
            }
        }
    }
}
