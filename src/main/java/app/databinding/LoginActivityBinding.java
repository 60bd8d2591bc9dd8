/*
 * Binds the login screen's views to a LoginViewModel in both directions and routes clicks into the
 * view model and its navigator. Changes reach the binding three ways: setVariable replacing the
 * view model, observed LiveData reporting through onFieldChange, and invalidateAll. Each of these
 * only sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and refreshes only the views whose bits are set, attaching
 * listeners on a full pass. Edits in the id, password and checkbox views flow back into the view
 * model's LiveData through the inverse listeners, and each ClickListener carries an id from 1 to 6
 * that onClick switches on.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;

import ui.base.BaseNavigator;
import ui.base.NetworkExceptionHandler;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.members.login.LoginViewModel;
import app.common.AppUtils;
import app.members.login.LoginClickCoroutine;
import app.members.login.LoginView;

/**
 * Adds the checkbox, the two find links, the click and inverse listeners and the dirty-bit
 * bookkeeping to the six views held by LoginFragmentBinding.
 */
public final class LoginActivityBinding extends LoginFragmentBinding implements ClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 12 binding slots; the included app bar layout sits under the view in slot
        // 0 and its binding is stored in slot 9.
        String[] includedLayouts = {"include_appbar_title_close"};
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, includedLayouts, new int[]{9}, new int[]{R.layout.include_appbar_title_close});
        // Views that have ids but no bound expressions are found by id and stored in slots 10 and
        // 11; the constructor reads them into locals only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.find, 11);
    }

    public final TextView findIdTextView;
    public final TextView findPasswordTextView;
    public final AppCompatCheckBox autoLoginCheckBox;
    public final ClickListener clickListener0;
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;
    public final ClickListener clickListener4;
    public final ClickListener clickListener5;
    /**
     * Two-way write-back: takes the EditText's current text and stores it in viewModel.idInput,
     * doing nothing while no view model or LiveData is present.
     */
    public final InverseBindingListener idInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String id = TextViewBindingAdapter.getTextString(idInput);
            LoginViewModel viewModel = LoginActivityBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> idView = viewModel.idInput;
                if (idView != null) {
                    idView.setValue(id);
                }
            }
        }
    };
    /**
     * Same write-back as the id field, into viewModel.passwordInput.
     */
    public final InverseBindingListener passwordInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel viewModel = LoginActivityBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> passwordView = viewModel.passwordInput;
                if (passwordView != null) {
                    passwordView.setValue(password);
                }
            }
        }
    };
    /**
     * CompoundButtonBindingAdapter.setListeners calls this when the checked state changes, copying
     * it into autoLoginEnabled.
     */
    public final InverseBindingListener autoLoginCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newState = autoLoginCheckBox.isChecked();
            LoginViewModel viewModel = LoginActivityBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> autoLoginEnabledView = viewModel.autoLoginEnabled;
                if (autoLoginEnabledView != null) {
                    autoLoginEnabledView.setValue(newState);
                }
            }
        }
    };
    /**
     * All bits start set; invalidateAll() in the constructor narrows this to 0x40.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 12-slot array indexed as in the static tables;
     * the private constructor then reads every view out by slot.
     */
    public LoginActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private LoginActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[3],
                (TitleBarBinding) bindings[9],
                (EditText) bindings[1],
                (EditText) bindings[2],
                (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[8]);
        LinearLayout findLayout = (LinearLayout) bindings[11];
        ImageView logo = (ImageView) bindings[10];
        // mapBindings located these views through their layout tags; each tag is cleared once the
        // view is held in a field.
        this.rootLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        // Registers the included title bar binding as a child of this binding.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.idInput.setTag(null);
        this.passwordInput.setTag(null);
        this.loginButton.setTag(null);
        this.joinButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.autoLoginCheckBox = (AppCompatCheckBox) bindings[4];
        this.autoLoginCheckBox.setTag(null);
        this.findIdTextView = (TextView) bindings[5];
        this.findIdTextView.setTag(null);
        this.findPasswordTextView = (TextView) bindings[6];
        this.findPasswordTextView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // The ids given here are what onClick switches on: 5 sign-up, 3 find account, 1 close, 4
        // find password, 2 toggle auto-login, 6 login attempt; executeBindings attaches each
        // listener to its view.
        this.clickListener0 = new ClickListener(this, 5);
        this.clickListener1 = new ClickListener(this, 3);
        this.clickListener2 = new ClickListener(this, 1);
        this.clickListener3 = new ClickListener(this, 4);
        this.clickListener4 = new ClickListener(this, 2);
        this.clickListener5 = new ClickListener(this, 6);
        // Sets the full-rebind bit so that the first executeBindings attaches every listener and
        // fills every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Only variable id 33, the one that carries the LoginViewModel, is handled; any other id
        // returns false. Bit 0x20 makes every LiveData section rebind and re-register against the
        // new model.
        if (33 == variableId) {
            this.viewModel = (LoginViewModel) value;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the writers use; the included toolbar
        // is asked only after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x40 is part of every section mask in executeBindings, so any
            // bits it replaces would not change the next pass.
            mDirtyFlags = 0x40L;
        }
        // Cascades the full rebind to the included binding, which keeps its own dirty state.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 idInput, 1
        // toastMessages, 2 autoLoginEnabled, 3 passwordInput. Only fieldId 0 sets a bit; any other
        // value returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData idInputLiveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                androidx.lifecycle.MutableLiveData toastLiveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelToastMessages(fieldId);
            case 2:
                androidx.lifecycle.MutableLiveData autoLoginLiveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelAutoLoginEnabled(fieldId);
            case 3:
                androidx.lifecycle.MutableLiveData passwordLiveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelPasswordInput(fieldId);
            case 4:
                TitleBarBinding included = (TitleBarBinding) object;
                return onChangeIncludeAppbar(fieldId);
        }
        return false;
    }

    /**
     * Bit 0x2 makes executeBindings refresh the toolbar title from toastMessages.
     */
    public final boolean onChangeViewModelToastMessages(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes executeBindings re-check the checkbox from autoLoginEnabled.
     */
    public final boolean onChangeViewModelAutoLoginEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes executeBindings refresh the password field text.
     */
    public final boolean onChangeViewModelPasswordInput(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10 for a change reported by the included title bar binding.
     */
    public final boolean onChangeIncludeAppbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view, int id) {
        // Every branch reads this.viewModel fresh and does nothing when it is null, so clicks
        // arriving before setVariable are ignored.
        switch (id) {
            case 1:
                LoginViewModel viewModelClose = this.viewModel;
                if (viewModelClose != null) {
                    viewModelClose.finishNavigator();
                }
                break;
            case 2:
                LoginViewModel viewModelToggle = this.viewModel;
                if (viewModelToggle != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> autoLogin = viewModelToggle.autoLoginEnabled;
                    Boolean current = autoLogin.getValue();
                    // Flips the stored value, so true becomes false and null stays null. While
                    // observed, the write sets bit 0x4, and the next pass re-checks the box.
                    autoLogin.setValue(current != null ? Boolean.valueOf(!current) : null);
                }
                break;
            case 3:
                LoginViewModel viewModelFindId = this.viewModel;
                if (viewModelFindId != null) {
                    // The navigator is cast to LoginView to reach its navigation methods; a null
                    // navigator makes the click a no-op.
                    LoginView navigator = (LoginView) viewModelFindId.getNavigator();
                    if (navigator != null) {
                        navigator.navigateToFindAccount();
                    }
                }
                break;
            case 4:
                LoginViewModel viewModelFindPassword = this.viewModel;
                if (viewModelFindPassword != null) {
                    LoginView navigator = (LoginView) viewModelFindPassword.getNavigator();
                    if (navigator != null) {
                        navigator.navigateToFindPassword();
                    }
                }
                break;
            case 5:
                LoginViewModel viewModelJoin = this.viewModel;
                if (viewModelJoin != null) {
                    LoginView navigator = (LoginView) viewModelJoin.getNavigator();
                    if (navigator != null) {
                        navigator.navigateToSignUp();
                    }
                }
                break;
            case 6:
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Validation order is the id first, then the password. TextUtils.isEmpty
                    // treats null and "" alike, and each failure shows its popup and stops before
                    // any request. For example, id "user" with password "" shows
                    // LOGIN_INPUT_PASS_EMPTY.
                    if (TextUtils.isEmpty(viewModel.idInput.getValue())) {
                        BaseNavigator navigator = (LoginView) viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.LOGIN_INPUT_ID_EMPTY);
                        }
                        break;
                    }
                    if (TextUtils.isEmpty(viewModel.passwordInput.getValue())) {
                        BaseNavigator navigator = (LoginView) viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.LOGIN_INPUT_PASS_EMPTY);
                        }
                        break;
                    }
                    Boolean autoLogin = viewModel.autoLoginEnabled.getValue();
                    // The checkbox value, which may be null, is passed to setMarketingConsent
                    // before the request starts.
                    viewModel.userRepository.setMarketingConsent(autoLogin);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // The loading state is set first. LoginClickCoroutine then runs in the view
                    // model's scope, so it is cancelled when that scope is cleared, with
                    // NetworkExceptionHandler added to its context.
                    AppUtils.setLoadingState(scope, viewModel);
                    BuildersKt.launch(scope,
                            new NetworkExceptionHandler(viewModel, false), CoroutineStart.DEFAULT,
                            new LoginClickCoroutine(viewModel));
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // Bits are taken and cleared under the lock, so a change arriving mid-pass sets fresh bits
        // for another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String idInputText = null;
        String passwordText = null;
        String title = null;
        LoginViewModel vm = this.viewModel;
        boolean autoLoginChecked = false;
        androidx.lifecycle.MutableLiveData<String> idInputLiveData = null;
        // Bits: 0x1 idInput, 0x2 toastMessages, 0x4 autoLoginEnabled, 0x8 passwordInput, 0x20 new
        // view model, 0x40 full rebind. Each mask is one field's bit plus 0x60; for example 0x68 =
        // 0x40|0x20|0x8. A new model therefore refreshes every field, while a lone password change
        // (0x8) runs only the password section.
        if ((dirtyFlags & 0x6FL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                idInputLiveData = vm != null ? vm.idInput : null;
                // Moves the slot 0 observer to the current model's LiveData, or drops it when vm
                // is null; slot numbers match the onFieldChange cases.
                updateLiveDataRegistration(0, idInputLiveData);
                if (idInputLiveData != null) {
                    idInputText = idInputLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // The toastMessages value becomes the toolbar title later in this pass.
                androidx.lifecycle.MutableLiveData<String> toast = vm != null ? vm.toastMessages : null;
                updateLiveDataRegistration(1, toast);
                if (toast != null) {
                    title = toast.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> autoLoginLiveData = vm != null ? vm.autoLoginEnabled : null;
                updateLiveDataRegistration(2, autoLoginLiveData);
                // safeUnbox turns a null Boolean into false, so a missing value shows an unchecked
                // box.
                autoLoginChecked = safeUnbox(autoLoginLiveData != null ? autoLoginLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData<String> passwordLiveData = vm != null ? vm.passwordInput : null;
                updateLiveDataRegistration(3, passwordLiveData);
                if (passwordLiveData != null) {
                    passwordText = passwordLiveData.getValue();
                }
            }
        }
        // Listener objects are final and never change, so they are attached only on a full rebind
        // (0x40, set by invalidateAll()).
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener4);
            this.toolbar.setClickHandler(this.clickListener2);
            TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, this.idInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordInputCallback);
            this.loginButton.setOnClickListener(this.clickListener0);
            this.joinButton.setOnClickListener(this.clickListener5);
            CompoundButtonBindingAdapter.setListeners(this.autoLoginCheckBox, null, this.autoLoginCallback);
            this.findIdTextView.setOnClickListener(this.clickListener1);
            this.findPasswordTextView.setOnClickListener(this.clickListener3);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Reached on a toast change, a new model or a full rebind.
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so the write-back from idInputCallback does not echo in a loop.
            TextViewBindingAdapter.setText(this.idInput, idInputText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Setting the box programmatically also fires autoLoginCallback, which writes the same
            // value back.
            CompoundButtonBindingAdapter.setChecked(this.autoLoginCheckBox, autoLoginChecked);
        }
        // The included binding runs its own pending bindings after this binding's views are set.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData only delivers changes with a lifecycle owner; forwarding it lets the included
        // toolbar binding observe as well.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
