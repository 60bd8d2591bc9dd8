/*
 * Binds a screen for recovering an account ID or resetting a password to a FindViewModel, moving
 * text both ways between LiveData fields and EditTexts. It switches groups of views visible or
 * gone by the current FindViewType, and sends six button clicks into onClick. LiveData changes
 * come in through onFieldChange and set bits in dirtyFlags. executeBindings later takes those
 * bits, clears them, and refreshes only the views that depend on them. The included toolbar
 * binding is invalidated, given the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Certification;
import com.weldetec.purpleorder.data.type.FindViewType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.members.find.FindViewModel;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import app.member.FindView;
import app.member.FindPassConfirmLoader;
import app.member.FindPassNextLoader;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;
import ui.base.NetworkExceptionHandler;

import kotlinx.coroutines.CoroutineScope;

import java.util.regex.Pattern;

/**
 * Implements ClickListener.Listener so that each ClickListener built in the constructor reports
 * back to onClick with its own integer id.
 */
public final class FindFragmentBindingImpl extends FindFragmentBinding implements ClickListener.Listener {
    /**
     * Layout slot 0 holds one included layout, whose binding lands in slot 18 of the 25-slot
     * bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to bindings slots 19 to 24, so mapBindings can
     * find them even though nothing writes to them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout findIdButton;
    @NonNull
    public final AppCompatButton findIdLayout;
    @NonNull
    public final AppCompatButton findPassButton;
    @NonNull
    public final AppCompatButton joinButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final TextView idLabel;
    @NonNull
    public final ConstraintLayout passwordLayout;
    @NonNull
    public final EditText idInput;
    @NonNull
    public final ConstraintLayout passwordConfirmLayout;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final ConstraintLayout passwordConfirmContainer;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback6;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback7;
    @Nullable
    public final ClickListener mCallback2;
    public final InverseBindingListener passwordTextListener;
    public final InverseBindingListener idTextListener;
    public final InverseBindingListener passwordConfirmTextListener;
    /**
     * Bit set of pending work: 0x1 idText, 0x2 toastMessages, 0x4 passText, 0x8 toolbar, 0x10
     * emailText, 0x20 phoneText, 0x40 nameText, 0x80 viewTypeLiveData, 0x100
     * certificationLiveData, 0x200 a new viewModel, 0x400 a full invalidation. Guarded by
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        // Sized 25 to match the slot count passed to mapBindings in the public constructor.
        ViewDataBinding.IncludedLayouts local = new ViewDataBinding.IncludedLayouts(25);
        sIncludes = local;
        local.setIncludes(0, new String[] {"include_appbar_scroll_title"}, new int[] {18}, new int[] {R.layout.include_appbar_scroll_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 19);
        sViewsWithIds.put(R.id.findMessage, 20);
        sViewsWithIds.put(R.id.findChangeMessage, 21);
        sViewsWithIds.put(R.id.findCompleteMessage, 22);
        sViewsWithIds.put(R.id.joinDate, 23);
        sViewsWithIds.put(R.id.lastLoin, 24);
    }

    /**
     * Collects the 25 views and the included binding from the inflated hierarchy, then hands the
     * resulting array to the private constructor.
     */
    public FindFragmentBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 25, sIncludes,
                sViewsWithIds));
    }

    /**
     * The array indices used here must match the slot numbers fixed in the static block and in the
     * layout: slot 18 is the toolbar binding, and slot 19 is the scroll view.
     */
    private FindFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, ((EditText) bindings[7]), ((TextView) bindings[2]),
                ((ToolbarBinding) bindings[18]), ((AppCompatButton) bindings[12]), ((TextView) bindings[10]),
                ((TextView) bindings[11]), ((LinearLayout) bindings[13]), ((NestedScrollView) bindings[19]));
        // Marks everything dirty at first; invalidateAll at the end then narrows this to the 0x400
        // full-refresh bit.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each bound view, so the views keep no
        // stale tag values.
        this.searchInput.setTag(null);
        this.resultText.setTag(null);
        // Registers the included toolbar binding as a child, so it takes part in this binding's
        // lifecycle and rebinds.
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.findButton.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.formLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.findIdButton = (ConstraintLayout) bindings[1];
        this.findIdButton.setTag(null);
        this.findIdLayout = (AppCompatButton) bindings[14];
        this.findIdLayout.setTag(null);
        this.findPassButton = (AppCompatButton) bindings[15];
        this.findPassButton.setTag(null);
        this.joinButton = (AppCompatButton) bindings[16];
        this.joinButton.setTag(null);
        this.cancelButton = (AppCompatButton) bindings[17];
        this.cancelButton.setTag(null);
        this.idLabel = (TextView) bindings[3];
        this.idLabel.setTag(null);
        this.passwordLayout = (ConstraintLayout) bindings[4];
        this.passwordLayout.setTag(null);
        this.idInput = (EditText) bindings[5];
        this.idInput.setTag(null);
        this.passwordConfirmLayout = ((ConstraintLayout) bindings[6]);
        this.passwordConfirmLayout.setTag(null);
        this.passwordInput = ((EditText) bindings[8]);
        this.passwordInput.setTag(null);
        this.passwordConfirmContainer = ((ConstraintLayout) bindings[9]);
        this.passwordConfirmContainer.setTag(null);
        // Stores this binding on the root view, so it can be retrieved from that view later.
        view.setTag(R.id.dataBinding, this);
        // The id passed to each ClickListener, not the field's suffix, selects the case in
        // onClick. For example, mCallback4 carries id 3 and mCallback7 carries id 6.
        this.mCallback4 = new ClickListener(this, 3);
        this.mCallback5 = new ClickListener(this, 4);
        this.mCallback6 = new ClickListener(this, 5);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback7 = new ClickListener(this, 6);
        this.mCallback2 = new ClickListener(this, 2);
        // Two-way binding for searchInput: each text change is copied into viewModel.passText. The
        // copy is skipped when either the viewModel or the LiveData is null.
        this.passwordTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String local = TextViewBindingAdapter.getTextString(searchInput);
                FindViewModel model = viewModel;
                if (model != null) {
                    MutableLiveData<String> liveData = model.passText;
                    if (liveData != null) {
                        liveData.setValue(local);
                    }
                }
            }
        };
        // Copies idInput text into viewModel.idText on each change, with the same null guards.
        this.idTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String local = TextViewBindingAdapter.getTextString(idInput);
                FindViewModel model = viewModel;
                if (model != null) {
                    MutableLiveData<String> liveData = model.idText;
                    if (liveData != null) {
                        liveData.setValue(local);
                    }
                }
            }
        };
        // Copies passwordInput text into viewModel.nameText, which onClick case 6 compares against
        // passText.
        this.passwordConfirmTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String local = TextViewBindingAdapter.getTextString(passwordInput);
                FindViewModel model = viewModel;
                if (model != null) {
                    MutableLiveData<String> liveData = model.nameText;
                    if (liveData != null) {
                        liveData.setValue(local);
                    }
                }
            }
        };
        // Must come last, after every listener field is assigned, because the first
        // executeBindings attaches those listeners.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                // Only fieldId 0, a whole-value change, marks the binding dirty; any other field
                // id is ignored here and in each onChange helper below.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return this.onChangeToastMessages(fieldId);
            }
            case 2: {
                return this.onChangePassText(fieldId);
            }
            case 3: {
                return this.onChangeToolbar(fieldId);
            }
            case 4: {
                return this.onChangeEmailText(fieldId);
            }
            case 5: {
                return this.onChangePhoneText(fieldId);
            }
            case 6: {
                return this.onChangeNameText(fieldId);
            }
            case 7: {
                return this.onChangeViewType(fieldId);
            }
            case 8: {
                return this.onChangeCertification(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Each onChange helper below follows the same pattern: it ORs one bit into dirtyFlags and
     * returns true so that a rebind is requested.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCertification(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePassText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNameText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePhoneText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmailText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeToastMessages(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean _tmp;
        if (33 == variableId) {
            this.viewModel = (FindViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            this.notifyPropertyChanged(33);
            this.requestRebind();
            _tmp = true;
        } else {
            _tmp = false;
        }
        return _tmp;
    }

    @Override
    public final void onClick(View view, int id) {
        switch (id) {
            case 1: {
                // Toolbar right-click: asks the view model to finish its navigator.
                BaseViewModel model = this.viewModel;
                if (model != null) {
                    model.finishNavigator();
                }
                break;
            }
            case 2: {
                // Handles clicks on findButton.
                BaseViewModel model = this.viewModel;
                if (model != null) {
                    BaseNavigator navigator = (FindView) model.getNavigator();
                    if (navigator != null) {
                        navigator.finishScreen();
                    }
                }
                break;
            }
            case 3: {
                // Handles clicks on findIdLayout, reporting completion to the navigator.
                BaseViewModel model = this.viewModel;
                if (model != null) {
                    FindView navigator = (FindView) model.getNavigator();
                    if (navigator != null) {
                        navigator.onComplete();
                    }
                }
                break;
            }
            case 4: {
                BaseViewModel model = this.viewModel;
                if (model != null) {
                    BaseNavigator navigator = (FindView) model.getNavigator();
                    if (navigator != null) {
                        navigator.finishScreen();
                    }
                }
                break;
            }
            case 5: {
                // joinButton: starts the next password-recovery step for the entered id.
                FindViewModel model = this.viewModel;
                if (model != null) {
                    // Only a null id shows the empty-id popup; an empty string still passes this
                    // check and is sent on.
                    String userId = model.idText.getValue();
                    if (userId != null) {
                        // The id is passed to setToken before the request starts, so it is in
                        // place by the time FindPassNextLoader runs.
                        model.userRepository.setToken(userId);
                        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                        // beforeRequest runs before launch, on the same view-model scope. The
                        // request runs in viewModelScope, so it is cancelled when the view model
                        // is cleared, and NetworkExceptionHandler receives its failures.
                        AppUtils.beforeRequest(scope, model);
                        BuildersKt.launch(scope, new NetworkExceptionHandler(model, false), CoroutineStart.DEFAULT, new FindPassNextLoader(model, userId));
                        break;
                    }
                    BaseNavigator navigator = (FindView) model.getNavigator();
                    if (navigator != null) {
                        navigator.showPopup(PopupType.JOIN_INPUT_ID_EMPTY);
                    }
                }
                break;
            }
            case 6: {
                // cancelButton: validates the new password in three checks, in order, and shows a
                // popup and stops at the first that fails. Only when all three pass does it launch
                // FindPassConfirmLoader.
                FindViewModel model = this.viewModel;
                if (model != null) {
                    LiveData passLiveData = model.passText;
                    CharSequence sequence = (CharSequence) passLiveData.getValue();
                    // Null and whitespace-only input, such as "   ", are both treated as missing.
                    if (sequence == null || StringsKt.isBlank(sequence)) {
                        BaseNavigator navigator = (FindView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.FIND_INPUT_PASS);
                        }
                        break;
                    }
                    // Worked cases: "Abcdefg1!" is 9 characters with a letter, digit and symbol,
                    // so it passes. "Abcdefgh!" lacks a digit and "Ab1!" is under 8 characters, so
                    // both fail with JOIN_INPUT_PASS_VALID.
                    String password = (String) passLiveData.getValue();
                    // 8-20 characters with at least one digit, one special character and one letter
                    if (!Pattern.compile("^(?=.*\\d)(?=.*[~`!@#$%^&*()-])(?=.*[a-zA-Z]).{8,20}$")
                            .matcher(String.valueOf(password)).matches()) {
                        BaseNavigator navigator = (FindView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.JOIN_INPUT_PASS_VALID);
                        }
                        break;
                    }
                    // Case-sensitive comparison with nameText, the value of passwordInput, so
                    // "Pass1234!" and "pass1234!" count as different.
                    if (!StringsKt.equals((String) passLiveData.getValue(), model.nameText.getValue(), false)) {
                        BaseNavigator navigator = (FindView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.JOIN_INPUT_PASS_DUPLICATE);
                        }
                        break;
                    }
                    // Same request setup as case 5, without the setToken call.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                    AppUtils.beforeRequest(scope, model);
                    BuildersKt.launch(scope, new NetworkExceptionHandler(model, false), CoroutineStart.DEFAULT, new FindPassConfirmLoader(model));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long local;
        // Clearing under the lock means that changes arriving during this pass set fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            local = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FindViewModel viewModel = this.viewModel;
        String title;
        String emailValue;
        String phoneValue;
        boolean isFindPass;
        boolean isPassChange;
        int findPassVisibility;
        int passChangeVisibility;
        int formVisibility;
        String resultMessage;
        boolean isFindId;
        String passValue;
        int completeVisibility;
        String nameValue;
        String idValue;
        // 0x7f7 is every bit except the toolbar's 0x8. A toolbar-only change therefore skips all
        // value reads and jumps to executeBindings on the toolbar.
        if ((local & 0x7f7L) != 0L) {
            // 0x601 is 0x400 (full refresh) | 0x200 (new viewModel) | 0x1 (idText). Re-registering
            // on every such pass moves observation to the new LiveData when the model changes.
            if ((local & 0x601L) != 0L) {
                LiveData idLiveData = viewModel != null ? viewModel.idText : null;
                this.updateLiveDataRegistration(0, idLiveData);
                idValue = idLiveData != null ? (String) idLiveData.getValue() : null;
            } else {
                idValue = null;
            }
            if ((local & 0x602L) != 0L) {
                LiveData titleLiveData = viewModel != null ? viewModel.toastMessages : null;
                this.updateLiveDataRegistration(1, titleLiveData);
                title = titleLiveData != null ? (String) titleLiveData.getValue() : null;
            } else {
                title = null;
            }
            if ((local & 0x604L) != 0L) {
                LiveData passLiveData = viewModel != null ? viewModel.passText : null;
                this.updateLiveDataRegistration(2, passLiveData);
                passValue = passLiveData != null ? (String) passLiveData.getValue() : null;
            } else {
                passValue = null;
            }
            if ((local & 0x610L) != 0L) {
                LiveData emailLiveData = viewModel != null ? viewModel.emailText : null;
                this.updateLiveDataRegistration(4, emailLiveData);
                emailValue = emailLiveData != null ? (String) emailLiveData.getValue() : null;
            } else {
                emailValue = null;
            }
            if ((local & 0x620L) != 0L) {
                LiveData phoneLiveData = viewModel != null ? viewModel.phoneText : null;
                this.updateLiveDataRegistration(5, phoneLiveData);
                phoneValue = phoneLiveData != null ? (String) phoneLiveData.getValue() : null;
            } else {
                phoneValue = null;
            }
            if ((local & 0x640L) != 0L) {
                LiveData nameLiveData = viewModel != null ? viewModel.nameText : null;
                this.updateLiveDataRegistration(6, nameLiveData);
                nameValue = nameLiveData != null ? (String) nameLiveData.getValue() : null;
            } else {
                nameValue = null;
            }
            // One view type selects a panel. FIND_ID shows findIdButton and formLayout. FIND_PASS
            // shows passwordLayout and joinButton. FIND_PASS_CHANGE and FIND_PASS_RE_CHANGE show
            // passwordConfirmLayout and cancelButton. FIND_PASS_COMPLETE shows formLayout and
            // passwordConfirmContainer.
            long viewTypeDirty = local & 0x680L;
            if (viewTypeDirty != 0L) {
                LiveData viewTypeLiveData = viewModel != null ? viewModel.viewTypeLiveData : null;
                this.updateLiveDataRegistration(7, viewTypeLiveData);
                FindViewType type = viewTypeLiveData != null ? (FindViewType) viewTypeLiveData.getValue() : null;
                isFindId = FindViewType.FIND_ID.equals(type);
                boolean isPassReChange = FindViewType.FIND_PASS_RE_CHANGE.equals(type);
                boolean isPassChangeType = FindViewType.FIND_PASS_CHANGE.equals(type);
                isFindPass = FindViewType.FIND_PASS.equals(type);
                boolean isPassComplete = FindViewType.FIND_PASS_COMPLETE.equals(type);
                if (viewTypeDirty != 0L) {
                    // These extra high bits go into the local copy only; dirtyFlags is already
                    // cleared, so they do not schedule another pass.
                    local |= isFindPass ? 262144L : 131072L;
                }
                if ((local & 0x680L) != 0L) {
                    local |= isPassComplete ? 4096L : 2048L;
                }
                isPassChange = isPassChangeType | isPassReChange;
                // 0 and 8 are View.VISIBLE and View.GONE. For example, with type FIND_PASS,
                // joinButton gets 0, and cancelButton and passwordConfirmContainer get 8.
                findPassVisibility = isFindPass ? 0 : 8;
                boolean showForm = isFindId | isPassComplete;
                completeVisibility = isPassComplete ? 0 : 8;
                if ((local & 0x680L) != 0L) {
                    local |= isPassChange ? 65536L : 32768L;
                }
                if ((local & 0x680L) != 0L) {
                    local |= showForm ? 16384L : 8192L;
                }
                passChangeVisibility = isPassChange ? 0 : 8;
                formVisibility = showForm ? 0 : 8;
            } else {
                // These defaults are only read by the visibility block, and that block runs under
                // the same 0x680 mask, so they never reach a view.
                isPassChange = false;
                isFindPass = false;
                completeVisibility = 0;
                findPassVisibility = 0;
                formVisibility = 0;
                isFindId = false;
                passChangeVisibility = 0;
            }
            // With no certification or no name, getName is skipped and null is passed into the
            // formatted string.
            if ((local & 0x700L) != 0L) {
                LiveData certificationLiveData = viewModel != null ? viewModel.certificationLiveData : null;
                this.updateLiveDataRegistration(8, certificationLiveData);
                Certification visitedCertif = certificationLiveData != null ? (Certification) certificationLiveData.getValue() : null;
                String name = visitedCertif != null ? visitedCertif.getName() : null;
                // Formats find_id_message with the certified name, using the resources of the view
                // that will show it.
                resultMessage = this.resultText.getResources().getString(R.string.find_id_message, name);
            } else {
                resultMessage = null;
            }
        } else {
            isFindId = false;
            isPassChange = false;
            isFindPass = false;
            completeVisibility = 0;
            findPassVisibility = 0;
            formVisibility = 0;
            passChangeVisibility = 0;
            resultMessage = null;
            idValue = null;
            emailValue = null;
            title = null;
            phoneValue = null;
            nameValue = null;
            passValue = null;
        }
        // Writes passText into searchInput. Its text watcher then copies the text back into
        // passText.
        if ((local & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, passValue);
        }
        // Attaches the click listeners and text watchers only on a full refresh. That happens once
        // after construction, and they then stay in place.
        if ((local & 0x400L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, passwordTextListener);
            this.toolbar.setOnRightClickListener(mCallback1);
            this.findButton.setOnClickListener(mCallback2);
            this.findIdLayout.setOnClickListener(mCallback4);
            this.findPassButton.setOnClickListener(mCallback5);
            this.joinButton.setOnClickListener(mCallback6);
            this.cancelButton.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, idTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordConfirmTextListener);
        }
        if ((local & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(this.resultText, resultMessage);
        }
        if ((local & 0x602L) != 0L) {
            this.toolbar.setTitle(title);
        }
        if ((local & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, phoneValue);
        }
        if ((local & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.emailText, emailValue);
        }
        // All seven visibilities change together, so a view-type switch never leaves two panels
        // showing at once.
        if ((local & 0x680L) != 0L) {
            this.formLayout.setVisibility(formVisibility);
            this.findIdButton.setVisibility(VisibilityUtils.toVisibility(isFindId));
            this.joinButton.setVisibility(findPassVisibility);
            this.cancelButton.setVisibility(passChangeVisibility);
            this.passwordLayout.setVisibility(VisibilityUtils.toVisibility(isFindPass));
            this.passwordConfirmLayout.setVisibility(VisibilityUtils.toVisibility(isPassChange));
            this.passwordConfirmContainer.setVisibility(completeVisibility);
        }
        // idText feeds both the read-only label and the editable idInput.
        if ((local & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.idLabel, idValue);
            TextViewBindingAdapter.setText(this.idInput, idValue);
        }
        if ((local & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, nameValue);
        }
        // Runs the included toolbar binding after this binding's own views, so the title set above
        // is applied during the same pass.
        executeBindingsOn(this.toolbar);
    }
}
