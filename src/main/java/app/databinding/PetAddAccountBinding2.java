/*
 * Binds an account-entry screen layout to a PetAddAccountViewModel: it maps the layout's views
 * into fields, observes the view model's LiveData fields and writes their values into the views,
 * and sends clicks, spinner selections and text edits back to the view model or its navigator.
 * Changes are recorded as bits in dirtyFlags by the onChange methods, onFieldChange, setVariable
 * and invalidateAll, each of which leads to requestRebind. executeBindings then takes and clears
 * the flags under a lock and updates only the views whose bits are set. Every click and selection
 * listener carries an integer id that onClick or onItemSelected dispatches on. The two included
 * bindings share invalidation, pending-binding checks, execution and the lifecycle owner with this
 * binding.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import callback.ItemSelectedListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Bank;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.pet.PetAddAccountViewModel;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.pet.flow.PetAddAccountView;
import app.pet.flow.PetRegisterContinuation;
import ui.base.NetworkExceptionHandler;
import logging.InternalLogger;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.List;

/**
 * Implements both listener interfaces so that every ClickListener and ItemSelectedListener made in
 * the constructor calls back into this one object. Each listener passes the id it was created
 * with, and the switch on that id decides the action.
 */
public final class PetAddAccountBinding2 extends PetAddAccountBinding implements ClickListener.Listener, ItemSelectedListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final TextView holderNameText;
    @Nullable
    public final InverseBindingListener holderNameListener = new InverseBindingListener() {
        @Override
        public final void onChange(){
            String holderNameTextGet = TextViewBindingAdapter.getTextString(holderNameText);
            PetAddAccountViewModel petAddAccountViewModel = mViewModel;
            if (petAddAccountViewModel != null) {
                MutableLiveData<String> holderNameTextAddAccount = petAddAccountViewModel.accountHolderName;
                if (holderNameTextAddAccount != null) {
                    holderNameTextAddAccount.setValue(holderNameTextGet);
                }
            }
        }
    };
    @NonNull
    public final AppCompatImageView checkboxImage;
    @NonNull
    public final ImageView deleteImage;
    /**
     * Each ClickListener field has a distinct id from 1 to 10, with id 3 taken by
     * bankSpinnerListener. The id, not the field name, picks the action in onClick. For example,
     * closeCallback has id 1, so a click on whatever view it is attached to calls finishNavigator.
     */
    @Nullable
    public final ClickListener closeCallback;
    @Nullable
    public final ClickListener titleCallback;
    @Nullable
    public final ClickListener hideProgressCallback;
    @Nullable
    public final ClickListener submitCallback;
    @Nullable
    public final ClickListener bankAccountCallback;
    @Nullable
    public final ClickListener retryCallback;
    @Nullable
    public final ItemSelectedListener bankSpinnerListener;
    @Nullable
    public final ClickListener deleteImageCallback;
    @Nullable
    public final ClickListener confirmButtonCallback;
    @Nullable
    public final ClickListener checkboxCallback;
    @Nullable
    public final InverseBindingListener accountNumberListener = new InverseBindingListener() {
        @Override
        public final void onChange(){
        String accountNumberValue = TextViewBindingAdapter.getTextString(mNameInput);
        MutableLiveData<String> nameValue;
        boolean isEqual = (mViewModel != null);
        if (isEqual) {
            nameValue = mViewModel.accountNumber;
        } else  {
            nameValue = null;
        }

        if (isEqual && nameValue != null) {
            nameValue.setValue(accountNumberValue);
        }
    }};
    // One bit per observed LiveData (0x1..0x800), 0x1000 for the view model variable, 0x2000 for a full rebind.
    public long dirtyFlags;

    static {
        // The binding array has 27 slots. Slot 0, the root, declares two included layouts that go
        // into slots 16 and 17. sViewsWithIds places id-only views without expressions into slots
        // 18 to 26, so mapBindings knows where to put each view it finds.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        final String[] includeList = new String[] {"include_appbar_scroll_title", "include_bottom_button_two"};
        final int[] layoutList = new int[] {16, 17};
        final int[] layoutId = new int[]{R.layout.include_appbar_scroll_title, R.layout.include_bottom_button_two};
        sIncludes.setIncludes(0, includeList, layoutList, layoutId);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.layout_input, 19);
        sViewsWithIds.put(R.id.txtAccount, 20);
        sViewsWithIds.put(R.id.txtBankName, 21);
        sViewsWithIds.put(R.id.txtBankNumber, 22);
        sViewsWithIds.put(R.id.imgCaution, 23);
        sViewsWithIds.put(R.id.txtCaution, 24);
        sViewsWithIds.put(R.id.layoutImage, 25);
        sViewsWithIds.put(R.id.preview, 26);
    }

    public PetAddAccountBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the root view and fills a 27-element array using the slot numbers
        // above. The private constructor reads views from that array by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    // The views are looked up before the base constructor runs, so they are handed over here.
    private PetAddAccountBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] objects) {
        // Each cast depends on the slot numbering in the static tables. If a slot holds a
        // different view type, the cast fails with ClassCastException.
        super(bindingComponent, root, (AppCompatSpinner) objects[3], (TextView) objects[8], (CoordinatorLayout) objects[0], (ClickableFrameBinding) objects[17], (ToolbarBinding) objects[16], (EditText) objects[4], (LinearLayout) objects[14], (ImageView) objects[13], (ImageView) objects[26], (TextView) objects[1], (TextView) objects[7], (TextView) objects[12], (TextView) objects[5], (TextView) objects[10], (TextView) objects[11]);
        // This is overwritten at the end of the constructor, because invalidateAll() sets the flags to 0x2000
        // only.
        this.dirtyFlags = -1L;
        // Clears the tag each bound view carried so mapBindings could find it; once the view is in
        // a field, the tag is no longer needed.
        mSpinner.setTag(null);
        mTitleText.setTag(null);
        mRoot.setTag(null);
        // Marks the included bindings as contained in this one so that they are tied to it as
        // their parent.
        final ViewDataBinding mLabel = mAppBar;
        if (mLabel != null) {
            setContainedBinding(mLabel);
        }
        final ViewDataBinding mToolbar = this.mToolbar;
        if (mToolbar != null) {
            setContainedBinding(mToolbar);
        }
        mNameInput.setTag(null);
        mFormLayout.setTag(null);
        mPhotoImage.setTag(null);
        this.confirmButton = (AppCompatButton) objects[15];
        this.confirmButton.setTag(null);
        this.holderNameText = (TextView) objects[2];
        this.holderNameText.setTag(null);
        this.checkboxImage = (AppCompatImageView) objects[6];
        this.checkboxImage.setTag(null);
        this.deleteImage = (ImageView) objects[9];
        this.deleteImage.setTag(null);
        mLabelOne.setTag(null);
        mLabelTwo.setTag(null);
        mLabelThree.setTag(null);
        mLabelFour.setTag(null);
        mLabelFive.setTag(null);
        mLabelSix.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding lookups
        // find it again from the root view.
        root.setTag(R.id.dataBinding, this);
        // These ids must match the case labels in onClick; id 3 goes to the ItemSelectedListener
        // and so reaches onItemSelected instead.
        this.closeCallback = new ClickListener(this, 1);
        this.titleCallback = new ClickListener(this, 9);
        this.hideProgressCallback = new ClickListener(this, 5);
        this.submitCallback = new ClickListener(this, 2);
        this.bankAccountCallback = new ClickListener(this, 10);
        this.retryCallback = new ClickListener(this, 6);
        this.bankSpinnerListener = new ItemSelectedListener(this, 3);
        this.deleteImageCallback = new ClickListener(this, 7);
        this.confirmButtonCallback = new ClickListener(this, 8);
        this.checkboxCallback = new ClickListener(this, 4);
        // Sets the flags to 0x2000 and requests a rebind, so the first executeBindings attaches
        // every listener and fills every view.
        this.invalidateAll();
    }

    /**
     * Like the other onChange methods, it reacts only to change index 0 (the whole value changed):
     * it sets its bit and returns true so a rebind is scheduled, and it returns false for any
     * other index. Bit 0x8 (field id 3) is outside the 0x3ff3 mask, so in executeBindings it only
     * leads to the included bindings being executed.
     */
    public final boolean onChangeBottomButton(final int index) {
         if (index == 0){
             synchronized (this) {
            this.dirtyFlags |= 8L;
                return true;
         }
     }
         return false;
    }

    /**
     * Bit 0x4 (field id 2) is also outside the 0x3ff3 mask, so no view of this layout reads it.
     */
    public final boolean onChangeTitleBar(final int index) {
        if (index == 0){
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 (field id 7) makes executeBindings reload the spinner entries from bankNames.
     */
    public final boolean onChangeBankList(final int index) {
        if (index == 0){
            synchronized (this) {
                this.dirtyFlags |= 128L;
                 return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 (field id 9) makes executeBindings write accountNumber into mNameInput.
     */
    public final boolean onChangeAccountNumber(final int index) {
        if (index == 0){
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;

            }
        }
        return false;
    }

    /**
     * Bit 0x40 (field id 6) makes executeBindings reload mPhotoImage from bankImageUrl.
     */
    public final boolean onChangeBankNameText(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;

            }
        }
        return false;
    }

    /**
     * Bit 0x10 (field id 4) makes executeBindings move the spinner to selectedBankIndex.
     */
    public final boolean onChangeAccountInput(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;

            }
        }
        return false;
    }

    /**
     * Bit 0x20 (field id 5) drives every completeFlag-dependent view: enabled state, alpha,
     * visibility and text color. Because 0x20 is also in the 0x3021 mask, it recomputes the title
     * too.
     */
    public final boolean onChangeEnabledFlag(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;

            }
        }
        return false;
    }

    /**
     * Bit 0x800 (field id 11) makes executeBindings write accountHolderName into holderNameText.
     */
    public final boolean onChangeHolderName(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
                return true;

            }
        }
        return false;
    }

    /**
     * Bit 0x100 (field id 8) makes executeBindings swap the checkbox drawable from completeState.
     */
    public final boolean onChangePhotoSelected(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;

            }
        }
        return false;
    }

    /**
     * Bit 0x400 (field id 10) makes executeBindings refresh the cancel message text and the
     * visibility of mLabelFive.
     */
    public final boolean onChangeBankNumberValid(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
                return true;

            }
        }
        return false;
    }

    /**
     * Bit 0x2 (field id 1) makes executeBindings set the toolbar title from toastMessages.
     */
    public final boolean onChangeBankCode(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;

            }
        }
        return false;
    }

    /**
     * Dispatches on the listener id. Most cases forward to the navigator and do nothing when the
     * view model or the navigator is null.
     */
    @Override
    public final void onClick(final View root, final int target) {
        switch(target){
            case 1: {
                final boolean isNotNull = mViewModel != null;
                if (isNotNull) {
                    mViewModel.finishNavigator();
                }
                break;
            }
            // Checks run in a fixed order, and the first one that fails shows a popup and stops.
            // The order is: errorMessage empty, then accountNumber empty or shorter than 10
            // characters, then completeState false, then no memberBankCode and no pendingFile.
            // When all checks pass, registration starts. For example, account number "12345" has
            // length 5 and gets the EMPTY_BANK_NUMBER popup.
            case 9: {
                PetAddAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    final CharSequence errorValue = viewModel.errorMessage.getValue();
                    final boolean isEmpty0 = errorValue == null || errorValue.length() == 0;
                    if (!isEmpty0) {
                        final CharSequence charSequence = (CharSequence) viewModel.accountNumber.getValue();
                        final boolean isEmpty1 = charSequence == null || charSequence.length() == 0;
                        if (!isEmpty1) {
                            final String numberValue = (String) viewModel.accountNumber.getValue();
                            // A null value counts as length 0. "1234567890" passes with exactly 10
                            // characters; "123456789" falls through to the number popup.
                            final boolean isAtLeast10 = (numberValue == null ? 0 : numberValue.length()) >= 10;
                            if (isAtLeast10) {
                                final boolean isNotChecked = !viewModel.completeState.getValue().booleanValue();
                                if (isNotChecked) {
                                    final PetAddAccountView navigator5 = (PetAddAccountView) viewModel.getNavigator();
                                    if (navigator5 != null) {
                                        navigator5.showPopup(PopupType.PET_BANK_EMPTY_BANK_PRIVATE);
                                    }
                                    break;
                                }
                                final CharSequence bankCodeValue = viewModel.memberBankCode.getValue();
                                final boolean codeIsEmpty = bankCodeValue == null || bankCodeValue.length() == 0;
                                // A photo is needed only when the member has no bank code yet.
                                // With a non-blank code, a null pendingFile is accepted.
                                if (codeIsEmpty) {
                                    final File temp12 = viewModel.pendingFile;
                                    if (temp12 == null) {
                                        final PetAddAccountView navigator6 = (PetAddAccountView) viewModel.getNavigator();
                                        if (navigator6 != null) {
                                            navigator6.showPopup(PopupType.PET_BANK_EMPTY_BANK_PHOTO);
                                        }
                                        break;
                                    }
                                }

                                // Registration runs in viewModelScope, so it is cancelled when the
                                // view model is cleared. The NetworkExceptionHandler is added to
                                // the coroutine context to receive failures.
                                // CoroutineStart.DEFAULT schedules PetRegisterContinuation right
                                // away.
                                final CoroutineScope scope2 = ViewModelKt.getViewModelScope(viewModel);
                                AppUtils.setLoadingState(scope2, viewModel);
                                final NetworkExceptionHandler handler = new NetworkExceptionHandler(viewModel, false);
                                final PetRegisterContinuation petRegisterContinuation = new PetRegisterContinuation(viewModel);
                                BuildersKt.launch(scope2, handler, CoroutineStart.DEFAULT, petRegisterContinuation);
                                break;
                            }
                        }
                        // Reached when accountNumber is empty, or is non-empty but shorter than 10
                        // characters.
                        final PetAddAccountView accountView = (PetAddAccountView) viewModel.getNavigator();
                        if (accountView != null) {
                            accountView.showPopup(PopupType.PET_BANK_EMPTY_BANK_NUMBER);
                        }
                        break;
                    }
                    // Reached when errorMessage is null or empty. onItemSelected stores the chosen
                    // bank code in errorMessage and sets it to "" for spinner position 0, so
                    // choosing that position leads here.
                    final PetAddAccountView emptyBankView = (PetAddAccountView) viewModel.getNavigator();
                    if (emptyBankView != null) {
                        emptyBankView.showPopup(PopupType.PET_BANK_EMPTY_BANK);
                    }
                }
                break;
            }
            case 2: {
                PetAddAccountViewModel petAddAccountViewModel = mViewModel;
                if (petAddAccountViewModel != null) {
                    final PetAddAccountView navigator4 = (PetAddAccountView) petAddAccountViewModel.getNavigator();
                    if (navigator4 != null) {
                        navigator4.showProgress();
                    }
                }
                break;
            }
            case 10: {
                PetAddAccountViewModel petAddAccountViewModel = mViewModel;
                if (petAddAccountViewModel != null) {
                    final PetAddAccountView navigator7 = (PetAddAccountView) petAddAccountViewModel.getNavigator();
                    if (navigator7 != null) {
                        // The code may be null when no bank code is set; it is passed to showImage
                        // unchanged.
                        final String value = petAddAccountViewModel.memberBankCode.getValue();
                        navigator7.showImage(value);
                    }
                }
                break;
            }
            case 6: {
                PetAddAccountViewModel addAccountViewModel = mViewModel;
                if (addAccountViewModel != null) {
                    final PetAddAccountView addAccountNavigator = (PetAddAccountView) addAccountViewModel.getNavigator();
                    if (addAccountNavigator != null) {
                        addAccountNavigator.hideProgress();
                    }
                }
                break;
            }
            // Ids 5 and 6 both end in hideProgress.
            case 5: {
                final PetAddAccountViewModel addAccountViewModel = mViewModel;
                if (addAccountViewModel != null) {
                    final PetAddAccountView navigator9 = (PetAddAccountView) addAccountViewModel.getNavigator();
                    if (navigator9 != null) {
                        navigator9.hideProgress();
                    }
                }
                break;
            }
            // Id 7 belongs to deleteImageCallback, which is attached to deleteImage.
            case 7: {
                final PetAddAccountViewModel accountViewModel = mViewModel;
                if (accountViewModel != null) {
                    final PetAddAccountView navigator = (PetAddAccountView) accountViewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showNameError();
                    }
                }
                break;
            }
            case 8: {
                final PetAddAccountViewModel confirmViewModel = mViewModel;
                if (confirmViewModel != null) {
                    final PetAddAccountView confirmNavigator = (PetAddAccountView) confirmViewModel.getNavigator();
                    if (confirmNavigator != null) {
                        confirmNavigator.onConfirmClick();
                    }
                }
                break;
            }
            // Id 4 belongs to checkboxCallback, which is attached to checkboxImage.
            case 4: {
                PetAddAccountViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {

                    final PetAddAccountView accountView1 = (PetAddAccountView) viewModel1.getNavigator();
                    if (accountView1 != null) {
                        accountView1.showBirthDialog();
                    }
                }
                break;
            }
        }
    }

    /**
     * Position 0 clears errorMessage to "". Any other position p maps to bankList element p - 1,
     * so position 3 stores the bank code of bankList[2]. If bankList is null, null is stored.
     */
    @Override
    public final void onItemSelected(final int id, final int index) {
        final PetAddAccountViewModel viewModel = mViewModel;
        if (viewModel != null) {
            MutableLiveData<String> text = viewModel.errorMessage;
            String value1 = null;
            if (index == 0) {
                final String text0 = "";
                text.setValue(text0);
            } else {
                final List list = viewModel.bankList;
                final Bank bank = list != null ? (Bank) list.get(index - 1) : null;
                if (bank != null) {
                    value1 = bank.getBankCode();
                }
                text.setValue(value1);
                // Reads the stored value back from the LiveData for the debug log line.
                final String text2 = text.getValue();
                final String format = androidx.fragment.app.p_2.r("bankCode: ", text2);
                InternalLogger.logger.debug(format);
            }
        }
    }

    /**
     * Takes the flags and resets them to 0 under the lock. A change that arrives during this pass
     * sets fresh bits and causes another pass instead of being lost. Each value block tests its
     * own bit plus 0x1000 (new view model) and 0x2000 (full rebind). For example, 0x3200 refreshes
     * accountNumber when it changes, when the view model is replaced, or on invalidateAll.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PetAddAccountViewModel viewModel = mViewModel;
        boolean completed;
        boolean editable;
        int nameInputColor;
        int selectedBankIndex;
        String rightButtonText;
        List bankNames;
        String bankImageUrl;
        boolean editableValue;
        String cancelMessage;
        String accountHolderName;
        String accountNumber;
        Boolean completeFlagValue;
        boolean hasCancelMessage;
        boolean hasMemberBankCode;
        String toastMessage;
        float alpha;
        LiveData completeFlag;
        Drawable checkboxDrawable;
        // 0x3ff3 is the union of every bit read below. If none is set, all locals take the
        // defaults in the else branch and no view block runs.
        if ((dirtyFlags & 0x3ff3L) != 0L) {
            // 0x3021 includes the completeFlag bit 0x20 as well as bit 0x1, because the title
            // depends on both values.
            final long bankCodeFlags = dirtyFlags & 0x3021L;
            if (bankCodeFlags != 0L) {
                final LiveData memberBankCodeData = viewModel != null ? viewModel.memberBankCode : null;
                // Registers field slot 0 with the current view model's LiveData. Later changes
                // then reach onFieldChange with id 0, and a replaced view model's old LiveData is
                // dropped.
                updateLiveDataRegistration(0, memberBankCodeData);
                final String memberBankCodeValue = memberBankCodeData != null ? (String) memberBankCodeData.getValue() : null;
                hasMemberBankCode = AppUtils.isNotBlank(memberBankCodeValue);
                if (bankCodeFlags != 0L) {
                    if (hasMemberBankCode) {
                        // Bits 0x4000 and above exist only in this local copy, because the field
                        // was already cleared. 0x8000 records that a bank code is present, which
                        // later makes the title depend on completeFlag.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3001L) != 0L) {
                    dirtyFlags |= hasMemberBankCode ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x3001L) != 0L) {
                    // The app bar title is "modify" when a bank code exists and "register"
                    // otherwise. It is applied under the same 0x3001 mask.
                    rightButtonText = getRoot().getResources().getString(hasMemberBankCode ? R.string.modify : R.string.register);
                } else {
                    rightButtonText = null;
                }
            } else {
                rightButtonText = null;
                hasMemberBankCode = false;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                final LiveData toastMessagesData = viewModel != null ? viewModel.toastMessages : null;
                updateLiveDataRegistration(1, toastMessagesData);
                toastMessage = toastMessagesData != null ? (String) toastMessagesData.getValue() : null;
            } else {
                toastMessage = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                final LiveData selectedBankIndexData = viewModel != null ? viewModel.selectedBankIndex : null;
                updateLiveDataRegistration(4, selectedBankIndexData);
                // safeUnbox turns a null Integer into 0, so a missing value selects position 0.
                selectedBankIndex = ViewDataBinding.safeUnbox(selectedBankIndexData != null ? (Integer) selectedBankIndexData.getValue() : null);
            } else {
                selectedBankIndex = 0;
            }
            final long completeFlags = dirtyFlags & 0x3020L;
            if (completeFlags != 0L) {
                completeFlag = viewModel != null ? viewModel.completeFlag : null;
                updateLiveDataRegistration(5, completeFlag);
                completeFlagValue = completeFlag != null ? (Boolean) completeFlag.getValue() : null;
                // A null flag unboxes to false. When true: alpha 0.5, gray text, fields disabled.
                // When false: alpha 1.0, black text, fields enabled.
                completed = ViewDataBinding.safeUnbox(completeFlagValue);
                if (completeFlags != 0L) {
                    if (completed) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x400000L;
                    }
                }
                // 0x8000 is set here only if the bank-code block ran with a non-blank code.
                if ((dirtyFlags & 0x8000L) != 0L) {
                    if (completed) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                alpha = completed ? 0.5F : 1.0F;
                nameInputColor = ViewDataBinding.getColorFromResource(this.mNameInput, completed ? R.color.gray : R.color.black);
                editable = !completed;
                editableValue = ViewDataBinding.safeUnbox(editable);
            } else {
                alpha = 0.0F;
                nameInputColor = 0;
                completeFlag = null;
                editable = false;
                editableValue = false;
                completeFlagValue = null;
                completed = false;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                final LiveData bankImageUrlData = viewModel != null ? viewModel.bankImageUrl : null;
                updateLiveDataRegistration(6, bankImageUrlData);
                bankImageUrl = bankImageUrlData != null ? (String) bankImageUrlData.getValue() : null;
            } else {
                bankImageUrl = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                final LiveData bankNamesData = viewModel != null ? viewModel.bankNames : null;
                updateLiveDataRegistration(7, bankNamesData);
                bankNames = bankNamesData != null ? (List) bankNamesData.getValue() : null;
            } else {
                bankNames = null;
            }
            final long completeStateFlags = dirtyFlags & 0x3100L;
            if (completeStateFlags != 0L) {
                final LiveData completeStateData = viewModel != null ? viewModel.completeState : null;
                updateLiveDataRegistration(8, completeStateData);
                // A null Boolean unboxes to false, which shows the unchecked icon.
                final boolean checked = ViewDataBinding.safeUnbox(completeStateData != null ? (Boolean) completeStateData.getValue() : null);
                if (completeStateFlags != 0L) {
                    dirtyFlags |= checked ? 2097152L : 1048576L;
                }
                checkboxDrawable = AppCompatResources.getDrawable(this.checkboxImage.getContext(),
                        checked ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked);
            } else {
                checkboxDrawable = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                final LiveData accountNumberData = viewModel != null ? viewModel.accountNumber : null;
                updateLiveDataRegistration(9, accountNumberData);
                accountNumber = accountNumberData != null ? (String) accountNumberData.getValue() : null;
            } else {
                accountNumber = null;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                final LiveData cancelMessageData = viewModel != null ? viewModel.cancelMessage : null;
                updateLiveDataRegistration(10, cancelMessageData);
                cancelMessage = cancelMessageData != null ? (String) cancelMessageData.getValue() : null;
                // hasCancelMessage is false for null or blank text and controls the visibility of
                // mLabelFive.
                hasCancelMessage = AppUtils.isNotBlank(cancelMessage);
            } else {
                cancelMessage = null;
                hasCancelMessage = false;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                final LiveData accountHolderNameData = viewModel != null ? viewModel.accountHolderName : null;
                updateLiveDataRegistration(11, accountHolderNameData);
                accountHolderName = accountHolderNameData != null ? (String) accountHolderNameData.getValue() : null;
            } else {
                accountHolderName = null;
            }
        } else {
            accountHolderName = null;
            checkboxDrawable = null;
            bankNames = null;
            alpha = 0.0F;
            accountNumber = null;
            rightButtonText = null;
            toastMessage = null;
            editableValue = false;
            selectedBankIndex = 0;
            nameInputColor = 0;
            bankImageUrl = null;
            editable = false;
            cancelMessage = null;
            hasCancelMessage = false;
            hasMemberBankCode = false;
            completed = false;
            completeFlag = null;
            completeFlagValue = null;
        }
        String titleText;
        // With a bank code present, the title depends on completeFlag, so that LiveData is read
        // and registered again in slot 5. completed=true gives pet_hy_account_info; false gives
        // the modify title.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                completeFlag = viewModel.completeFlag;
            }
            updateLiveDataRegistration(5, completeFlag);
            // If the LiveData is null, it falls back to the value read in the earlier completeFlag
            // block.
            completed = ViewDataBinding.safeUnbox(completeFlag != null ? (Boolean) completeFlag.getValue() : completeFlagValue);
            if ((dirtyFlags & 0x3020L) != 0L) {
                if (completed) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                dirtyFlags |= completed ? 524288L : 262144L;
            }
            titleText = this.mLabelOne.getResources()
                    .getString(completed ? R.string.pet_hy_account_info : R.string.pet_hy_account_modify_title);
        } else {
            titleText = null;
        }
        // Without a bank code, the add title replaces anything chosen above. Example: code "004"
        // with completeFlag true shows the info title, while a blank code shows the add title
        // whatever the flag. When 0x3021 is not set, titleText is null and mLabelOne is left
        // unchanged.
        final boolean titleChanged = (dirtyFlags & 0x3021L) != 0L;
        if (titleChanged) {
            if (!hasMemberBankCode) {
                titleText = this.mLabelOne.getResources().getString(R.string.pet_hy_account_add_title);
            }
        } else {
            titleText = null;
        }

        // Editable views are enabled or shown only while not completed. mFormLayout follows the
        // opposite rule and is visible only when completed.
        if ((dirtyFlags & 0x3020L) != 0L) {
            this.mSpinner.setEnabled(editableValue);
            this.mTitleText.setVisibility(VisibilityUtils.toVisibility(editableValue));
            this.mAppBar.setHasBackButton(editable);
            this.mNameInput.setTextColor(nameInputColor);
            this.mNameInput.setEnabled(editableValue);
            this.mFormLayout.setVisibility(VisibilityUtils.toVisibility(completed));
            this.checkboxImage.setEnabled(editableValue);
            this.deleteImage.setVisibility(VisibilityUtils.toVisibility(editableValue));
            this.mLabelTwo.setVisibility(VisibilityUtils.toVisibility(editableValue));
            this.mLabelThree.setVisibility(VisibilityUtils.toVisibility(editableValue));

            // setAlpha is guarded by build SDK level 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mSpinner.setAlpha(alpha);
                this.mNameInput.setAlpha(alpha);
                this.checkboxImage.setAlpha(alpha);
                this.mLabelFour.setAlpha(alpha);
            }
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            AbsSpinnerBindingAdapter.setEntries(this.mSpinner, bankNames);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mSpinner, selectedBankIndex);
        }
        // Listeners are attached only on a full rebind. Replacing the view model (0x1000) needs no
        // re-attach, because every listener reads mViewModel at the moment the event happens.
        if ((dirtyFlags & 0x2000L) != 0L) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mSpinner, this.bankSpinnerListener, null, null);
            this.mTitleText.setOnClickListener(this.retryCallback);
            this.mAppBar.setBackClickListener(this.titleCallback);
            this.mAppBar.setCloseClickListener(this.bankAccountCallback);
            this.mToolbar.setOnRightClickListener(this.closeCallback);
            this.mToolbar.setOnSearchClickListener(this.submitCallback);
            // The text watcher calls accountNumberListener on each edit. The two-way loop settles
            // because TextViewBindingAdapter.setText skips text equal to what is already shown.
            TextViewBindingAdapter.setTextWatcher(this.mNameInput, null, null, null, this.accountNumberListener);
            this.confirmButton.setOnClickListener(this.confirmButtonCallback);
            TextViewBindingAdapter.setText(this.confirmButton, this.confirmButton.getResources().getString(R.string.confirm));
            TextViewBindingAdapter.setTextWatcher(this.holderNameText, null, null, null, this.holderNameListener);
            this.checkboxImage.setOnClickListener(this.checkboxCallback);
            this.deleteImage.setOnClickListener(this.deleteImageCallback);
            this.mLabelTwo.setOnClickListener(this.hideProgressCallback);
            this.mAppBar.setSubtitleText(getRoot().getResources().getString(R.string.deleting));
            this.mAppBar.setHasCloseButton(true);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.mAppBar.setTitleText(rightButtonText);
            this.mAppBar.setHasNextButton(hasMemberBankCode);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            mToolbar.setTitle(toastMessage);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(this.mNameInput, accountNumber);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            BindingUtils.loadImageCenterCrop(this.mPhotoImage, bankImageUrl);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            TextViewBindingAdapter.setText(this.holderNameText, accountHolderName);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            this.checkboxImage.setImageDrawable(checkboxDrawable);
        }
        if (titleChanged) {
            TextViewBindingAdapter.setText(this.mLabelOne, titleText);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            this.mLabelFive.setVisibility(VisibilityUtils.toVisibility(hasCancelMessage));
            TextViewBindingAdapter.setText(this.mLabelSix, cancelMessage);
        }
        // Included bindings run after this one's views are set, so values pushed into them in this
        // pass, such as setTitleText, take effect in the same frame.
        executeBindingsOn(this.mToolbar);
        executeBindingsOn(this.mAppBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings() || mAppBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * id is the field slot given to updateLiveDataRegistration. Slot 0 (memberBankCode) is handled
     * inline with bit 0x1; slots 1 to 11 go to the onChange methods; unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(final int id, final Object target, final int index) {
        switch (id) {
            case 0:
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                return onChangeBankCode(index);
            case 2:
                return onChangeTitleBar(index);
            case 3:
                return onChangeBottomButton(index);
            case 4:
                return onChangeAccountInput(index);
            case 5:
                return onChangeEnabledFlag(index);
            case 6:
                return onChangeBankNameText(index);
            case 7:
                return onChangeBankList(index);
            case 8:
                return onChangePhotoSelected(index);
            case 9:
                return onChangeAccountNumber(index);
            case 10:
                return onChangeBankNumberValid(index);
            case 11:
                return onChangeHolderName(index);
            default:
                return false;
        }
    }

    // 33 is the id of the view model variable.
    @Override
    public final boolean setVariable(final int id, @Nullable final Object target) {
        if (33 == id) {
            mViewModel = (PetAddAccountViewModel) target;
            synchronized (this) {
            this.dirtyFlags |= 4096L;
            }
            super.notifyPropertyChanged(33);
            super.requestRebind();
            return true;
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. Dropping the other bits loses nothing, because 0x2000 is
            // in every mask.
            this.dirtyFlags = 8192L;
        }
        // The included bindings are invalidated too, so a full rebind refreshes them as well.
        mToolbar.invalidateAll();
        mAppBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included bindings observe their LiveData with the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
        this.mAppBar.setLifecycleOwner(lifecycleOwner);
    }
}
