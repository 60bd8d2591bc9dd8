/*
 * Binds the member receipt screen's views to a MemberReceiptViewModel. LiveData values from the
 * view model decide which tabs, radio rows and input fields are shown, checked or bold. Edits,
 * clicks and radio checks flow back into the view model. Observed changes reach onFieldChange or
 * setVariable, which only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes those bits and recomputes and applies just the affected parts. The four inverse listeners
 * copy typed text back into the title LiveData, closing a two-way loop with the setText calls in
 * executeBindings, while the included toolbar binding shares invalidation, pending checks,
 * lifecycle owner and execution with this binding.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import callback.CheckedListener;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.base.BaseNavigator;
import ui.base.BaseViewModel;
import ui.base.NetworkExceptionHandler;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.MutableInitialLiveData;
import app.callbacks.MemberReceiptView;
import app.callbacks.SaveReceiptCoroutine;

import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.data.type.ReceiptType;
import com.weldetec.purpleorder.ui.members.MemberReceiptViewModel;

public final class MemberReceiptBinding2 extends MemberReceiptBinding implements ClickListener.Listener, CheckedListener.Listener {
    /**
     * Describes one include among the 25 binding slots; the static block fills in its layout name,
     * target slot and layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts includedViews = new ViewDataBinding.IncludedLayouts(25);
    /**
     * Maps ids of views that carry no binding expressions to slots 21 to 24, so mapBindings still
     * places them in the slot array.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Runs when enterpriseInput's text changes and writes it into viewModel.anotherTitle, the same
     * LiveData that executeBindings shows in this field, so typing and display stay in step; with
     * no view model or a null anotherTitle the text is dropped.
     */
    public final androidx.databinding.InverseBindingListener enterpriseInputWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String enterpriseInputTextString = TextViewBindingAdapter.getTextString(enterpriseInput);
            MemberReceiptViewModel viewModel = MemberReceiptBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            boolean viewModelGetAnotherTitle1 = false;
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelGetAnotherTitle = viewModel.anotherTitle;

                viewModelGetAnotherTitle1 = (viewModelGetAnotherTitle != null);
                if (viewModelGetAnotherTitle1) {
                    viewModelGetAnotherTitle.setValue(enterpriseInputTextString);
                }
            }
        }
    };
    /**
     * Copies phoneInput text into viewModel.enterpriseTitle, which is the value executeBindings
     * writes back into phoneInput; nothing is stored while the view model or that LiveData is
     * null.
     */
    public final androidx.databinding.InverseBindingListener phoneInputWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String phoneInputTextString = TextViewBindingAdapter.getTextString(phoneInput);
            MemberReceiptViewModel viewModel = MemberReceiptBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            boolean viewModelGetEnterpriseTitle1 = false;
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelGetEnterpriseTitle = viewModel.enterpriseTitle;

                viewModelGetEnterpriseTitle1 = (viewModelGetEnterpriseTitle != null);
                if (viewModelGetEnterpriseTitle1) {
                    viewModelGetEnterpriseTitle.setValue(phoneInputTextString);
                }
            }
        }
    };
    /**
     * Copies cardInput text into viewModel.etcTitle, the source cardInput is filled from, and
     * skips the write when either is null.
     */
    public final androidx.databinding.InverseBindingListener cardInputWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String cardInputTextString = TextViewBindingAdapter.getTextString(cardInput);
            MemberReceiptViewModel viewModel = MemberReceiptBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            boolean viewModelGetEtcTitle1 = false;
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelGetEtcTitle = viewModel.etcTitle;

                viewModelGetEtcTitle1 = (viewModelGetEtcTitle != null);
                if (viewModelGetEtcTitle1) {
                    viewModelGetEtcTitle.setValue(cardInputTextString);
                }
            }
        }
    };
    /**
     * Copies nameInput text into viewModel.personalTitle, the source nameInput is filled from, and
     * skips the write when either is null.
     */
    public final androidx.databinding.InverseBindingListener nameInputWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String nameInputTextString = TextViewBindingAdapter.getTextString(nameInput);
            MemberReceiptViewModel viewModel = MemberReceiptBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            boolean viewModelGetPersonalTitle1 = false;
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelGetPersonalTitle = viewModel.personalTitle;

                viewModelGetPersonalTitle1 = (viewModelGetPersonalTitle != null);
                if (viewModelGetPersonalTitle1) {
                    viewModelGetPersonalTitle.setValue(nameInputTextString);
                }
            }
        }
    };

    // Bit set of bindings that still have to be applied
    public long mDirtyFlags = -1L;

    /**
     * Views taken from fixed binding slots in the private constructor; executeBindings sets
     * visibility for three of these layouts and a click listener for all four.
     */
    public final LinearLayout personalLayout, etcLayout, anotherLayout, cardLayout;
    public final TextView enterpriseLabel, etcLabel, anotherLayout1, cardLabel;
    public final AppCompatRadioButton enterpriseRadio, etcRadio, anotherRadio, cardRadio;
    public final EditText enterpriseInput, phoneInput, cardInput, nameInput;
    public final AppCompatButton submitButton;

    /**
     * Each listener forwards to onCheckedChanged or onClick with the id given in the constructor,
     * and that id is what those switches branch on.
     */
    public final CheckedListener enterpriseRadioListener, personalRadioListener, anotherRadioListener, etcRadioListener;
    public final ClickListener personalTypeClickListener, etcLayoutClickListener, personalLayoutClickListener, submitClickListener, backClickListener, anotherLayoutClickListener, enterpriseTypeClickListener, cardTypeClickListener;

    static {
        // Slot 0 is the root layout; its single include goes to slot 20, which the constructor
        // casts to the toolbar binding.
        String[] includedLayoutNames = {"include_appbar_scroll_title_black"};
        includedViews.setIncludes(0,
                includedLayoutNames, new int[]{20}, new int[]{com.weldetec.purpleorder.R.layout.include_appbar_scroll_title_black});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.weldetec.purpleorder.R.id.top, 21);
        viewIdMap.put(com.weldetec.purpleorder.R.id.line, 22);
        viewIdMap.put(com.weldetec.purpleorder.R.id.cashReceipt, 23);
        viewIdMap.put(com.weldetec.purpleorder.R.id.layout_button, 24);
    }

    public MemberReceiptBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and returns 25 slots, filled by tag for bound
        // views, by viewIdMap for plain ids and by includedViews for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedViews, viewIdMap));
    }

    private MemberReceiptBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1, 0 and 20 are passed up; the superclass stores them as the fields read back
        // below as amountView, dateView, coordinator and toolbar.
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (CollapsingAppBarBinding) bindings[20]
        );
        // The layout tags served only to locate views during mapBindings; setting them to null
        // leaves these views with no tag.
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        this.coordinator.setTag(null);
        // setContainedBinding marks the included toolbar binding as belonging to this one; a null
        // toolbar slot is skipped.
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.personalLayout = (LinearLayout) bindings[10];
        this.personalLayout.setTag(null);
        enterpriseLabel = (TextView) bindings[11];
        enterpriseLabel.setTag(null);
        enterpriseRadio = (AppCompatRadioButton) bindings[12];
        enterpriseRadio.setTag(null);
        enterpriseInput = (EditText) bindings[13];
        enterpriseInput.setTag(null);
        etcLayout = (LinearLayout) bindings[14];
        etcLayout.setTag(null);
        etcLabel = (TextView) bindings[15];
        etcLabel.setTag(null);
        etcRadio = (AppCompatRadioButton) bindings[16];
        etcRadio.setTag(null);
        phoneInput = (EditText) bindings[17];
        phoneInput.setTag(null);
        cardInput = (EditText) bindings[18];
        cardInput.setTag(null);
        this.submitButton = (AppCompatButton) bindings[19];
        this.submitButton.setTag(null);
        anotherLayout = (LinearLayout) bindings[3];
        anotherLayout.setTag(null);
        anotherLayout1 = (TextView) bindings[4];
        anotherLayout1.setTag(null);
        anotherRadio = (AppCompatRadioButton) bindings[5];
        anotherRadio.setTag(null);
        cardLayout = (LinearLayout) bindings[6];
        cardLayout.setTag(null);
        cardLabel = (TextView) bindings[7];
        cardLabel.setTag(null);
        cardRadio = (AppCompatRadioButton) bindings[8];
        cardRadio.setTag(null);
        nameInput = (EditText) bindings[9];
        nameInput.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find it again from the
        // root view.
        root.setTag(com.weldetec.purpleorder.R.id.dataBinding, this);
        // listeners
        enterpriseRadioListener = new CheckedListener(this, 9);
        personalTypeClickListener = new ClickListener(this, 2);
        etcLayoutClickListener = new ClickListener(this, 10);
        personalRadioListener = new CheckedListener(this, 7);
        personalLayoutClickListener = new ClickListener(this, 8);
        submitClickListener = new ClickListener(this, 12);
        anotherRadioListener = new CheckedListener(this, 5);
        backClickListener = new ClickListener(this, 1);
        anotherLayoutClickListener = new ClickListener(this, 6);
        enterpriseTypeClickListener = new ClickListener(this, 3);
        etcRadioListener = new CheckedListener(this, 11);
        cardTypeClickListener = new ClickListener(this, 4);
        // invalidate
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (33 == variableId) {
            viewModel = (MemberReceiptViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each on* helper handles a change reported for one registration: only fieldId 0, a change to
     * the whole observed object, sets that registration's dirty bit and returns true. Bit 0x10 is
     * outside the outer 0x1ef mask, so a toolbar change alone re-reads nothing here; the toolbar
     * is still executed at the end of every pass.
     */
    public final boolean onAppbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x2, which is part of the 0x182 mask, so every tab, radio, label and visibility value
     * is recomputed and applied.
     */
    public final boolean onViewModelReceiptType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x8 re-reads etcTitle and refreshes only cardInput's text.
     */
    public final boolean onViewModelEtcTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x20 re-reads anotherTitle and refreshes only enterpriseInput's text.
     */
    public final boolean onViewModelAnotherTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x4 re-reads enterpriseTitle and refreshes only phoneInput's text.
     */
    public final boolean onViewModelEnterpriseTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x40 re-reads personalTitle and refreshes only nameInput's text.
     */
    public final boolean onViewModelPersonalTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // sourceId is the id given to each ClickListener in the constructor; ids 5, 7, 9 and 11
        // belong to CheckedListener, and ids without a case do nothing. Every branch reads
        // viewModel once into a local and does nothing when it is null.
        switch (sourceId) {
            // Back button of the included toolbar, wired through setBackClickListener.
            case 1: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finishNavigator();
                }
                break;
            }
            // dateView tap. Setting receiptType directly lets its LiveData registration dirty bit
            // 0x2, and the rebind redraws all type-driven state.
            case 2: {
                // localize variables for thread safety
                MemberReceiptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.receiptType.setValue(ReceiptType.PERSONAL);
                }
                break;
            }
            // amountView tap, which selects ENTERPRISE the same way.
            case 3: {
                // localize variables for thread safety
                MemberReceiptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.receiptType.setValue(ReceiptType.ENTERPRISE);
                }
                break;
            }
            // Reached from anotherLayout, whose click listener is cardTypeClickListener.
            case 4: {
                // localize variables for thread safety
                MemberReceiptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeToPersonal();
                }
                break;
            }
            // Reached from cardLayout, whose click listener is anotherLayoutClickListener.
            case 6: {
                // localize variables for thread safety
                MemberReceiptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeToAnother();
                }
                break;
            }
            // Reached from personalLayout; it has the same effect as id 6.
            case 8: {
                // localize variables for thread safety
                MemberReceiptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeToAnother();
                }
                break;
            }
            // Reached from etcLayout.
            case 10: {
                // localize variables for thread safety
                MemberReceiptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeToEtc();
                }
                break;
            }
            // Submit copies the text belonging to the selected receipt type into memberCode. It
            // then either asks the user for that text through a popup or starts the save.
            case 12: {
                // localize variables for thread safety
                MemberReceiptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableInitialLiveData receiptTypeData = viewModel.receiptType;
                    // ordinal() is called on this value without a null check, so receiptType must
                    // hold a type whenever the submit button can be clicked.
                    ReceiptType receiptType = (ReceiptType) receiptTypeData.getValue();
                    // enum switch table generated for the view model
                    // The map turns the enum ordinal into case numbers 1 to 5. Cases must follow
                    // that map, not the enum's declaration order.
                    switch (receiptType.ordinal() + 1) {
                        case 1:
                            // The first case takes phoneNumber from the view model rather than any
                            // of the four input titles.
                            viewModel.memberCode = viewModel.phoneNumber;
                            break;
                        case 2: {
                            String value = viewModel.personalTitle.getValue();
                            // A null title becomes an empty string, which the blank check below
                            // treats as missing input.
                            viewModel.memberCode = value != null ? value : "";
                            break;
                        }
                        case 3: {
                            String value = viewModel.enterpriseTitle.getValue();
                            viewModel.memberCode = value != null ? value : "";
                            break;
                        }
                        case 4: {
                            String value = viewModel.anotherTitle.getValue();
                            viewModel.memberCode = value != null ? value : "";
                            break;
                        }
                        case 5: {
                            String value = viewModel.etcTitle.getValue();
                            viewModel.memberCode = value != null ? value : "";
                            break;
                        }
                        default:
                            break;
                    }
                    // Blank covers both empty and whitespace-only text. For example, ordinal 3
                    // selects case 4, which copies anotherTitle; if that is two spaces,
                    // JOIN_INPUT_RECEIPT_ENTERPRISE is shown and nothing is saved.
                    if (StringsKt.isBlank(viewModel.memberCode)) {
                        // Cases 1 and 2 share the phone popup, 3 and 5 share the card popup, and 4
                        // uses the enterprise popup; a null navigator skips the popup.
                        switch (((ReceiptType) receiptTypeData.getValue()).ordinal() + 1) {
                            case 1:
                            case 2: {
                                BaseNavigator navigator = (MemberReceiptView) viewModel.getNavigator();
                                if (navigator != null) {
                                    navigator.showPopup(PopupType.JOIN_INPUT_RECEIPT_PHONE);
                                }
                                break;
                            }
                            case 3:
                            case 5: {
                                BaseNavigator navigator = (MemberReceiptView) viewModel.getNavigator();
                                if (navigator != null) {
                                    navigator.showPopup(PopupType.JOIN_INPUT_RECEIPT_CARD);
                                }
                                break;
                            }
                            case 4: {
                                BaseNavigator navigator = (MemberReceiptView) viewModel.getNavigator();
                                if (navigator != null) {
                                    navigator.showPopup(PopupType.JOIN_INPUT_RECEIPT_ENTERPRISE);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    } else {
                        // The type read here is handed to the coroutine, so the save uses the type
                        // that was current at launch.
                        ReceiptType selectedType = (ReceiptType) receiptTypeData.getValue();
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        AppUtils.bindScope(scope, viewModel);
                        // The coroutine runs in viewModelScope, so it is cancelled when the view
                        // model is cleared; failures go to a NetworkExceptionHandler built with
                        // false.
                        BuildersKt.launch(scope, new NetworkExceptionHandler(viewModel, false), CoroutineStart.DEFAULT, new SaveReceiptCoroutine(viewModel, selectedType));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, boolean checked) {
        // Only a change to checked acts: the radio being turned off also fires but is ignored.
        // setChecked in executeBindings can reach this method too when it turns a radio on, which
        // then calls back into the view model.
        switch (sourceId) {
            // anotherRadio; same effect as tapping anotherLayout.
            case 5: {
                // localize variables for thread safety
                MemberReceiptViewModel viewModel = this.viewModel;
                if (viewModel != null && checked) {
                    viewModel.changeToPersonal();
                }
                break;
            }
            // cardRadio, wired with personalRadioListener.
            case 7: {
                // localize variables for thread safety
                MemberReceiptViewModel viewModel = this.viewModel;
                if (viewModel != null && checked) {
                    viewModel.changeToAnother();
                }
                break;
            }
            // enterpriseRadio; it calls changeToAnother like click ids 6 and 8.
            case 9: {
                // localize variables for thread safety
                MemberReceiptViewModel viewModel = this.viewModel;
                if (viewModel != null && checked) {
                    viewModel.changeToAnother();
                }
                break;
            }
            // etcRadio; same effect as tapping etcLayout.
            case 11: {
                // localize variables for thread safety
                MemberReceiptViewModel viewModel = this.viewModel;
                if (viewModel != null && checked) {
                    viewModel.changeToEtc();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Dirty bits are snapshotted and cleared under the lock. A change arriving while j() runs
        // sets fresh bits for the next pass and is not lost. Bit layout: 0x1 toastMessages, 0x2
        // receiptType, 0x4 enterpriseTitle, 0x8 etcTitle, 0x10 toolbar, 0x20 anotherTitle, 0x40
        // personalTitle, 0x80 view model, 0x100 full invalidate.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // viewModel is read once, so one pass works against a single instance even if setVariable
        // runs meanwhile.
        MemberReceiptViewModel viewModel = this.viewModel;
        // 8 is View.GONE and 0 is View.VISIBLE in every visibility computed below.
        int gone = 8;
        ReceiptType receiptType;
        boolean enterprise;
        boolean typePersonalAnother;
        boolean typeEnterprise;
        boolean personalEtc;
        boolean personalAnother;
        boolean personal;
        boolean personalChecked;
        boolean enterpriseChecked;
        boolean enterpriseEtc;
        String personalTitle;
        int enterpriseEtcVisibility;
        String etcTitle;
        int personalEtcVisibility;
        String enterpriseTitle;
        String enterpriseStyle;
        String anotherTitle;
        int enterpriseVisibility;
        String title;
        int personalAnotherVisibility;
        boolean typePersonalEtc;
        String personalStyle;
        boolean typePersonal;
        // 0x1ef covers every read bit except the toolbar bit 0x10; with none of them set, all
        // locals take defaults and only the toolbar binding is executed.
        if ((0x1efL & dirtyFlags) != 0L) {
            // Each LiveData read is guarded by its own bit or'd with 0x180, so a new view model or
            // a full invalidate re-reads every one. Passing a null LiveData to
            // updateLiveDataRegistration drops the earlier observation for that id.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData toastMessages;
                if (viewModel != null) {
                    toastMessages = viewModel.toastMessages;
                } else {
                    toastMessages = null;
                }
                updateLiveDataRegistration(0, toastMessages);
                if (toastMessages != null) {
                    // This string becomes the toolbar title further down.
                    title = (String) toastMessages.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // This block derives one flag per ReceiptType constant; later steps widen those flags
            // into the groups the views need.
            long typeFlags = dirtyFlags & 0x182L;
            if (typeFlags != 0L) {
                MutableInitialLiveData receiptTypeData;
                if (viewModel != null) {
                    receiptTypeData = viewModel.receiptType;
                } else {
                    receiptTypeData = null;
                }
                updateLiveDataRegistration(1, receiptTypeData);
                if (receiptTypeData != null) {
                    receiptType = (ReceiptType) receiptTypeData.getValue();
                } else {
                    receiptType = null;
                }
                // equals is called on the constant, so a null receiptType yields false for each
                // comparison instead of throwing.
                ReceiptType personalAnotherType = ReceiptType.PERSONAL_ANOTHER;
                personalAnother = personalAnotherType.equals(receiptType);
                ReceiptType personalType = ReceiptType.PERSONAL;
                personal = personalType.equals(receiptType);
                enterpriseEtc = ReceiptType.ENTERPRISE_ETC.equals(receiptType);
                ReceiptType personalEtcType = ReceiptType.PERSONAL_ETC;
                personalEtc = personalEtcType.equals(receiptType);
                ReceiptType enterpriseType = ReceiptType.ENTERPRISE;
                enterprise = enterpriseType.equals(receiptType);
                // These high bits are set only on the local copy and record which way each
                // condition went; one pair of them is tested by the 0xa00000000 check further
                // down.
                if (typeFlags != 0L) {
                    dirtyFlags |= personalAnother ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= personal ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= enterpriseEtc ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= personalEtc ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    long flags;
                    long moreFlags;
                    if (enterprise) {
                        flags = dirtyFlags | 0x100000L | 0x40000000L | 0x4000000000L;
                        moreFlags = 70368744177664L;
                    } else {
                        flags = dirtyFlags | 0x80000L | 0x20000000L | 0x2000000000L;
                        moreFlags = 35184372088832L;
                    }
                    dirtyFlags = flags | moreFlags;
                }
                // This second set of flags repeats the comparisons from the receiptType side and
                // is all false for null. Later steps widen these copies separately from the first
                // set, so both are needed.
                if (receiptType != null) {
                    typePersonal = receiptType.equals(personalType);
                    typePersonalEtc = receiptType.equals(personalEtcType);
                    typePersonalAnother = receiptType.equals(personalAnotherType);
                    typeEnterprise = receiptType.equals(enterpriseType);
                } else {
                    typePersonalAnother = false;
                    typePersonalEtc = false;
                    typeEnterprise = false;
                    typePersonal = false;
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    long flags;
                    long moreFlags;
                    if (typePersonal) {
                        flags = dirtyFlags | 0x40000L | 0x4000000L;
                        moreFlags = 72057594037927936L;
                    } else {
                        flags = dirtyFlags | 0x20000L | 0x2000000L;
                        moreFlags = 36028797018963968L;
                    }
                    dirtyFlags = flags | moreFlags;
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= typePersonalEtc ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= typePersonalAnother ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= typeEnterprise ? 68719476736L : 34359738368L;
                }
                // These values use the unwidened flags, so each input field shows only for its own
                // exact type; for example, PERSONAL_ANOTHER shows nameInput and hides the other
                // three.
                enterpriseVisibility = enterprise ? 0 : 8;
                personalStyle = typePersonal ? "bold" : "normal";
                personalEtcVisibility = personalEtc ? 0 : 8;
                enterpriseStyle = enterprise ? "bold" : "normal";
                enterpriseEtcVisibility = enterpriseEtc ? 0 : 8;
                personalAnotherVisibility = personalAnother ? 0 : 8;
                personalChecked = typePersonal;
                enterpriseChecked = enterprise;
            } else {
                typePersonalAnother = false;
                receiptType = null;
                enterpriseEtc = false;
                typePersonalEtc = false;
                typeEnterprise = false;
                enterprise = false;
                enterpriseChecked = false;
                personalChecked = false;
                typePersonal = false;
                personal = false;
                personalAnotherVisibility = 0;
                personalAnother = false;
                personalEtc = false;
                enterpriseEtcVisibility = 0;
                personalEtcVisibility = 0;
                enterpriseStyle = null;
                enterpriseVisibility = 0;
                personalStyle = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData enterpriseTitleData;
                if (viewModel != null) {
                    enterpriseTitleData = viewModel.enterpriseTitle;
                } else {
                    enterpriseTitleData = null;
                }
                updateLiveDataRegistration(2, enterpriseTitleData);
                if (enterpriseTitleData != null) {
                    enterpriseTitle = (String) enterpriseTitleData.getValue();
                } else {
                    enterpriseTitle = null;
                }
            } else {
                enterpriseTitle = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData etcTitleData;
                if (viewModel != null) {
                    etcTitleData = viewModel.etcTitle;
                } else {
                    etcTitleData = null;
                }
                updateLiveDataRegistration(3, etcTitleData);
                if (etcTitleData != null) {
                    etcTitle = (String) etcTitleData.getValue();
                } else {
                    etcTitle = null;
                }
            } else {
                etcTitle = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData anotherTitleData;
                if (viewModel != null) {
                    anotherTitleData = viewModel.anotherTitle;
                } else {
                    anotherTitleData = null;
                }
                updateLiveDataRegistration(5, anotherTitleData);
                if (anotherTitleData != null) {
                    anotherTitle = (String) anotherTitleData.getValue();
                } else {
                    anotherTitle = null;
                }
            } else {
                anotherTitle = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData personalTitleData;
                if (viewModel != null) {
                    personalTitleData = viewModel.personalTitle;
                } else {
                    personalTitleData = null;
                }
                updateLiveDataRegistration(6, personalTitleData);
                if (personalTitleData != null) {
                    personalTitle = (String) personalTitleData.getValue();
                } else {
                    personalTitle = null;
                }
            } else {
                personalTitle = null;
            }
        } else {
            // Defaults for a pass with no read bit set; each apply block below is guarded by a
            // mask that is not set in that case, so none of these reach a view.
            enterpriseEtcVisibility = 0;
            personalEtcVisibility = 0;
            enterpriseVisibility = 0;
            personalStyle = null;
            typePersonalAnother = false;
            receiptType = null;
            personalAnotherVisibility = 0;
            typePersonalEtc = false;
            typeEnterprise = false;
            enterprise = false;
            enterpriseStyle = null;
            typePersonal = false;
            enterpriseChecked = false;
            personalChecked = false;
            enterpriseEtc = false;
            personal = false;
            personalTitle = null;
            personalAnother = false;
            personalEtc = false;
            etcTitle = null;
            enterpriseTitle = null;
            anotherTitle = null;
            title = null;
        }
        // The widening steps from here on must keep their order, because later groups read flags
        // already widened here.
        long typeChanged = dirtyFlags & 0x182L;
        boolean personalOrAnother;
        int enterpriseRowVisibility;
        boolean anotherChecked;
        String anotherStyle;
        if (typeChanged != 0L) {
            // personalOrAnother becomes true for PERSONAL or PERSONAL_ANOTHER.
            if (personalChecked) {
                personalOrAnother = true;
            } else {
                personalOrAnother = typePersonalAnother;
            }
            // enterpriseEtc now covers ENTERPRISE and ENTERPRISE_ETC and drives personalLayout's
            // visibility.
            if (enterprise) {
                enterpriseEtc = true;
            }
            // personalAnother now covers PERSONAL and PERSONAL_ANOTHER; nameInput's visibility was
            // already fixed from the narrow value.
            if (personal) {
                personalAnother = true;
            }
            // anotherChecked is true for PERSONAL_ANOTHER or ENTERPRISE; it checks cardRadio and
            // makes cardLabel bold.
            if (typePersonalAnother) {
                anotherChecked = true;
            } else {
                anotherChecked = typeEnterprise;
            }
            if (typeChanged != 0L) {
                dirtyFlags |= personalOrAnother ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                dirtyFlags |= enterpriseEtc ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                dirtyFlags |= personalAnother ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                long flags;
                long moreFlags;
                if (anotherChecked) {
                    flags = dirtyFlags | 0x4000L;
                    moreFlags = 4398046511104L;
                } else {
                    flags = dirtyFlags | 0x2000L;
                    moreFlags = 2199023255552L;
                }
                dirtyFlags = flags | moreFlags;
            }
            enterpriseRowVisibility = enterpriseEtc ? 0 : 8;
            anotherStyle = anotherChecked ? "bold" : "normal";
        } else {
            anotherChecked = false;
            anotherStyle = null;
            enterpriseRowVisibility = 0;
            personalOrAnother = false;
            personalAnother = false;
        }
        boolean enterpriseTabSelected;
        // Bits 0x200000000 and 0x800000000 are set above when the type is not PERSONAL_ETC or not
        // ENTERPRISE, so this test passes whenever the type block ran; the result is true only for
        // ENTERPRISE_ETC.
        if ((dirtyFlags & 0xa00000000L) != 0L && receiptType != null) {
            enterpriseTabSelected = receiptType.equals(ReceiptType.ENTERPRISE_ETC);
        } else {
            enterpriseTabSelected = false;
        }
        long etcFlags = dirtyFlags & 0x182L;
        String etcStyle;
        Drawable enterpriseTabBackground;
        int enterpriseTabColor;
        boolean etcChecked;
        if (etcFlags != 0L) {
            // etcChecked covers PERSONAL_ETC and ENTERPRISE_ETC and drives etcRadio and etcLabel.
            if (typePersonalEtc) {
                etcChecked = true;
            } else {
                etcChecked = enterpriseTabSelected;
            }
            // From here the amountView tab counts as selected for ENTERPRISE or ENTERPRISE_ETC.
            if (typeEnterprise) {
                enterpriseTabSelected = true;
            }
            if (etcFlags != 0L) {
                long flags;
                long moreFlags;
                if (etcChecked) {
                    flags = dirtyFlags | 0x10000000000L;
                    moreFlags = 1125899906842624L;
                } else {
                    flags = dirtyFlags | 0x8000000000L;
                    moreFlags = 562949953421312L;
                }
                dirtyFlags = flags | moreFlags;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                long flags;
                long moreFlags;
                if (enterpriseTabSelected) {
                    flags = dirtyFlags | 0x10000L;
                    moreFlags = 1152921504606846976L;
                } else {
                    flags = dirtyFlags | 0x8000L;
                    moreFlags = 576460752303423488L;
                }
                dirtyFlags = flags | moreFlags;
            }
            etcStyle = etcChecked ? "bold" : "normal";
            // A selected tab gets the purple shape and white text, otherwise the gray shape and
            // the button_text colour, both resolved through amountView's context.
            enterpriseTabBackground = enterpriseTabSelected ? AppCompatResources.getDrawable(amountView.getContext(), com.weldetec.purpleorder.R.drawable.shape_18_purple)
                    : AppCompatResources.getDrawable(amountView.getContext(), com.weldetec.purpleorder.R.drawable.shape_18_gray);
            if (enterpriseTabSelected) {
                enterpriseTabColor = getColorFromResource(amountView, com.weldetec.purpleorder.R.color.white);
            } else {
                enterpriseTabColor = getColorFromResource(amountView, com.weldetec.purpleorder.R.color.button_text);
            }
        } else {
            enterpriseTabColor = 0;
            etcStyle = null;
            etcChecked = false;
            enterpriseTabBackground = null;
        }
        long personalTabFlags = dirtyFlags & 0x182L;
        int personalRowVisibility;
        int personalTabColor;
        Drawable personalTabBackground;
        if (personalTabFlags != 0L) {
            // typePersonalEtc becomes the whole personal family (PERSONAL, PERSONAL_ANOTHER,
            // PERSONAL_ETC) for the dateView tab.
            if (personalOrAnother) {
                typePersonalEtc = true;
            }
            // personalEtc becomes true for PERSONAL, PERSONAL_ANOTHER or PERSONAL_ETC and controls
            // both anotherLayout and cardLayout.
            if (personalAnother) {
                personalEtc = true;
            }
            if (personalTabFlags != 0L) {
                long flags;
                long moreFlags;
                if (typePersonalEtc) {
                    flags = dirtyFlags | 0x1000L;
                    moreFlags = 281474976710656L;
                } else {
                    flags = dirtyFlags | 0x800L;
                    moreFlags = 140737488355328L;
                }
                dirtyFlags = flags | moreFlags;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                dirtyFlags |= personalEtc ? 17592186044416L : 8796093022208L;
            }
            TextView personalTab;
            int colorId;
            if (typePersonalEtc) {
                personalTab = this.dateView;
                colorId = com.weldetec.purpleorder.R.color.white;
            } else {
                personalTab = this.dateView;
                colorId = com.weldetec.purpleorder.R.color.button_text;
            }
            // With PERSONAL_ETC, the dateView tab turns purple with white text while amountView
            // stays gray. With a null type, both tabs are gray and every row and input is gone.
            personalTabColor = getColorFromResource(personalTab, colorId);
            personalTabBackground = AppCompatResources.getDrawable(this.dateView.getContext(),
                    typePersonalEtc ? com.weldetec.purpleorder.R.drawable.shape_18_purple
                    : com.weldetec.purpleorder.R.drawable.shape_18_gray);
            personalRowVisibility = personalEtc ? 0 : gone;
        } else {
            personalRowVisibility = 0;
            personalTabBackground = null;
            personalTabColor = 0;
        }
        // All type-driven state is applied in one block, so tabs, rows, radios and labels switch
        // together. For example, ENTERPRISE checks enterpriseRadio and cardRadio, bolds
        // enterpriseLabel and cardLabel, shows personalLayout and enterpriseInput, and hides
        // anotherLayout and cardLayout.
        if ((dirtyFlags & 0x182L) != 0L) {
            this.amountView.setBackground(enterpriseTabBackground);
            this.amountView.setTextColor(enterpriseTabColor);
            this.dateView.setBackground(personalTabBackground);
            this.dateView.setTextColor(personalTabColor);
            this.personalLayout.setVisibility(enterpriseRowVisibility);
            BindingUtils.setTextStyle(this.enterpriseLabel, enterpriseStyle);
            CompoundButtonBindingAdapter.setChecked(this.enterpriseRadio, enterpriseChecked);
            this.enterpriseInput.setVisibility(enterpriseVisibility);
            BindingUtils.setTextStyle(this.etcLabel, etcStyle);
            CompoundButtonBindingAdapter.setChecked(this.etcRadio, etcChecked);
            this.phoneInput.setVisibility(personalEtcVisibility);
            this.cardInput.setVisibility(enterpriseEtcVisibility);
            this.anotherLayout.setVisibility(personalRowVisibility);
            BindingUtils.setTextStyle(this.anotherLayout1, personalStyle);
            CompoundButtonBindingAdapter.setChecked(this.anotherRadio, typePersonal);
            this.cardLayout.setVisibility(personalRowVisibility);
            BindingUtils.setTextStyle(this.cardLabel, anotherStyle);
            CompoundButtonBindingAdapter.setChecked(this.cardRadio, anotherChecked);
            this.nameInput.setVisibility(personalAnotherVisibility);
        }
        // Listeners and text watchers are attached only on a full invalidate (0x100), which invalidateAll()
        // sets. A model or type change alone does not re-attach them.
        if ((dirtyFlags & 0x100L) != 0L) {
            // Click wiring to keep in mind when changing onClick: amountView sends 3, dateView 2,
            // the toolbar back button 1, personalLayout 8, etcLayout 10, submitButton 12,
            // anotherLayout 4 and cardLayout 6.
            this.amountView.setOnClickListener(this.enterpriseTypeClickListener);
            this.dateView.setOnClickListener(this.personalTypeClickListener);
            this.toolbar.setBackClickListener(this.backClickListener);
            this.personalLayout.setOnClickListener(this.personalLayoutClickListener);
            // Radio wiring: enterpriseRadio sends 9, etcRadio 11, anotherRadio 5 and cardRadio 7.
            // The null last argument means no inverse checked listener, so checks reach the view
            // model only through onCheckedChanged.
            CompoundButtonBindingAdapter.setListeners(this.enterpriseRadio, this.enterpriseRadioListener, null);
            // Only the after-change slot is filled, with the inverse listener that writes this
            // field's text back into its LiveData.
            TextViewBindingAdapter.setTextWatcher(this.enterpriseInput, null, null, null, this.enterpriseInputWatcher);
            this.etcLayout.setOnClickListener(this.etcLayoutClickListener);
            CompoundButtonBindingAdapter.setListeners(this.etcRadio, this.etcRadioListener, null);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cardInput, null, null, null, this.cardInputWatcher);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.anotherLayout.setOnClickListener(this.cardTypeClickListener);
            CompoundButtonBindingAdapter.setListeners(this.anotherRadio, this.anotherRadioListener, null);
            this.cardLayout.setOnClickListener(this.anotherLayoutClickListener);
            CompoundButtonBindingAdapter.setListeners(this.cardRadio, this.personalRadioListener, null);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameInputWatcher);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // The toolbar title shows the current value of toastMessages, or null when there is no
            // view model.
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            // Text is pushed only when its own LiveData bit, the view model bit or the full
            // invalidate is set. TextViewBindingAdapter.setText skips text equal to what the view
            // already shows, so echoes from the inverse listeners do not rewrite the field.
            TextViewBindingAdapter.setText(this.enterpriseInput, anotherTitle);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, enterpriseTitle);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.cardInput, etcTitle);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, personalTitle);
        }
        // Runs the included toolbar binding's pending work after this binding's own, on every
        // pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first; the toolbar is asked
        // afterwards, so pending work in either one counts.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
            // Plain assignment instead of or: 0x100 is part of every apply mask, so dropping other
            // pending bits loses nothing.
            mDirtyFlags = 256L;
        }
        // The toolbar is invalidated as well, so both bindings redraw fully in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration: 0
        // toastMessages, 1 receiptType, 2 enterpriseTitle, 3 etcTitle, 5 anotherTitle, 6
        // personalTitle; 4 is routed to onAppbar.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                // toastMessages is handled inline with bit 0x1, which only triggers the toolbar
                // title refresh.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onViewModelReceiptType(fieldId);
            case 2:
                return onViewModelEnterpriseTitle(fieldId);
            case 3:
                return onViewModelEtcTitle(fieldId);
            case 4:
                return onAppbar(fieldId);
            case 5:
                return onViewModelAnotherTitle(fieldId);
            case 6:
                return onViewModelPersonalTitle(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same owner, so its LiveData observations follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
