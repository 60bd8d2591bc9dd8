/*
 * Connects the member email screen's views to MemberEmailViewModel through Android data binding,
 * in both directions. Changes in six LiveData fields of the view model, in the view model variable
 * and in the included toolbar binding each set a bit in mDirtyFlags through onFieldChange or
 * setVariable. executeBindings later reads and clears those bits and pushes only the affected
 * values into the views. The two InverseBindingListener fields carry text typed into emailInput
 * and domainInput back into the view model. The click and item-selected callbacks reach onClick
 * and onItemSelected by numeric id, and the check button's path validates the assembled address
 * before launching SaveEmailCoroutine in the view model's scope.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import callback.ClickListener;
import callback.ItemSelectedListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callbacks.MemberEmailView;
import app.callbacks.SaveEmailCoroutine;
import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.EmailType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.data.type.TextFilterType;
import com.weldetec.purpleorder.ui.members.MemberEmailViewModel;
import ui.base.BaseNavigator;
import ui.base.NetworkExceptionHandler;

import java.util.List;

public final class MemberEmailBinding2 extends MemberEmailBinding implements ClickListener.Listener, ItemSelectedListener.Listener {

    /**
     * Twelve binding slots in total; the include registered for the root view in slot 0 puts the
     * appbar binding in slot 6, which is why the constructor casts objs[6] to
     * CollapsingAppBarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

    /**
     * Views that have an id but no binding expression, placed in slots 7 to 11 so mapBindings can
     * find them; the constructor keeps no reference to them.
     */
    public static final SparseIntArray sViewsWithIds;

    public final AppCompatButton buttonCheckEmail;
    /**
     * Each listener carries the id that onClick or onItemSelected switches on: mCallback1 uses 4
     * (check button), mCallback2 uses 2 (email input tap), mCallback3 uses 3 (spinner selection)
     * and mCallback4 uses 1 (toolbar menu). Field suffix and id differ, so match by id when
     * editing onClick.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ItemSelectedListener mCallback3;
    public final ClickListener mCallback4;

    static {
        sIncludes.setIncludes(0, new String[]{"include_appbar_scroll_title_black"}, new int[]{6}, new int[]{R.layout.include_appbar_scroll_title_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.email_change, 9);
        sViewsWithIds.put(R.id.at, 10);
        sViewsWithIds.put(R.id.layout_button, 11);
    }

    /**
     * mapBindings walks the inflated tree once and returns the 12-slot array that the private
     * constructor unpacks.
     */
    public MemberEmailBinding2(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 12, sIncludes, sViewsWithIds));
    }

    private MemberEmailBinding2(DataBindingComponent bindingComponent, View v, Object[] objs) {
        // The casts must follow the slot numbers mapBindings assigned: 0 root, 1 title, 6 toolbar,
        // 3 email input, 2 domain input, 4 spinner.
        super(bindingComponent, v, (CoordinatorLayout) objs[0], (TextView) objs[1], (CollapsingAppBarBinding) objs[6], (EditText) objs[3], (EditText) objs[2], (AppCompatSpinner) objs[4]);
        // Clears the tags that mapBindings read to locate the bound views; from here on only this
        // binding object holds that mapping.
        this.coordinatorLayout.setTag(null);
        this.titleView.setTag(null);
        // Registering the included appbar binding as contained routes its rebind requests through
        // this binding.
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.emailInput.setTag(null);
        this.domainInput.setTag(null);
        this.buttonCheckEmail = (AppCompatButton) objs[5];
        this.buttonCheckEmail.setTag(null);
        this.domainSpinner.setTag(null);
        // Storing the binding on the root view lets data-binding lookups on that view return this
        // instance.
        v.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ItemSelectedListener(this, 3);
        this.mCallback4 = new ClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Bit 64 marks a change in the included toolbar binding. Only fieldId 0 (the whole observed
     * value) counts, and returning false for other ids means no rebind is scheduled. No mask in
     * executeBindings tests bit 64; the toolbar is reached through executeBindingsOn instead.
     */
    public final boolean onChangeIncludeLayout(int i) {
        if (i == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 tracks viewModel.email (local field 5); returning true is what lets the base class
     * schedule a rebind.
     */
    public final boolean onChangeEmailLiveDataAt(int i) {
        if (i == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 tracks viewModel.emailDomains (local field 2), the list shown as spinner entries.
     */
    public final boolean onChangeEmailListAt(int i) {
        if (i == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 tracks viewModel.selectedEmailType (local field 3), which drives the visibility of
     * both the email input and the spinner.
     */
    public final boolean onChangeEmailTypeAt(int i) {
        if (i == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 tracks viewModel.verifyCode (local field 1), the text shown in and typed into
     * domainInput.
     */
    public final boolean onChangeEmailDomainAt(int i) {
        if (i == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 tracks viewModel.toastMessages (local field 4), shown as the toolbar title.
     */
    public final boolean onChangeEmailMessageAt(int i) {
        if (i == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemSelected(int sourceId, int position) {
        // With no view model set, the selection is dropped.
        MemberEmailViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            // The spinner position indexes EmailType.values() directly, so spinner entry n must
            // correspond to the nth declared constant. Writing selectedEmailType sets bit 8
            // through onFieldChange, which re-evaluates visibility.
            final EmailType emailType = EmailType.values()[position];
            viewModel.selectedEmailType.setValue(emailType);
        }
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        boolean handled;
        // Variable id 33 is the only one accepted. It stores the view model and sets bit 128,
        // which is part of every value mask in executeBindings, so all six LiveData fields are
        // re-read and re-registered against the new model.
        if (33 == i) {
            this.viewModel = (MemberEmailViewModel) object;
            synchronized(this) {
                this.mDirtyFlags |= 128;
            }
            notifyPropertyChanged(33);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either a set dirty bit here or unexecuted bindings in the
            // included toolbar.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        // Copy and clear the flags under the lock, so that changes arriving while views are being
        // updated set fresh bits for the next pass.
        synchronized(this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MemberEmailViewModel viewModel = this.viewModel;

        String errorMessageText;
        String verifyCodeText;
        List emailDomainList;
        int spinnerVisibility;
        String toastMessageText;
        String emailText;
        boolean emailTypeNone;

        // 447 is bits 1 through 32 plus 128 and 256. Each section below tests its own bit together
        // with 128 (new view model) and 256 (full refresh); for example, 385 = 1 + 128 + 256 for
        // errorMessage.
        if ((l & 447) != 0) {
            if ((l & 385) != 0) {
                LiveData mutableLiveData = (viewModel != null ? viewModel.errorMessage : null);
                // Re-registering under the same local id moves observation to the current
                // LiveData. When the view model is absent, passing null drops the old observer and
                // the value stays null.
                this.updateLiveDataRegistration(0, mutableLiveData);
                if ((mutableLiveData != null)) {
                    errorMessageText = (String) mutableLiveData.getValue();
                } else {
                    errorMessageText = null;
                }
            } else {
                errorMessageText = null;
            }
            if ((l & 386) != 0) {
                LiveData mutableLiveData = (viewModel != null ? viewModel.verifyCode : null);
                this.updateLiveDataRegistration(1, mutableLiveData);
                if ((mutableLiveData != null)) {
                    verifyCodeText = (String) mutableLiveData.getValue();
                } else {
                    verifyCodeText = null;
                }
            } else {
                verifyCodeText = null;
            }
            if ((l & 388) != 0) {
                InitialLiveData mutableLiveData = (viewModel != null ? viewModel.emailDomains : null);
                this.updateLiveDataRegistration(2, mutableLiveData);
                if ((mutableLiveData != null)) {
                    emailDomainList = (List) mutableLiveData.getValue();
                } else {
                    emailDomainList = null;
                }
            } else {
                emailDomainList = null;
            }
            long typeFlags = l & 392;
            if (typeFlags != 0) {
                InitialLiveData mutableLiveData = (viewModel != null ? viewModel.selectedEmailType : null);
                this.updateLiveDataRegistration(3, mutableLiveData);
                final EmailType type;
                if ((mutableLiveData != null)) {
                    type = (EmailType) mutableLiveData.getValue();
                } else {
                    type = null;
                }
                // A null type counts as chosen: null == NONE is false, so emailTypeNone is false
                // and the spinner stays visible.
                emailTypeNone = type == EmailType.NONE;
                boolean hasEmailType = type != EmailType.NONE;
                if (typeFlags != 0L) {
                    l |= hasEmailType ? 1024L : 512L;
                }
                // The spinner is hidden (INVISIBLE) while no email type is chosen
                spinnerVisibility = hasEmailType ? 0 : 4;
            } else {
                // These defaults are never applied, because the visibility block below uses the
                // same mask 392 that was just found clear.
                spinnerVisibility = 0;
                emailTypeNone = false;
            }
            if ((l & 400) != 0) {
                LiveData mutableLiveData_string = (viewModel != null ? viewModel.toastMessages : null);
                this.updateLiveDataRegistration(4, mutableLiveData_string);
                if ((mutableLiveData_string != null)) {
                    toastMessageText = (String) mutableLiveData_string.getValue();
                } else {
                    toastMessageText = null;
                }
            } else {
                toastMessageText = null;
            }
            if ((l & 416) != 0) {
                LiveData mutableLiveData_string = (viewModel != null ? viewModel.email : null);
                this.updateLiveDataRegistration(5, mutableLiveData_string);
                if ((mutableLiveData_string != null)) {
                    emailText = (String) mutableLiveData_string.getValue();
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
            }
        } else {
            // With no value bit set, none of these nulls reaches a view, since every setter block
            // below checks a mask inside 447.
            emailText = null;
            errorMessageText = null;
            verifyCodeText = null;
            toastMessageText = null;
            emailDomainList = null;
            spinnerVisibility = 0;
            emailTypeNone = false;
        }
        if ((l & 416) != 0) {
            // titleView shows the view model's email value.
            TextViewBindingAdapter.setText(this.titleView, emailText);
        }
        // Only invalidateAll sets bit 256, so listeners, input filters and text watchers are
        // attached once per full refresh rather than on every value change.
        if ((l & 256) != 0) {
            this.toolbar.setMenuClickListener(this.mCallback4);
            this.emailInput.setOnClickListener(this.mCallback2);
            TextFilterType filterType = TextFilterType.EMAIL;
            BindingUtils.setInputFilterByType(this.emailInput, filterType);
            // The text-change listener fires emailTextWatcher, which copies the typed text into
            // viewModel.errorMessage. The text then returns through bit 1 and the setText under
            // mask 385. TextViewBindingAdapter.setText leaves the view alone when the text already
            // matches, which keeps this round trip from looping.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailTextWatcher);
            // domainInput gets the same EMAIL filter type, and its watcher feeds
            // viewModel.verifyCode.
            BindingUtils.setInputFilterByType(this.domainInput, filterType);
            TextViewBindingAdapter.setTextWatcher(this.domainInput, null, null, null, this.emailDomainTextWatcher);
            this.buttonCheckEmail.setOnClickListener(this.mCallback1);
            // Spinner selections reach onItemSelected with id 3; the two nulls leave no
            // nothing-selected or inverse listener.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.domainSpinner, this.mCallback3, null, null);
        }
        if ((l & 400) != 0) {
            // The toolbar title shows toastMessages.
            this.toolbar.setTitle(toastMessageText);
        }
        if ((l & 385) != 0) {
            // emailInput both displays and edits viewModel.errorMessage.
            TextViewBindingAdapter.setText(this.emailInput, errorMessageText);
        }
        if ((l & 392) != 0) {
            // emailInput's visibility follows emailTypeNone through VisibilityUtils, while the
            // spinner uses the opposite test.
            this.emailInput.setVisibility(VisibilityUtils.toVisibility(emailTypeNone));
            this.domainSpinner.setVisibility(spinnerVisibility);
        }
        if ((l & 386) != 0) {
            TextViewBindingAdapter.setText(this.domainInput, verifyCodeText);
        }
        if ((l & 388) != 0) {
            // Spinner entries come from emailDomains, but onItemSelected maps positions to
            // EmailType, not to this list.
            AbsSpinnerBindingAdapter.setEntries(this.domainSpinner, emailDomainList);
        }
        // Runs the included toolbar's own pending bindings in the same pass, after its title and
        // menu listener have been set.
        executeBindingsOn(this.toolbar);
        return;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, because 256 alone selects every block in
            // executeBindings.
            this.mDirtyFlags = 256;
        }
        // The included toolbar is refreshed too, so both layouts rebind together.
        this.toolbar.invalidateAll();
        requestRebind();
        return;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 errorMessage,
        // 1 verifyCode, 2 emailDomains, 3 selectedEmailType, 4 toastMessages, 5 email; 6 goes to
        // onChangeIncludeLayout.
        switch(i) {
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return onChangeEmailDomainAt(fieldId);
            }
            case 2: {
                return onChangeEmailListAt(fieldId);
            }
            case 3: {
                return onChangeEmailTypeAt(fieldId);
            }
            case 4: {
                return onChangeEmailMessageAt(fieldId);
            }
            case 5: {
                return onChangeEmailLiveDataAt(fieldId);
            }
            case 6: {
                return onChangeIncludeLayout(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onClick(View view, int i) {
        // The model is read once up front, and each case ignores the click while no view model is
        // set.
        MemberEmailViewModel viewModel = this.viewModel;
        switch(i) {
            default: {
                break;
            }
            case 4: {
                if ((viewModel != null)) {
                    LiveData verifyCode = viewModel.verifyCode;
                    CharSequence sequence = (CharSequence) verifyCode.getValue();
                    // A null or blank verifyCode (the domainInput text) stops here with the
                    // JOIN_INPUT_EMAIL popup, and no save starts.
                    if (sequence == null || StringsKt.isBlank(sequence)) {
                        BaseNavigator memberEmailView = (MemberEmailView) viewModel.getNavigator();
                        if ((memberEmailView != null)) {
                            memberEmailView.showPopup(PopupType.JOIN_INPUT_EMAIL);
                        }
                    } else {
                        // Validate the full address before saving it
                        InitialLiveData selectedEmailType = viewModel.selectedEmailType;
                        // With a chosen type, the address is verifyCode, "@" and the type's
                        // getValue(); for example, text "ab" with a type value "cd" gives "ab@cd"
                        // for isValidEmail.
                        if (selectedEmailType.getValue() != EmailType.NONE) {
                            String address = verifyCode.getValue() + "@" + ((EmailType) selectedEmailType.getValue()).getValue();
                            if (!AppUtils.isValidEmail(address)) {
                                BaseNavigator memberEmailView2 = (MemberEmailView) viewModel.getNavigator();
                                if ((memberEmailView2 != null)) {
                                    memberEmailView2.showPopup(PopupType.JOIN_INPUT_EMAIL);
                                }
                                return;
                            }
                        }
                        // With type NONE, the part after "@" is the current errorMessage value,
                        // which is what emailInput holds. Both checks read the same type value, so
                        // exactly one of them runs.
                        if (selectedEmailType.getValue() == EmailType.NONE) {
                            String address = verifyCode.getValue() + "@" + viewModel.errorMessage.getValue();
                            if (!AppUtils.isValidEmail(address)) {
                                BaseNavigator memberEmailView3 = (MemberEmailView) viewModel.getNavigator();
                                if ((memberEmailView3 != null)) {
                                    memberEmailView3.showPopup(PopupType.JOIN_INPUT_EMAIL);
                                }
                                return;
                            }
                        }
                        // Only a valid address reaches this point. The loading state is set first,
                        // then SaveEmailCoroutine runs in viewModelScope, which is cancelled with
                        // the view model, and NetworkExceptionHandler receives its failures.
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        AppUtils.setLoadingState(scope, viewModel);
                        BuildersKt.launch(scope, new NetworkExceptionHandler(viewModel, false), CoroutineStart.DEFAULT, new SaveEmailCoroutine(viewModel));
                    }
                }
                break;
            }
            case 2: {
                if ((viewModel != null)) {
                    // Tapping emailInput hands the domain choice to the navigator, cast to
                    // MemberEmailView.
                    final BaseNavigator memberEmailView = viewModel.getNavigator();
                    if ((memberEmailView != null)) {
                        ((MemberEmailView) memberEmailView).onEmailDomainClick();
                    }
                }
                break;
            }
            case 1: {
                if ((viewModel != null)) {
                    // The toolbar menu callback (id 1) closes the screen through the view model.
                    viewModel.finishNavigator();
                }
                break;
            }
        }
        return;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same owner, so its LiveData bindings observe under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Inverse binding for emailInput: the current text is written to viewModel.errorMessage, which
     * sets bit 1 and triggers a rebind. Nothing is written while no view model is set.
     */
    public final InverseBindingListener emailTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailInput);
            MemberEmailViewModel viewModel = MemberEmailBinding2.this.viewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<String> observableField = viewModel.errorMessage;
                boolean present = false;
                if ((observableField != null)) {
                    present = true;
                }
                if (present) {
                    observableField.setValue(text);
                }
            }
        }
    };

    /**
     * Inverse binding for domainInput: it writes the text into viewModel.verifyCode, the value
     * onClick later checks for blankness and puts before the "@".
     */
    public final InverseBindingListener emailDomainTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(domainInput);
            MemberEmailViewModel viewModel = MemberEmailBinding2.this.viewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<String> filterValue = viewModel.verifyCode;
                boolean present = false;
                if ((filterValue != null)) {
                    present = true;
                }
                if (present) {
                    filterValue.setValue(text);
                }
            }
        }
    };

    /**
     * Bits: 1 errorMessage, 2 verifyCode, 4 emailDomains, 8 selectedEmailType, 16 toastMessages,
     * 32 email, 64 included toolbar, 128 view model, 256 full refresh. The field starts with all
     * bits set until the constructor's invalidateAll narrows it to 256; every write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1;
}
