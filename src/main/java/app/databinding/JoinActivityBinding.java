/*
 * Binds the sign-up screen's views to a JoinViewModel. executeBindings reads the model's LiveData
 * into the form fields, the receipt and cup selectors, the email controls and the completion
 * layouts, while text watchers and click, check and spinner listeners carry user edits and actions
 * back into the model. Each LiveData has a local slot whose change sets one bit in dirtyFlags;
 * executeBindings snapshots and clears those bits and refreshes only the views that a changed
 * slot, a new view model (setVariable) or the full initial bind (invalidateAll) marked. Listeners
 * carry small integer ids that onClick, onCheckedChanged and onItemSelected switch on. onJoinClick
 * checks the form rule by rule, shows a popup for the first rule that fails, and otherwise
 * completes the Join and launches the join request in the view model's coroutine scope.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import app.join.presentation.JoinView;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;

import ui.base.NetworkExceptionHandler;
import callback.CheckedListener;
import callback.ClickListener;
import callback.ItemSelectedListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.request.Join;
import com.weldetec.purpleorder.data.type.EmailType;
import com.weldetec.purpleorder.data.type.PersonalCupType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.data.type.ReceiptType;
import com.weldetec.purpleorder.data.type.TextFilterType;
import com.weldetec.purpleorder.ui.members.join.JoinViewModel;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.MutableInitialLiveData;
import app.join.presentation.CheckIdContinuation;
import app.join.presentation.JoinConfirmContinuation;
import app.codec.VisibilityUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Serves as its own callback target for three listener types: each ClickListener, CheckedListener
 * and ItemSelectedListener is built with this binding and a numeric id, and the callbacks below
 * switch on that id. The view fields declared here are in addition to the views handed to
 * JoinBinding's constructor.
 */
public final class JoinActivityBinding extends JoinBinding implements ClickListener.Listener, ItemSelectedListener.Listener, CheckedListener.Listener {

    /**
     * Sized to the 58 binding slots that mapBindings fills; the static block registers the one
     * included layout in it.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(58);

    /**
     * Maps view ids that carry no binding expressions to slots 41 to 57, so mapBindings places
     * them in the array even though no field here keeps them.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Two-way edit path for the email domain field: copies the current text into vm.inputText.
     * Does nothing until a view model is set, or while emailDomain is null.
     */
    public final androidx.databinding.InverseBindingListener emailDomainAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {

            // emailInput is the field that holds the typed email domain; executeBindings attaches
            // this listener to it only on the initial bind.
            String domain = TextViewBindingAdapter.getTextString(emailInput);

            JoinViewModel vm = mViewModel;

            if (((vm != null) ? 1 : 0) != 0) {

                androidx.lifecycle.MutableLiveData<String> vmEmailDomain = vm.inputText;

                if (((vmEmailDomain != null) ? 1 : 0) != 0) {

                    // Writing through setValue notifies the slot-0 observer, which marks 0x1 and
                    // requests a rebind; that rebind's setText finds the same text and leaves the
                    // field alone, so the round trip stops there.
                    vmEmailDomain.setValue(domain);

                }
            }
        }
    };

    /**
     * Stores the typed email part on the Join fetched from vm.joinData. The domain is only appended in
     * onJoinClick.
     */
    public final androidx.databinding.InverseBindingListener emailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {

            // nameInput holds the local part of the email address (before the @), not a name;
            // executeBindings also gives it the EMAIL input filter.
            String email = TextViewBindingAdapter.getTextString(nameInput);
            JoinViewModel vm = mViewModel;

            if (((vm != null) ? 1 : 0) != 0) {

                MutableInitialLiveData<Join> vmJoin = vm.joinData;

                if (((vmJoin != null) ? 1 : 0) != 0) {

                    // Changes the Join in place without setValue, so the slot-6 observer is not
                    // told and no rebind follows. This relies on joinData holding a Join, because
                    // getValue() is dereferenced without a null check.
                    vmJoin.getValue().setEmail(email);

                }
            }
        }
    };

    /**
     * Same pattern for the id. passwordConfirmInput also feeds idTextChanged (listener id 1), and j() installs
     * both together.
     */
    public final androidx.databinding.InverseBindingListener idAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {

            // passwordConfirmInput holds the user id; its initial-bind setup also applies the ID
            // input filter.
            String id = TextViewBindingAdapter.getTextString(passwordConfirmInput);

            JoinViewModel vm = mViewModel;

            if (((vm != null) ? 1 : 0) != 0) {

                MutableInitialLiveData<Join> vmUserId = vm.joinData;

                if (((vmUserId != null) ? 1 : 0) != 0) {

                    // In-place write, like setEmail above; the id check button in onClick reads
                    // this value back through joinData.
                    vmUserId.getValue().setId(id);

                }
            }
        }
    };

    /**
     * Copies passwordInput's text onto the Join in place. onJoinClick re-reads passwordInput
     * directly before validating, so the check does not depend on this watcher having run.
     */
    public final androidx.databinding.InverseBindingListener passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {

            String pass = TextViewBindingAdapter.getTextString(passwordInput);

            JoinViewModel vm = mViewModel;

            if (((vm != null) ? 1 : 0) != 0) {

                MutableInitialLiveData<Join> vmPass = vm.joinData;

                if (((vmPass != null) ? 1 : 0) != 0) {

                    vmPass.getValue().setPassword(pass);

                }
            }
        }
    };

    /**
     * phoneInput holds the repeated password. Its text goes to vm.password, the value that
     * onJoinClick compares, case-sensitively, with the Join's password before the pattern check.
     */
    public final androidx.databinding.InverseBindingListener passwordConfirmAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {

            String passwordConfirm = TextViewBindingAdapter.getTextString(phoneInput);

            JoinViewModel vm = mViewModel;

            if (((vm != null) ? 1 : 0) != 0) {

                androidx.lifecycle.MutableLiveData<String> vmPasswordConfirm = vm.password;

                if (((vmPasswordConfirm != null) ? 1 : 0) != 0) {

                    vmPasswordConfirm.setValue(passwordConfirm);

                }
            }
        }
    };

    /**
     * receiptPhoneInput feeds vm.anotherReceiptNumber, which onJoinClick copies into the Join's
     * receipt number when the receipt type is PERSONAL_ANOTHER.
     */
    public final androidx.databinding.InverseBindingListener receiptPhoneAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {

            String receiptPhone = TextViewBindingAdapter.getTextString(receiptPhoneInput);

            JoinViewModel vm = mViewModel;

            if (((vm != null) ? 1 : 0) != 0) {

                androidx.lifecycle.MutableLiveData<String> vmReceiptPhone = vm.anotherReceiptNumber;

                if (((vmReceiptPhone != null) ? 1 : 0) != 0) {

                    vmReceiptPhone.setValue(receiptPhone);

                }
            }
        }
    };

    /**
     * Feeds vm.enterpriseReceiptNumber, the receipt number onJoinClick uses for ENTERPRISE;
     * executeBindings shows receiptEnterpriseInput only for that type.
     */
    public final androidx.databinding.InverseBindingListener receiptEnterpriseAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {

            String receiptEnterprise = TextViewBindingAdapter.getTextString(receiptEnterpriseInput);

            JoinViewModel vm = mViewModel;

            if (((vm != null) ? 1 : 0) != 0) {

                androidx.lifecycle.MutableLiveData<String> vmReceiptEnterprise = vm.enterpriseReceiptNumber;

                if (((vmReceiptEnterprise != null) ? 1 : 0) != 0) {

                    vmReceiptEnterprise.setValue(receiptEnterprise);

                }
            }
        }
    };


    /**
     * Feeds vm.personalReceiptNumber, which onJoinClick uses for PERSONAL_ETC; receiptCardInput is
     * visible only for that type.
     */
    public final androidx.databinding.InverseBindingListener receiptCardAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {

            String receiptCard = TextViewBindingAdapter.getTextString(receiptCardInput);

            JoinViewModel vm = mViewModel;

            if (((vm != null) ? 1 : 0) != 0) {

                androidx.lifecycle.MutableLiveData<String> vmReceiptCard = vm.personalReceiptNumber;

                if (((vmReceiptCard != null) ? 1 : 0) != 0) {

                    vmReceiptCard.setValue(receiptCard);

                }
            }
        }
    };

    /**
     * Feeds vm.receiptNumberInput, which onJoinClick uses for ENTERPRISE_ETC; receiptCashInput is
     * visible only for that type.
     */
    public final androidx.databinding.InverseBindingListener receiptCashAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {

            String receiptCash = TextViewBindingAdapter.getTextString(receiptCashInput);

            JoinViewModel vm = mViewModel;

            if (((vm != null) ? 1 : 0) != 0) {

                androidx.lifecycle.MutableLiveData<String> vmReceiptCash = vm.receiptNumberInput;

                if (((vmReceiptCash != null) ? 1 : 0) != 0) {

                    vmReceiptCash.setValue(receiptCash);

                }
            }
        }
    };

    /**
     * nameText is a TextView, yet it carries a text watcher. Its text becomes the Join's name,
     * which executeBindings also formats into the completion message shown in title.
     */
    public final androidx.databinding.InverseBindingListener nameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {

            String name = TextViewBindingAdapter.getTextString(nameText);

            JoinViewModel vm = mViewModel;

            if (((vm != null) ? 1 : 0) != 0) {

                MutableInitialLiveData<Join> vmUserId = vm.joinData;

                if (((vmUserId != null) ? 1 : 0) != 0) {

                    vmUserId.getValue().setName(name);

                }
            }
        }
    };

    /**
     * Starts with every bit set, but invalidateAll() at the end of the constructor overwrites it with 0x20000
     * alone. Bits 0x1 to 0x8000 stand for single LiveData slots, 0x10000 for a new view model and
     * 0x20000 for the full initial bind. Higher bits only record branch choices made inside j().
     */
    public long dirtyFlags = -1L;

    /**
     * Companion flag word, cleared together with dirtyFlags in executeBindings and invalidateAll;
     * hasPendingBindings reports pending work if either word is non-zero.
     */
    public long dirtyFlagsExtra = -1L;

    /**
     * These views come from fixed indices of the bindings array in the constructor, for example
     * formLayout from 1 and the receipt rows and inputs from 18 to 33. The casts there must match
     * the layout's view types.
     */
    public final ConstraintLayout formLayout;
    public final TextView birthText;
    public final LinearLayout receiptPersonalLayout;
    public final TextView receiptPersonalText;
    public final AppCompatRadioButton receiptPersonalRadio;
    public final LinearLayout receiptAnotherLayout;
    public final TextView receiptAnotherText;
    public final AppCompatRadioButton receiptAnotherRadio;
    public final EditText receiptPhoneInput;
    public final LinearLayout receiptEnterpriseLayout;
    public final TextView receiptEnterpriseText;
    public final AppCompatRadioButton receiptEnterpriseRadio;
    public final EditText receiptEnterpriseInput;
    public final LinearLayout receiptEtcLayout;
    public final TextView idErrorText;
    public final TextView receiptEtcText;
    public final AppCompatRadioButton receiptEtcRadio;
    public final EditText receiptCardInput;
    public final EditText receiptCashInput;
    public final AppCompatButton joinButton;
    public final ConstraintLayout completeLayout;
    public final ConstraintLayout completeButtonLayout;
    public final AppCompatButton closeButton;
    public final AppCompatButton loginButton;
    public final AppCompatButton checkIdButton;
    public final TextView passwordMismatchText;
    public final TextView nameText;
    public final TextView phoneText;
    /**
     * Listener objects are created once in the constructor and attached in the initial-bind block
     * of executeBindings; the id each one carries is the case number its callback switches on.
     */
    public final ClickListener closeClick;
    public final ClickListener loginClick;
    public final CheckedListener personalChecked;
    public final ItemSelectedListener idTextChanged;
    public final ClickListener anotherClick;
    public final ClickListener enterpriseReceiptClick;
    public final ClickListener personalClick;
    public final CheckedListener enterpriseChecked;
    public final ItemSelectedListener passwordConfirmTextChanged;
    public final ClickListener emailDomainClick;
    public final ClickListener etcClick;
    public final CheckedListener anotherChecked;
    public final ClickListener checkIdClick;
    public final ItemSelectedListener passwordTextChanged;
    public final ClickListener enterpriseClick;
    public final ClickListener stampClick;
    public final ClickListener personalReceiptClick;
    public final CheckedListener etcChecked;
    public final ItemSelectedListener emailTypeSelected;
    public final ClickListener joinClick;
    public final ClickListener discountClick;


    static {

        // Index 40 of the bindings array holds the included app-bar layout. The constructor casts
        // that entry to ToolbarBinding, so the index here and the one there must agree.
        String[] layouts = new String[]{"include_appbar_scroll_title"};

        // The first argument, 0, is the binding index of the view that contains the include, here
        // the root CoordinatorLayout.
        INCLUDED_LAYOUTS.setIncludes(0, layouts, new int[]{40}, new int[]{R.layout.include_appbar_scroll_title});

        // Slots 41 to 57 follow the 41 slots (0 to 40) used by bound views and the include, which
        // fills the 58-entry array exactly.
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.nestedScroll, 41);
        VIEW_IDS.put(R.id.titleId, 42);
        VIEW_IDS.put(R.id.messageId, 43);
        VIEW_IDS.put(R.id.titlePass, 44);
        VIEW_IDS.put(R.id.messagePass, 45);
        VIEW_IDS.put(R.id.line, 46);
        VIEW_IDS.put(R.id.titleName, 47);
        VIEW_IDS.put(R.id.titleContracts, 48);
        VIEW_IDS.put(R.id.titleDateOfBirth, 49);
        VIEW_IDS.put(R.id.titleEmail, 50);
        VIEW_IDS.put(R.id.at, 51);
        VIEW_IDS.put(R.id.titlePersonalCup, 52);
        VIEW_IDS.put(R.id.titleCashReceipt, 53);
        VIEW_IDS.put(R.id.cashReceipt, 54);
        VIEW_IDS.put(R.id.message, 55);
        VIEW_IDS.put(R.id.logo, 56);
        VIEW_IDS.put(R.id.layoutBtn, 57);

    }


    /**
     * mapBindings walks the inflated view tree once and returns a 58-element array indexed by
     * binding slot, which the private constructor unpacks.
     */
    public JoinActivityBinding(androidx.databinding.DataBindingComponent root, View view) {

        this(root, view, mapBindings(root, view, 58, INCLUDED_LAYOUTS, VIEW_IDS));

    }


    /**
     * Takes every needed view out of the bindings array, clears the tags, creates the listeners
     * and marks a full bind; no binding runs until the requested rebind executes.
     */
    private JoinActivityBinding(androidx.databinding.DataBindingComponent root, View view, Object[] bindings) {

        // JoinBinding receives twelve views, including the included toolbar binding at index 40;
        // each cast has to match the layout, or construction fails with ClassCastException.
        super(root, view,
                (AppCompatButton) bindings[17],
                (AppCompatButton) bindings[16],
                (ToolbarBinding) bindings[40],
                (EditText) bindings[12],
                (EditText) bindings[11],
                (EditText) bindings[2],
                (EditText) bindings[5],
                (EditText) bindings[6],
                (TextView) bindings[36],
                (AppCompatButton) bindings[14],
                (AppCompatButton) bindings[15],
                (AppCompatSpinner) bindings[13]);


        // mapBindings has already found each bound view by its tag, so the tag is cleared; the
        // same is done for every bound view below.
        this.cancelButton.setTag(null);
        this.primaryButton.setTag(null);

        ViewDataBinding toolbar = this.toolbar;

        // Marking the toolbar as a contained binding makes its rebind requests go through this
        // binding, so both update in one pass.
        if (toolbar != null) {

            setContainedBinding(toolbar);
        }

        this.emailInput.setTag(null);


        this.nameInput.setTag(null);


        this.passwordConfirmInput.setTag(null);


        this.passwordInput.setTag(null);


        this.phoneInput.setTag(null);


        this.title.setTag(null);


        ((CoordinatorLayout) bindings[0]).setTag(null);


        this.formLayout = (ConstraintLayout) bindings[1];


        this.formLayout.setTag(null);


        this.birthText = (TextView) bindings[10];


        this.birthText.setTag(null);


        this.receiptPersonalLayout = (LinearLayout) bindings[18];


        this.receiptPersonalLayout.setTag(null);


        this.receiptPersonalText = (TextView) bindings[19];


        this.receiptPersonalText.setTag(null);


        this.receiptPersonalRadio = (AppCompatRadioButton) bindings[20];


        this.receiptPersonalRadio.setTag(null);


        this.receiptAnotherLayout = (LinearLayout) bindings[21];


        this.receiptAnotherLayout.setTag(null);


        this.receiptAnotherText = (TextView) bindings[22];


        this.receiptAnotherText.setTag(null);


        this.receiptAnotherRadio = (AppCompatRadioButton) bindings[23];


        this.receiptAnotherRadio.setTag(null);


        this.receiptPhoneInput = (EditText) bindings[24];


        this.receiptPhoneInput.setTag(null);


        this.receiptEnterpriseLayout = (LinearLayout) bindings[25];


        this.receiptEnterpriseLayout.setTag(null);


        this.receiptEnterpriseText = (TextView) bindings[26];


        this.receiptEnterpriseText.setTag(null);


        this.receiptEnterpriseRadio = (AppCompatRadioButton) bindings[27];


        this.receiptEnterpriseRadio.setTag(null);


        this.receiptEnterpriseInput = (EditText) bindings[28];


        this.receiptEnterpriseInput.setTag(null);


        this.receiptEtcLayout = (LinearLayout) bindings[29];


        this.receiptEtcLayout.setTag(null);


        this.idErrorText = (TextView) bindings[3];


        this.idErrorText.setTag(null);


        this.receiptEtcText = (TextView) bindings[30];


        this.receiptEtcText.setTag(null);

        this.receiptEtcRadio = (AppCompatRadioButton) bindings[31];

        this.receiptEtcRadio.setTag(null);

        this.receiptCardInput = (EditText) bindings[32];

        this.receiptCardInput.setTag(null);

        this.receiptCashInput = (EditText) bindings[33];

        this.receiptCashInput.setTag(null);

        this.joinButton = (AppCompatButton) bindings[34];

        this.joinButton.setTag(null);

        this.completeLayout = (ConstraintLayout) bindings[35];


        this.completeLayout.setTag(null);


        this.completeButtonLayout = (ConstraintLayout) bindings[37];


        this.completeButtonLayout.setTag(null);


        this.closeButton = (AppCompatButton) bindings[38];


        this.closeButton.setTag(null);


        this.loginButton = (AppCompatButton) bindings[39];


        this.loginButton.setTag(null);


        this.checkIdButton = (AppCompatButton) bindings[4];


        this.checkIdButton.setTag(null);


        this.passwordMismatchText = (TextView) bindings[7];


        this.passwordMismatchText.setTag(null);


        this.nameText = (TextView) bindings[8];


        this.nameText.setTag(null);


        this.phoneText = (TextView) bindings[9];


        this.phoneText.setTag(null);


        this.secondaryButton.setTag(null);


        this.submitButton.setTag(null);


        this.roleSpinner.setTag(null);


        // Registers this object on the root view, which is how DataBindingUtil.getBinding finds
        // the existing binding for the view.
        view.setTag(R.id.dataBinding, this);


        // Ids 2, 5, 7 to 11, 13, 15, 17 and 19 to 21 are clicks handled in onClick; 12, 14, 16 and
        // 18 are check changes for onCheckedChanged; 1, 3, 4 and 6 are item-selection listeners,
        // whose id onItemSelected does not look at.
        this.closeClick = new ClickListener(this, 20);
        this.loginClick = new ClickListener(this, 21);
        this.personalChecked = new CheckedListener(this, 12);
        this.idTextChanged = new ItemSelectedListener(this, 1);
        this.anotherClick = new ClickListener(this, 13);
        this.enterpriseReceiptClick = new ClickListener(this, 10);
        this.personalClick = new ClickListener(this, 11);
        this.enterpriseChecked = new CheckedListener(this, 16);
        this.passwordConfirmTextChanged = new ItemSelectedListener(this, 4);
        this.emailDomainClick = new ClickListener(this, 5);
        this.etcClick = new ClickListener(this, 17);
        this.anotherChecked = new CheckedListener(this, 14);
        this.checkIdClick = new ClickListener(this, 2);
        this.passwordTextChanged = new ItemSelectedListener(this, 3);
        this.enterpriseClick = new ClickListener(this, 15);
        this.stampClick = new ClickListener(this, 8);
        this.personalReceiptClick = new ClickListener(this, 9);
        this.etcChecked = new CheckedListener(this, 18);
        this.emailTypeSelected = new ItemSelectedListener(this, 6);
        this.joinClick = new ClickListener(this, 19);
        this.discountClick = new ClickListener(this, 7);
        // Comes after every listener field is assigned, because the full bind it schedules (bit
        // 0x20000) attaches all of them.
        invalidateAll();

    }


    @Override
    public final boolean setVariable(int fieldId, Object object) {

        boolean result;

        if (33 == fieldId) {

            this.mViewModel = (JoinViewModel) object;

            synchronized (this) {

                // Bit 0x10000 is in the mask of every slot block in executeBindings, so the next
                // pass re-registers all fifteen LiveData slots against the new model and refreshes
                // the views bound to them. Listeners are not reattached, because that block needs
                // 0x20000.
                this.dirtyFlags |= 0x10000L;
            }


            // Lets outer observers of this binding see that the variable changed; requestRebind
            // then schedules executeBindings.
            notifyPropertyChanged(33);


            requestRebind();


            result = true;

        } else {

            result = false;

        }

        return result;


    }


    /**
     * Slot 7 belongs to the included toolbar. Its bit, 0x80, is the one bit left out of the outer
     * mask 0x3ff7f in executeBindings, so a toolbar change only schedules a pass; the toolbar's
     * own bindings run through executeBindingsOn.
     */
    public final boolean onChangeToolbar(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x80L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 10, model.receiptType. Like every handler here, it reacts only to field id 0, which is
     * what a LiveData change reports, and returns true so the caller schedules a rebind. Bit 0x400
     * (1 << 10) drives the whole receipt section.
     */
    public final boolean onChangeReceiptType(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x400L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 6, model.joinData. Bit 0x40 refreshes the id, password, email, name, birth and masked
     * phone views and the completion text. The watchers' in-place edits to the Join never reach
     * this handler.
     */
    public final boolean onChangeJoin(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x40L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 1, model.emailTypeValues; bit 0x2 reloads the spinner entries.
     */
    public final boolean onChangeSpinnerItems(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x2L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 5, model.emailType; bit 0x20 switches between the domain field and the spinner.
     */
    public final boolean onChangeEmailType(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x20L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 13, model.receiptNumberInput; bit 0x2000 refreshes receiptCashInput.
     */
    public final boolean onChangeReceiptCash(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x2000L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 14, model.enterpriseReceiptNumber; bit 0x4000 refreshes receiptEnterpriseInput.
     */
    public final boolean onChangeReceiptEnterprise(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x4000L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 8, which j() binds to model.joinSuccess. Bit 0x100 swaps the form for the completion
     * layouts.
     */
    public final boolean onChangeRootVisible(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x100L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 3, which j() binds to model.isFirstChecked. Bit 0x8 toggles idErrorText.
     */
    public final boolean onChangeIdAvailable(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x8L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 9, model.isSecondChecked; bit 0x200 toggles passwordMismatchText.
     */
    public final boolean onChangePasswordMismatch(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x200L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 4, model.password; bit 0x10 refreshes phoneInput, the password-repeat field.
     */
    public final boolean onChangePasswordConfirm(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x10L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 11, model.personalCupType; bit 0x800 restyles the stamp and discount buttons.
     */
    public final boolean onChangePersonalCup(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x800L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 12, model.personalReceiptNumber; bit 0x1000 refreshes receiptCardInput.
     */
    public final boolean onChangeReceiptCard(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 15, model.anotherReceiptNumber; bit 0x8000 refreshes receiptPhoneInput.
     */
    public final boolean onChangeReceiptPhone(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x8000L;
                return true;
            }
        }

        return false;

    }


    /**
     * Slot 2, which j() binds to model.toastMessages. Bit 0x4 updates the toolbar title.
     */
    public final boolean onChangeToastMessage(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x4L;
                return true;
            }
        }

        return false;

    }


    /**
     * Routes clicks by listener id. Every case does nothing while mViewModel is null.
     */
    @Override
    public final void onClick(View view, int layoutId) {

        switch (layoutId) {

            // Id check button. A null id shows JOIN_INPUT_ID_EMPTY, and an id flagged invalid
            // shows JOIN_INPUT_ID_VALID. Otherwise CheckIdContinuation is launched in the scope
            // from ViewModelKt.getViewModelScope(model), with a NetworkExceptionHandler.
            case 2: {

                JoinViewModel model = mViewModel;

                if (model != null) {

                    String id = model.joinData.getValue().getId();

                    if (id != null) {

                        Object job;

                        if (!model.isFirstChecked.getValue().booleanValue()) {

                            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                            AppUtils.bindScope(scope, model);
                            // A non-null but empty id still launches the check; the empty-id popup
                            // is shown only for a null id.
                            job = BuildersKt.launch(scope, new NetworkExceptionHandler(model, false), CoroutineStart.DEFAULT, new CheckIdContinuation(model, id));

                        } else {

                            BaseNavigator navigator = (JoinView) model.getNavigator();

                            if (navigator != null) {

                                navigator.showPopup(PopupType.JOIN_INPUT_ID_VALID);
                                job = navigator;

                            } else {

                                job = null;
                            }
                        }

                        // job only records that something happened: the launched Job, which is
                        // never null, or the navigator that showed the popup. It stays null only
                        // when isFirstChecked is true and there is no navigator; control then
                        // falls through to the empty-id popup, which finds no navigator either.
                        if (job != null) {

                            break;
                        }
                    }

                    BaseNavigator navigator = (JoinView) model.getNavigator();

                    if (navigator != null) {

                        navigator.showPopup(PopupType.JOIN_INPUT_ID_EMPTY);
                    }
                }

                break;
            }
            // Tapping the domain field (emailInput) is handed to the navigator instead of changing
            // model state.
            case 5: {

                BaseViewModel model = mViewModel;

                if (model != null) {

                    JoinView navigator = (JoinView) model.getNavigator();

                    if (navigator != null) {

                        navigator.onEmailDomainClick();
                    }
                }

                break;
            }
            // discountClick (secondaryButton) here and stampClick (submitButton) in case 8 set the
            // cup type; the slot-11 observer then restyles both buttons.
            case 7: {

                JoinViewModel model = mViewModel;

                if (model != null) {

                    model.personalCupType.setValue(PersonalCupType.DISCOUNT);
                }

                break;
            }
            case 8: {

                JoinViewModel model = mViewModel;

                if (model != null) {

                    model.personalCupType.setValue(PersonalCupType.STAMP);
                }

                break;
            }
            // personalReceiptClick on primaryButton here, and enterpriseReceiptClick on
            // cancelButton in case 10, set the top-level receipt group directly.
            case 9: {

                JoinViewModel model = mViewModel;

                if (model != null) {

                    model.receiptType.setValue(ReceiptType.PERSONAL);
                }

                break;
            }
            case 10: {

                JoinViewModel model = mViewModel;

                if (model != null) {

                    model.receiptType.setValue(ReceiptType.ENTERPRISE);
                }

                break;
            }
            // personalClick on the receiptPersonalLayout row; the radio in that row calls the same
            // method through case 12 of onCheckedChanged.
            case 11: {

                JoinViewModel model = mViewModel;

                if (model != null) {

                    model.resetReceiptType();
                }

                break;
            }
            // anotherClick (13) and enterpriseClick (15) both call changeReceiptType, as do check
            // cases 14 and 16; the model method decides which type results.
            case 13: {

                JoinViewModel model = mViewModel;

                if (model != null) {

                    model.changeReceiptType();
                }

                break;
            }
            case 15: {

                JoinViewModel model = mViewModel;

                if (model != null) {

                    model.changeReceiptType();
                }

                break;
            }
            // etcClick on the receiptEtcLayout row; check case 18 calls the same method.
            case 17: {

                JoinViewModel model = mViewModel;

                if (model != null) {

                    model.setEtcReceipt();
                }

                break;
            }
            // joinButton; all validation and submission happens in onJoinClick.
            case 19:
                onJoinClick();
                break;
            // closeButton ends the join screen through the navigator.
            case 20: {

                BaseViewModel model = mViewModel;

                if (model != null) {

                    JoinView navigator = (JoinView) model.getNavigator();

                    if (navigator != null) {

                        navigator.finishJoin();
                    }
                }

                break;
            }
            // loginButton calls finishJoin and then navigateToLogin(null), each behind its own
            // navigator lookup and null check.
            case 21: {

                BaseViewModel model = mViewModel;

                if (model != null) {

                    JoinView navigator = (JoinView) model.getNavigator();

                    if (navigator != null) {

                        navigator.finishJoin();
                    }

                    BaseNavigator baseNavigator = (JoinView) model.getNavigator();

                    if (baseNavigator != null) {

                        baseNavigator.navigateToLogin(null);
                    }
                }

                break;
            }
            default:
                break;

        }

    }


    // Validates the form input and, when everything is filled in correctly, submits the join request.
    private void onJoinClick() {

        JoinViewModel model = mViewModel;

        if (model == null) {

            return;
        }

        MutableInitialLiveData<Join> joinData = model.joinData;
        Join join = joinData.getValue();
        // Takes the typed password and email part from the inputs again, since sending a request
        // replaces both on the Join.
        join.setPassword(TextViewBindingAdapter.getTextString(passwordInput));
        join.setEmail(TextViewBindingAdapter.getTextString(nameInput));
        // isIdAvailable is a plain boolean on the model, read once here; it is not one of the
        // bound slots.
        boolean idChecked = model.isIdAvailable;
        LiveData<String> emailDomain = model.inputText;
        MutableInitialLiveData<EmailType> emailType = model.emailType;
        boolean valid = true;

        // Each failing rule shows a popup and falls out to valid = false at the end of the block.
        // Only the receipt-number success path leaves through break validation and skips that
        // line, and only the first rule that fails is reported.
        validation:
        {
            // Order of rules: id checked, id present, id not flagged, password present, password
            // equal to the repeat, password pattern, email part present, full address valid,
            // receipt number present.
            if (!idChecked) {

                BaseNavigator navigator = (JoinView) model.getNavigator();

                if (navigator != null) {

                    navigator.showPopup(PopupType.JOIN_INPUT_ID_CHECK);
                }

            } else {

                String id = join.getId();

                // isBlank counts whitespace-only text as empty, so an id of two spaces shows
                // JOIN_INPUT_ID_EMPTY.
                if (id == null || StringsKt.isBlank(id)) {

                    BaseNavigator navigator = (JoinView) model.getNavigator();

                    if (navigator != null) {

                        navigator.showPopup(PopupType.JOIN_INPUT_ID_EMPTY);
                    }

                } else if (model.isFirstChecked.getValue().booleanValue()) {

                    BaseNavigator navigator = (JoinView) model.getNavigator();

                    if (navigator != null) {

                        navigator.showPopup(PopupType.JOIN_INPUT_ID_VALID);
                    }

                } else {

                    // Password rules: it must be non-blank, equal to model.password
                    // (StringsKt.equals with ignoreCase false, so case counts), and then match the
                    // pattern: 8 to 20 characters with at least one digit, one ASCII letter and
                    // one of ~`!@#$%^&*()-. For example abc123!x passes, and abcdefgh fails for
                    // lack of a digit.
                    String password = join.getPassword();

                    if (password == null || StringsKt.isBlank(password)) {

                        BaseNavigator navigator = (JoinView) model.getNavigator();

                        if (navigator != null) {

                            navigator.showPopup(PopupType.JOIN_INPUT_PASS);
                        }

                    } else if (!StringsKt.equals(join.getPassword(), model.password.getValue(), false)) {

                        BaseNavigator navigator = (JoinView) model.getNavigator();

                        if (navigator != null) {

                            navigator.showPopup(PopupType.JOIN_INPUT_PASS_DUPLICATE);
                        }

                    } else if (!Pattern.compile("^(?=.*\\d)(?=.*[~`!@#$%^&*()-])(?=.*[a-zA-Z]).{8,20}$")
                            .matcher(String.valueOf(join.getPassword())).matches()) {

                        BaseNavigator navigator = (JoinView) model.getNavigator();

                        if (navigator != null) {

                            navigator.showPopup(PopupType.JOIN_INPUT_PASS_VALID);
                        }

                    } else {

                        // The address is checked as local part + @ + domain. With a preset
                        // EmailType the domain is that type's getValue(); with NONE it is the
                        // typed model.inputText, and a null typed domain becomes the text null
                        // after the @.
                        String email = join.getEmail();

                        if (email == null || StringsKt.isBlank(email)) {

                            BaseNavigator navigator = (JoinView) model.getNavigator();

                            if (navigator != null) {

                                navigator.showPopup(PopupType.JOIN_INPUT_EMAIL);
                            }

                        } else if (emailType.getValue() != EmailType.NONE
                                && !AppUtils.isValidEmail(join.getEmail() + "@" + emailType.getValue().getValue())) {

                            BaseNavigator navigator = (JoinView) model.getNavigator();

                            if (navigator != null) {

                                navigator.showPopup(PopupType.JOIN_INPUT_EMAIL);
                            }

                        } else if (emailType.getValue() == EmailType.NONE
                                && !AppUtils.isValidEmail(join.getEmail() + "@" + emailDomain.getValue())) {

                            BaseNavigator navigator = (JoinView) model.getNavigator();

                            if (navigator != null) {

                                navigator.showPopup(PopupType.JOIN_INPUT_EMAIL);
                            }

                        } else {

                            // Receipt type and code are written onto the Join before the number is
                            // checked, so they stay set even when the check below fails.
                            MutableInitialLiveData<ReceiptType> receiptType = model.receiptType;
                            joinData.getValue().setReceiptType(receiptType.getValue().getType());
                            joinData.getValue().setReceiptCode(receiptType.getValue().getCode());

                            // Each receipt type takes its number from a different source: PERSONAL
                            // uses the Join's own phone number, PERSONAL_ANOTHER
                            // anotherReceiptNumber, PERSONAL_ETC personalReceiptNumber, ENTERPRISE
                            // enterpriseReceiptNumber and ENTERPRISE_ETC receiptNumberInput. Any
                            // other type keeps whatever number the Join already had.
                            switch (receiptType.getValue()) {

                                case PERSONAL:
                                    joinData.getValue().setReceiptNumber(joinData.getValue().getPhoneNumber());
                                    break;
                                case PERSONAL_ANOTHER:
                                    joinData.getValue().setReceiptNumber(model.anotherReceiptNumber.getValue());
                                    break;
                                case PERSONAL_ETC:
                                    joinData.getValue().setReceiptNumber(model.personalReceiptNumber.getValue());
                                    break;
                                case ENTERPRISE:
                                    joinData.getValue().setReceiptNumber(model.enterpriseReceiptNumber.getValue());
                                    break;
                                case ENTERPRISE_ETC:
                                    joinData.getValue().setReceiptNumber(model.receiptNumberInput.getValue());
                                    break;
                                default:
                                    break;
                            }

                            String receiptNumber = joinData.getValue().getReceiptNumber();

                            if (receiptNumber != null && !StringsKt.isBlank(receiptNumber)) {

                                // Leaves the labelled block without reaching valid = false; this
                                // is the only exit that lets the request go ahead.
                                break validation;
                            }

                            // Reached on a null or blank number. The popup depends on the type:
                            // both personal phone types share one message, both ETC types another.
                            BaseNavigator navigator = (JoinView) model.getNavigator();

                            switch (receiptType.getValue()) {

                                case PERSONAL:
                                case PERSONAL_ANOTHER:
                                    if (navigator != null) {

                                        navigator.showPopup(PopupType.JOIN_INPUT_RECEIPT_PHONE);
                                    }
                                    break;
                                case PERSONAL_ETC:
                                case ENTERPRISE_ETC:
                                    if (navigator != null) {

                                        navigator.showPopup(PopupType.JOIN_INPUT_RECEIPT_CARD);
                                    }
                                    break;
                                case ENTERPRISE:
                                    if (navigator != null) {

                                        navigator.showPopup(PopupType.JOIN_INPUT_RECEIPT_ENTERPRISE);
                                    }
                                    break;
                                default:
                                    if (navigator != null) {

                                        navigator.showPopup(PopupType.JOIN_INPUT_RECEIPT);
                                    }
                                    break;
                            }
                        }
                    }
                }
            }

            // Every popup branch above ends here.
            valid = false;
        }

        if (!valid) {

            return;
        }

        // Without model.storedJoin no request is sent, and an UNKNOWN popup appears even though every
        // field passed.
        Join terms = model.storedJoin;

        if (terms != null) {

            Join request = joinData.getValue();
            // The consent flags come from storedJoin, not from this form.
            request.setTermsLocation(terms.isTermsLocation());
            request.setTermsMMS(terms.isTermsMMS());
            request.setTermsEmail(terms.isTermsEmail());
            request.setTermsPush(terms.isTermsPush());

            String password = request.getPassword();
            String encrypted;

            // The Join's password is replaced with the result of AppUtils.encryptPassword; a null
            // password stays null.
            if (password != null) {

                encrypted = AppUtils.encryptPassword(password);

            } else {

                encrypted = null;
            }

            request.setPassword(encrypted);

            // Joins the local part, an @ and the domain into one string, taking the domain from
            // the preset type's getValue() or, for NONE, from the typed model.inputText.
            StringBuilder builder = new StringBuilder();

            if (emailType.getValue() != EmailType.NONE) {

                builder.append(request.getEmail());
                builder.append("@");
                builder.append(emailType.getValue().getValue());

            } else {

                builder.append(request.getEmail());
                builder.append("@");
                builder.append(emailDomain.getValue());
            }

            request.setEmail(builder.toString());
            // Sends the cup type's code, which relies on personalCupType holding a value.
            request.setPersonalCupType(model.personalCupType.getValue().getCode());

            // The request runs in the view model's coroutine scope with a NetworkExceptionHandler.
            // onJoinClick returns at once, and the continuation receives the model, the request
            // and the stored terms.
            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
            AppUtils.bindScope(scope, model);
            BuildersKt.launch(scope, new NetworkExceptionHandler(model, false), CoroutineStart.DEFAULT, new JoinConfirmContinuation(model, request, terms));
            return;
        }

        BaseNavigator navigator = (JoinView) model.getNavigator();

        if (navigator != null) {

            navigator.showPopup(PopupType.UNKNOWN);
        }

    }


    /**
     * Serves the email-type spinner, the only item-selection listener attached in executeBindings.
     */
    @Override
    public final void onItemSelected(int layoutId, int position) {

        JoinViewModel vm = mViewModel;

        if (((vm != null) ? 1 : 0) != 0) {

            // position indexes EmailType.getEntries() directly, so the spinner's entries
            // (model.emailTypeValues) must list the types in the same order. Position 0 picks the
            // first type, and a position past the last type throws ArrayIndexOutOfBoundsException.
            // The setValue below reaches slot 5 and bit 0x20.
            EmailType type = EmailType.getEntries().toArray(new EmailType[0])[position];

            vm.emailType.setValue(type);

        }

    }


    /**
     * Radio buttons in the four receipt rows; each case repeats what a click on the same row does.
     */
    @Override
    public final void onCheckedChanged(int layoutId, boolean isChecked) {

        switch (layoutId) {

            case 18: {

                JoinViewModel model = mViewModel;

                if (((model != null) ? 1 : 0) != 0) {

                    // Unchecking does nothing; only the radio that became checked sets a type.
                    // Checks made by setChecked in executeBindings also arrive here, because a
                    // CompoundButton reports programmatic changes to its listener.
                    if (isChecked) {

                        model.setEtcReceipt();

                    }

                }

                break;

            }

            case 12: {

                JoinViewModel model = mViewModel;

                if (((model != null) ? 1 : 0) != 0) {

                    if (isChecked) {

                        model.resetReceiptType();

                    }

                }

                break;

            }

            case 14: {

                JoinViewModel model = mViewModel;

                if (((model != null) ? 1 : 0) != 0) {

                    if (isChecked) {

                        model.changeReceiptType();

                    }

                }

                break;

            }

            case 16: {

                JoinViewModel model = mViewModel;

                if (((model != null) ? 1 : 0) != 0) {

                    if (isChecked) {

                        model.changeReceiptType();

                    }

                }

                break;

            }

            default:
                break;

        }

    }


    /**
     * Runs one binding pass: reads each marked slot's LiveData and re-registers its observer,
     * derives visibilities, styles and texts, applies them to the views in gated groups, and
     * finally runs the toolbar's bindings.
     */
    @Override
    public final void executeBindings() {

        long flags;
        long flagsExtra;

        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // the pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {

            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;

            flagsExtra = this.dirtyFlagsExtra;
            this.dirtyFlagsExtra = 0L;

        }

        JoinViewModel model = mViewModel;

        boolean isPersonalAnother;
        boolean isPersonal;
        boolean isPersonalEtc;
        boolean enterpriseSelected;
        boolean typeIsPersonal;
        int stampTextColor;
        String name;
        String email;
        String password;
        int formVisibility;
        int discountTextColor;
        ReceiptType type;
        Drawable discountBackground;
        Drawable stampBackground;
        String receiptCard;
        String receiptCash;
        boolean typeIsEnterprise;
        String passwordConfirm;
        boolean isEnterprise;
        String id;
        String receiptEnterprise;
        boolean typeIsPersonalEtc;
        int emailSpinnerVisibility;
        int receiptPhoneVisibility;
        String receiptPhone;
        boolean personalChecked;
        boolean emailTypeNone;
        boolean idInvalid;
        boolean isEnterpriseEtc;
        String enterpriseTextStyle;
        String personalTextStyle;
        boolean passwordMismatch;
        String completeText;
        List emailDomains;
        int receiptCashVisibility;
        boolean typeIsPersonalAnother;
        String emailDomain;
        String title;
        int receiptCardVisibility;
        int receiptEnterpriseVisibility;
        String birth;
        String phoneNumber;
        int completeVisibility;

        // Skips every slot read when no bit from 0x1 to 0x20000 other than 0x80 is set. The
        // defaults in the else branch are then never applied, because each setter group below
        // tests its own bits.
        if ((0x3ff7fL & flags) != 0L) {

            // Each slot block tests its own bit plus 0x30000 (new model or full bind). Slot 0 is
            // bit 0x1, giving 0x30001; slot 10 is 1 << 10 = 0x400, giving 0x30400.
            if ((flags & 0x30001L) != 0L) {

                LiveData<String> emailDomainData;

                if (model != null) {

                    emailDomainData = model.inputText;

                } else {

                    emailDomainData = null;
                }

                // Registering slot 0 moves the observer to the current model's LiveData; with a
                // null model it passes null and drops the old observer. Every slot block does the
                // same.
                updateLiveDataRegistration(0, emailDomainData);

                if (emailDomainData != null) {

                    emailDomain = emailDomainData.getValue();

                } else {

                    emailDomain = null;
                }

            } else {

                emailDomain = null;
            }

            if ((flags & 0x30002L) != 0L) {

                MutableInitialLiveData emailDomainsData;

                if (model != null) {

                    emailDomainsData = model.emailTypeValues;

                } else {

                    emailDomainsData = null;
                }

                updateLiveDataRegistration(1, emailDomainsData);

                if (emailDomainsData != null) {

                    emailDomains = (List) emailDomainsData.getValue();

                } else {

                    emailDomains = null;
                }

            } else {

                emailDomains = null;
            }

            if ((flags & 0x30004L) != 0L) {

                LiveData<String> titleData;

                if (model != null) {

                    titleData = model.toastMessages;

                } else {

                    titleData = null;
                }

                updateLiveDataRegistration(2, titleData);

                if (titleData != null) {

                    title = titleData.getValue();

                } else {

                    title = null;
                }

            } else {

                title = null;
            }

            if ((flags & 0x30008L) != 0L) {

                MutableInitialLiveData<Boolean> idInvalidData;

                if (model != null) {

                    idInvalidData = model.isFirstChecked;

                } else {

                    idInvalidData = null;
                }

                updateLiveDataRegistration(3, idInvalidData);

                // safeUnbox turns a missing or null value into false.
                idInvalid = safeUnbox(idInvalidData != null ? idInvalidData.getValue() : null);

            } else {

                idInvalid = false;
            }

            if ((flags & 0x30010L) != 0L) {

                LiveData<String> passwordConfirmData;

                if (model != null) {

                    passwordConfirmData = model.password;

                } else {

                    passwordConfirmData = null;
                }

                updateLiveDataRegistration(4, passwordConfirmData);

                if (passwordConfirmData != null) {

                    passwordConfirm = passwordConfirmData.getValue();

                } else {

                    passwordConfirm = null;
                }

            } else {

                passwordConfirm = null;
            }

            long emailTypeFlags = flags & 0x30020L;

            if (emailTypeFlags != 0L) {

                MutableInitialLiveData<EmailType> emailTypeData;

                if (model != null) {

                    emailTypeData = model.emailType;

                } else {

                    emailTypeData = null;
                }

                updateLiveDataRegistration(5, emailTypeData);

                EmailType emailType;

                if (emailTypeData != null) {

                    emailType = emailTypeData.getValue();

                } else {

                    emailType = null;
                }

                // A null emailType counts as set: emailTypeNone is false and the spinner stays
                // visible.
                emailTypeNone = emailType == EmailType.NONE;

                boolean emailTypeSet = emailType != EmailType.NONE;

                if (emailTypeFlags != 0L) {

                    // flagsExtra is a local copy; of the bits added to it in this pass, only
                    // 0x40000 is read later, in the enterprise-button test.
                    flagsExtra |= emailTypeSet ? 2L : 1L;
                }

                // View visibility values: 0 is VISIBLE and 4 is INVISIBLE, so with NONE the
                // spinner is hidden but keeps its space; elsewhere 8 is GONE.
                emailSpinnerVisibility = emailTypeSet ? 0 : 4;

            } else {

                emailSpinnerVisibility = 0;
                emailTypeNone = false;
            }

            if ((flags & 0x30040L) != 0L) {

                MutableInitialLiveData<Join> joinData;

                if (model != null) {

                    joinData = model.joinData;

                } else {

                    joinData = null;
                }

                updateLiveDataRegistration(6, joinData);

                Join join;

                if (joinData != null) {

                    join = joinData.getValue();

                } else {

                    join = null;
                }

                // A null Join clears all six values.
                if (join != null) {

                    birth = join.getBirth();
                    id = join.getId();
                    name = join.getName();
                    email = join.getEmail();
                    password = join.getPassword();
                    phoneNumber = join.getPhoneNumber();

                } else {

                    birth = null;
                    id = null;
                    name = null;
                    email = null;
                    password = null;
                    phoneNumber = null;
                }

                // Formats R.string.join_complete_login with the name as its argument; a null name
                // is passed through as null.
                completeText = this.title.getResources().getString(R.string.join_complete_login, name);

            } else {

                completeText = null;
                id = null;
                name = null;
                email = null;
                password = null;
                phoneNumber = null;
                birth = null;
            }

            long completedFlags = flags & 0x30100L;

            if (completedFlags != 0L) {

                LiveData<Boolean> completedData;

                if (model != null) {

                    completedData = model.joinSuccess;

                } else {

                    completedData = null;
                }

                updateLiveDataRegistration(8, completedData);

                boolean completed = safeUnbox(completedData != null ? completedData.getValue() : null);

                if (completedFlags != 0L) {

                    long extra;

                    if (completed) {

                        flags |= 0x80000000L;
                        extra = 32768L;

                    } else {

                        flags |= 0x40000000L;
                        extra = 16384L;
                    }

                    flagsExtra |= extra;
                }

                // Joined state swaps the screens: the form is GONE (8) and the completion layouts
                // VISIBLE (0), otherwise the reverse.
                if (completed) {

                    formVisibility = 8;

                } else {

                    formVisibility = 0;
                }

                if (completed) {

                    completeVisibility = 0;

                } else {

                    completeVisibility = 8;
                }

            } else {

                completeVisibility = 0;
                formVisibility = 0;
            }

            if ((flags & 0x30200L) != 0L) {

                MutableInitialLiveData<Boolean> passwordMismatchData;

                if (model != null) {

                    passwordMismatchData = model.isSecondChecked;

                } else {

                    passwordMismatchData = null;
                }

                updateLiveDataRegistration(9, passwordMismatchData);

                passwordMismatch = safeUnbox(passwordMismatchData != null ? passwordMismatchData.getValue() : null);

            } else {

                passwordMismatch = false;
            }

            long receiptFlags = flags & 0x30400L;

            // Receipt section: derives the selected-type tests, text styles and input visibilities
            // from model.receiptType. The row and button states are finished in the sections after
            // the slot blocks.
            if (receiptFlags != 0L) {

                MutableInitialLiveData<ReceiptType> receiptTypeData;

                if (model != null) {

                    receiptTypeData = model.receiptType;

                } else {

                    receiptTypeData = null;
                }

                updateLiveDataRegistration(10, receiptTypeData);

                if (receiptTypeData != null) {

                    type = receiptTypeData.getValue();

                } else {

                    type = null;
                }

                // The isX values use constant.equals(type) and so handle a null type; the typeIsX
                // values below use type.equals and are computed only for a non-null type. Both
                // sets start equal, but later sections widen some of them.
                ReceiptType personalAnother = ReceiptType.PERSONAL_ANOTHER;
                isPersonalAnother = personalAnother.equals(type);
                ReceiptType personalEtc = ReceiptType.PERSONAL_ETC;
                isPersonalEtc = personalEtc.equals(type);
                isEnterpriseEtc = ReceiptType.ENTERPRISE_ETC.equals(type);
                ReceiptType enterprise = ReceiptType.ENTERPRISE;
                isEnterprise = enterprise.equals(type);
                ReceiptType personal = ReceiptType.PERSONAL;
                isPersonal = personal.equals(type);

                if (receiptFlags != 0L) {

                    flags |= isPersonalAnother ? 2199023255552L : 1099511627776L;
                }

                if ((flags & 0x30400L) != 0L) {

                    flags |= isPersonalEtc ? 137438953472L : 68719476736L;
                }

                if ((flags & 0x30400L) != 0L) {

                    flags |= isEnterpriseEtc ? 36028797018963968L : 18014398509481984L;
                }

                if ((flags & 0x30400L) != 0L) {

                    if (isEnterprise) {

                        flags = flags | 0x200000000000000L | 0x2000000000000000L;
                        flagsExtra = flagsExtra | 0x2000L | 0x20000L;

                    } else {

                        flags = flags | 0x100000000000000L | 0x1000000000000000L;
                        flagsExtra = flagsExtra | 0x1000L | 0x10000L;
                    }
                }

                if ((flags & 0x30400L) != 0L) {

                    if (isPersonal) {

                        flags |= 0x80000L;

                    } else {

                        flags |= 0x40000L;
                    }
                }

                if (type != null) {

                    typeIsPersonal = type.equals(personal);
                    typeIsPersonalEtc = type.equals(personalEtc);
                    typeIsPersonalAnother = type.equals(personalAnother);
                    typeIsEnterprise = type.equals(enterprise);

                } else {

                    typeIsPersonal = false;
                    typeIsPersonalAnother = false;
                    typeIsPersonalEtc = false;
                    typeIsEnterprise = false;
                }

                if ((flags & 0x30400L) != 0L) {

                    long withBits;
                    long extraBits;

                    if (typeIsPersonal) {

                        withBits = flags | 0x800000000000L | 0x8000000000000L;
                        extraBits = 576460752303423488L;

                    } else {

                        withBits = flags | 0x400000000000L | 0x4000000000000L;
                        extraBits = 288230376151711744L;
                    }

                    flags = withBits | extraBits;
                }

                if ((flags & 0x30400L) != 0L) {

                    if (typeIsPersonalEtc) {

                        flags |= 0x8000000000L;

                    } else {

                        flags |= 0x4000000000L;
                    }
                }

                if ((flags & 0x30400L) != 0L) {

                    flags |= typeIsPersonalAnother ? 8388608L : 4194304L;
                }

                if ((flags & 0x30400L) != 0L) {

                    if (typeIsEnterprise) {

                        flagsExtra |= 0x80000L;

                    } else {

                        flagsExtra |= 0x40000L;
                    }
                }

                // bold marks the chosen group and normal the others; BindingUtils.setTextStyle
                // applies them.
                enterpriseTextStyle = isEnterprise ? "bold" : "normal";
                personalTextStyle = typeIsPersonal ? "bold" : "normal";
                // Each extra input is visible only for its own type: cash for ENTERPRISE_ETC,
                // enterprise number for ENTERPRISE, card for PERSONAL_ETC, phone for
                // PERSONAL_ANOTHER. These values are taken before the widening below changes
                // isPersonalEtc and isEnterpriseEtc.
                receiptCashVisibility = isEnterpriseEtc ? 0 : 8;
                receiptEnterpriseVisibility = isEnterprise ? 0 : 8;
                receiptCardVisibility = isPersonalEtc ? 0 : 8;
                enterpriseSelected = isEnterprise;
                receiptPhoneVisibility = isPersonalAnother ? 0 : 8;
                personalChecked = typeIsPersonal;

            } else {

                // These defaults never reach the views, because the receipt setters need the same
                // 0x30400 bits.
                type = null;
                typeIsPersonal = false;
                personalChecked = false;
                typeIsPersonalAnother = false;
                typeIsPersonalEtc = false;
                isEnterpriseEtc = false;
                typeIsEnterprise = false;
                isPersonalAnother = false;
                receiptPhoneVisibility = 0;
                isEnterprise = false;
                isPersonalEtc = false;
                enterpriseSelected = false;
                isPersonal = false;
                enterpriseTextStyle = null;
                receiptCardVisibility = 0;
                personalTextStyle = null;
                receiptCashVisibility = 0;
                receiptEnterpriseVisibility = 0;
            }

            // Cup selector: STAMP styles submitButton and DISCOUNT styles secondaryButton. The
            // chosen one gets the purple stroke and default_color text, the other the gray stroke
            // and line color, and a null type leaves both gray.
            long personalCupFlags = flags & 0x30800L;

            if (personalCupFlags != 0L) {

                MutableInitialLiveData<PersonalCupType> personalCupData;

                if (model != null) {

                    personalCupData = model.personalCupType;

                } else {

                    personalCupData = null;
                }

                updateLiveDataRegistration(11, personalCupData);

                PersonalCupType personalCupType;

                if (personalCupData != null) {

                    personalCupType = personalCupData.getValue();

                } else {

                    personalCupType = null;
                }

                boolean stampSelected = personalCupType == PersonalCupType.STAMP;
                boolean discountSelected = personalCupType == PersonalCupType.DISCOUNT;

                if (personalCupFlags != 0L) {

                    long withBits;
                    long extraBits;

                    if (stampSelected) {

                        withBits = flags | 0x80000000000L;
                        extraBits = 562949953421312L;

                    } else {

                        withBits = flags | 0x40000000000L;
                        extraBits = 281474976710656L;
                    }

                    flags = withBits | extraBits;
                }

                if ((flags & 0x30800L) != 0L) {

                    long extra;

                    if (discountSelected) {

                        flags |= 0x800000000L;
                        extra = 512L;

                    } else {

                        flags |= 0x400000000L;
                        extra = 256L;
                    }

                    flagsExtra |= extra;
                }

                if (stampSelected) {

                    stampTextColor = getColorFromResource(submitButton, R.color.default_color);

                } else {

                    stampTextColor = getColorFromResource(submitButton, R.color.line);
                }

                stampBackground = AppCompatResources.getDrawable(submitButton.getContext(),
                        stampSelected ? R.drawable.shape_18_white_stroke_purple
                        : R.drawable.shape_18_white_stroke_gray);
                discountTextColor = getColorFromResource(secondaryButton,
                        discountSelected ? R.color.default_color
                        : R.color.line);

                Context context;
                int backgroundId;

                if (discountSelected) {

                    context = secondaryButton.getContext();
                    backgroundId = R.drawable.shape_18_white_stroke_purple;

                } else {

                    context = secondaryButton.getContext();
                    backgroundId = R.drawable.shape_18_white_stroke_gray;
                }

                discountBackground = AppCompatResources.getDrawable(context, backgroundId);

            } else {

                discountBackground = null;
                stampBackground = null;
                stampTextColor = 0;
                discountTextColor = 0;
            }

            // The four receipt-number slots copy their LiveData text for the matching inputs.
            if ((flags & 0x31000L) != 0L) {

                LiveData<String> receiptCardData;

                if (model != null) {

                    receiptCardData = model.personalReceiptNumber;

                } else {

                    receiptCardData = null;
                }

                updateLiveDataRegistration(12, receiptCardData);

                if (receiptCardData != null) {

                    receiptCard = receiptCardData.getValue();

                } else {

                    receiptCard = null;
                }

            } else {

                receiptCard = null;
            }

            if ((flags & 0x32000L) != 0L) {

                LiveData<String> receiptCashData;

                if (model != null) {

                    receiptCashData = model.receiptNumberInput;

                } else {

                    receiptCashData = null;
                }

                updateLiveDataRegistration(13, receiptCashData);

                if (receiptCashData != null) {

                    receiptCash = receiptCashData.getValue();

                } else {

                    receiptCash = null;
                }

            } else {

                receiptCash = null;
            }

            if ((flags & 0x34000L) != 0L) {

                LiveData<String> receiptEnterpriseData;

                if (model != null) {

                    receiptEnterpriseData = model.enterpriseReceiptNumber;

                } else {

                    receiptEnterpriseData = null;
                }

                updateLiveDataRegistration(14, receiptEnterpriseData);

                if (receiptEnterpriseData != null) {

                    receiptEnterprise = receiptEnterpriseData.getValue();

                } else {

                    receiptEnterprise = null;
                }

            } else {

                receiptEnterprise = null;
            }

            if ((flags & 0x38000L) != 0L) {

                LiveData<String> receiptPhoneData;

                if (model != null) {

                    receiptPhoneData = model.anotherReceiptNumber;

                } else {

                    receiptPhoneData = null;
                }

                updateLiveDataRegistration(15, receiptPhoneData);

                if (receiptPhoneData != null) {

                    receiptPhone = receiptPhoneData.getValue();

                } else {

                    receiptPhone = null;
                }

            } else {

                receiptPhone = null;
            }

        } else {

            // No slot bit is set, so these are placeholders only and none is applied.
            personalChecked = false;
            receiptCardVisibility = 0;
            receiptCashVisibility = 0;
            enterpriseTextStyle = null;
            personalTextStyle = null;
            type = null;
            isEnterprise = false;
            emailDomain = null;
            receiptEnterpriseVisibility = 0;
            title = null;
            receiptPhoneVisibility = 0;
            emailDomains = null;
            idInvalid = false;
            stampBackground = null;
            discountBackground = null;
            receiptCash = null;
            receiptCard = null;
            typeIsPersonalAnother = false;
            typeIsEnterprise = false;
            isEnterpriseEtc = false;
            receiptEnterprise = null;
            isPersonalAnother = false;
            typeIsPersonalEtc = false;
            receiptPhone = null;
            passwordConfirm = null;
            completeText = null;
            id = null;
            emailSpinnerVisibility = 0;
            isPersonalEtc = false;
            enterpriseSelected = false;
            isPersonal = false;
            passwordMismatch = false;
            emailTypeNone = false;
            typeIsPersonal = false;
            completeVisibility = 0;
            formVisibility = 0;
            discountTextColor = 0;
            stampTextColor = 0;
            name = null;
            email = null;
            password = null;
            phoneNumber = null;
            birth = null;
        }

        // Widening for the rows: when receipt bits are set, isPersonalAnother and
        // typeIsPersonalAnother become true for PERSONAL as well as PERSONAL_ANOTHER, and
        // isEnterpriseEtc becomes true for ENTERPRISE as well as ENTERPRISE_ETC. For example, type
        // ENTERPRISE makes isEnterpriseEtc true, so receiptEnterpriseLayout is shown.
        long anotherFlags = flags & 0x30400L;
        int enterpriseLayoutVisibility;
        String anotherTextStyle;
        boolean anotherChecked;

        if (anotherFlags != 0L) {

            if (isPersonal) {

                isPersonalAnother = true;
            }

            // The another radio is checked for PERSONAL_ANOTHER and also for ENTERPRISE, and its
            // label turns bold in the same cases.
            if (typeIsPersonalAnother) {

                anotherChecked = true;

            } else {

                anotherChecked = typeIsEnterprise;
            }

            if (enterpriseSelected) {

                isEnterpriseEtc = true;
            }

            if (typeIsPersonal) {

                typeIsPersonalAnother = true;
            }

            if (anotherFlags != 0L) {

                flags |= isPersonalAnother ? 2097152L : 1048576L;
            }

            if ((flags & 0x30400L) != 0L) {

                long extra;

                if (anotherChecked) {

                    flags |= 0x8000000000000000L;
                    extra = 128L;

                } else {

                    flags |= 0x4000000000000000L;
                    extra = 64L;
                }

                flagsExtra |= extra;
            }

            if ((flags & 0x30400L) != 0L) {

                flags |= isEnterpriseEtc ? 536870912L : 268435456L;
            }

            if ((flags & 0x30400L) != 0L) {

                flags |= typeIsPersonalAnother ? 33554432L : 16777216L;
            }

            enterpriseLayoutVisibility = isEnterpriseEtc ? 0 : 8;
            anotherTextStyle = anotherChecked ? "bold" : "normal";

        } else {

            enterpriseLayoutVisibility = 0;
            anotherTextStyle = null;
            anotherChecked = false;
            typeIsPersonalAnother = false;
            isPersonalAnother = false;
        }

        boolean enterpriseButtonSelected;

        // The branch bits come from this pass. With receipt bits set and a non-null type, exactly
        // one of the two tested bits is set (0x4000000000 unless the type is PERSONAL_ETC, 0x40000
        // in flagsExtra unless it is ENTERPRISE), so the else branch runs. It yields true only for
        // ENTERPRISE_ETC, and false when the type is null.
        if ((flags & 0x4000000000L) == 0L && (flagsExtra & 0x40000L) == 0L || type == null) {

            enterpriseButtonSelected = false;

        } else {

            enterpriseButtonSelected = type.equals(ReceiptType.ENTERPRISE_ETC);
        }

        long etcFlags = flags & 0x30400L;
        Drawable enterpriseButtonBackground;
        int enterpriseButtonTextColor;
        String etcTextStyle;
        boolean etcChecked;

        // The etc radio is checked for PERSONAL_ETC or ENTERPRISE_ETC. ENTERPRISE is added
        // afterwards, so cancelButton, the enterprise-group button, turns purple for ENTERPRISE
        // and ENTERPRISE_ETC.
        if (etcFlags != 0L) {

            if (typeIsPersonalEtc) {

                etcChecked = true;

            } else {

                etcChecked = enterpriseButtonSelected;
            }

            if (typeIsEnterprise) {

                enterpriseButtonSelected = true;
            }

            if (etcFlags != 0L) {

                flags |= enterpriseButtonSelected ? 8589934592L : 4294967296L;
            }

            if (etcChecked) {

                etcTextStyle = "bold";

            } else {

                etcTextStyle = "normal";
            }

            AppCompatButton button;
            int colorId;

            if (enterpriseButtonSelected) {

                button = this.cancelButton;
                colorId = R.color.default_color;

            } else {

                button = this.cancelButton;
                colorId = R.color.line;
            }

            enterpriseButtonTextColor = getColorFromResource(button, colorId);
            enterpriseButtonBackground = AppCompatResources.getDrawable(this.cancelButton.getContext(),
                    enterpriseButtonSelected ? R.drawable.shape_18_white_stroke_purple
                    : R.drawable.shape_18_white_stroke_gray);

        } else {

            enterpriseButtonTextColor = 0;
            enterpriseButtonBackground = null;
            etcTextStyle = null;
            etcChecked = false;
        }

        long personalFlags = flags & 0x30400L;
        int personalRowsVisibility;
        int personalButtonTextColor;
        Drawable personalButtonBackground;

        // Second widening: isPersonalEtc and typeIsPersonalEtc become true for PERSONAL,
        // PERSONAL_ANOTHER and PERSONAL_ETC. For example, PERSONAL makes isPersonalAnother true in
        // the section above and isPersonalEtc true here, so both personal rows are shown and
        // primaryButton turns purple.
        if (personalFlags != 0L) {

            if (isPersonalAnother) {

                isPersonalEtc = true;
            }

            if (typeIsPersonalAnother) {

                typeIsPersonalEtc = true;
            }

            if (personalFlags != 0L) {

                flags |= isPersonalEtc ? 35184372088832L : 17592186044416L;
            }

            if ((flags & 0x30400L) != 0L) {

                long withBits;
                long extraBits;

                if (typeIsPersonalEtc) {

                    withBits = flags | 0x8000000L;
                    extraBits = 9007199254740992L;

                } else {

                    withBits = flags | 0x4000000L;
                    extraBits = 4503599627370496L;
                }

                flags = withBits | extraBits;
            }

            personalRowsVisibility = isPersonalEtc ? 0 : 8;
            personalButtonBackground = AppCompatResources.getDrawable(this.primaryButton.getContext(),
                    typeIsPersonalEtc ? R.drawable.shape_18_white_stroke_purple
                    : R.drawable.shape_18_white_stroke_gray);

            if (typeIsPersonalEtc) {

                personalButtonTextColor = getColorFromResource(this.primaryButton, R.color.default_color);

            } else {

                personalButtonTextColor = getColorFromResource(this.primaryButton, R.color.line);
            }

        } else {

            personalButtonTextColor = 0;
            personalButtonBackground = null;
            personalRowsVisibility = 0;
        }

        // All receipt views are set together, and only when slot 10, a new model or the full bind
        // marked them.
        if ((flags & 0x30400L) != 0L) {

            this.cancelButton.setBackground(enterpriseButtonBackground);
            this.cancelButton.setTextColor(enterpriseButtonTextColor);
            this.primaryButton.setBackground(personalButtonBackground);
            this.primaryButton.setTextColor(personalButtonTextColor);
            receiptPersonalLayout.setVisibility(personalRowsVisibility);
            BindingUtils.setTextStyle(receiptPersonalText, personalTextStyle);
            CompoundButtonBindingAdapter.setChecked(receiptPersonalRadio, personalChecked);
            receiptAnotherLayout.setVisibility(personalRowsVisibility);
            BindingUtils.setTextStyle(receiptAnotherText, anotherTextStyle);
            CompoundButtonBindingAdapter.setChecked(receiptAnotherRadio, anotherChecked);
            receiptPhoneInput.setVisibility(receiptPhoneVisibility);
            receiptEnterpriseLayout.setVisibility(enterpriseLayoutVisibility);
            BindingUtils.setTextStyle(receiptEnterpriseText, enterpriseTextStyle);
            CompoundButtonBindingAdapter.setChecked(receiptEnterpriseRadio, isEnterprise);
            receiptEnterpriseInput.setVisibility(receiptEnterpriseVisibility);
            BindingUtils.setTextStyle(receiptEtcText, etcTextStyle);
            CompoundButtonBindingAdapter.setChecked(receiptEtcRadio, etcChecked);
            receiptCardInput.setVisibility(receiptCardVisibility);
            receiptCashInput.setVisibility(receiptCashVisibility);

        }

        // Listeners and text filters are installed only on the initial bind (0x20000 from invalidateAll()),
        // not on later view-model changes.
        if ((flags & 0x20000L) != 0L) {

            this.cancelButton.setOnClickListener(enterpriseReceiptClick);
            this.primaryButton.setOnClickListener(personalReceiptClick);
            this.emailInput.setOnClickListener(emailDomainClick);
            // Text watchers attached here push edits back through the InverseBindingListener
            // fields; nameInput and passwordConfirmInput also get the EMAIL and ID input filters
            // from BindingUtils.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailDomainAttrChanged);
            BindingUtils.setInputFilterByType(this.nameInput, TextFilterType.EMAIL);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, emailAttrChanged);
            BindingUtils.setInputFilterByType(passwordConfirmInput, TextFilterType.ID);
            TextViewBindingAdapter.setTextWatcher(passwordConfirmInput, null, null, null, idAttrChanged);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordAttrChanged);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, passwordConfirmAttrChanged);
            receiptPersonalLayout.setOnClickListener(personalClick);
            CompoundButtonBindingAdapter.setListeners(receiptPersonalRadio, this.personalChecked, null);
            receiptAnotherLayout.setOnClickListener(anotherClick);
            CompoundButtonBindingAdapter.setListeners(receiptAnotherRadio, this.anotherChecked, null);
            TextViewBindingAdapter.setTextWatcher(receiptPhoneInput, null, null, null, receiptPhoneAttrChanged);
            receiptEnterpriseLayout.setOnClickListener(enterpriseClick);
            CompoundButtonBindingAdapter.setListeners(receiptEnterpriseRadio, enterpriseChecked, null);
            TextViewBindingAdapter.setTextWatcher(receiptEnterpriseInput, null, null, null, receiptEnterpriseAttrChanged);
            receiptEtcLayout.setOnClickListener(etcClick);
            CompoundButtonBindingAdapter.setListeners(receiptEtcRadio, this.etcChecked, null);
            TextViewBindingAdapter.setTextWatcher(receiptCardInput, null, null, null, receiptCardAttrChanged);
            TextViewBindingAdapter.setTextWatcher(receiptCashInput, null, null, null, receiptCashAttrChanged);
            joinButton.setOnClickListener(joinClick);
            closeButton.setOnClickListener(closeClick);
            loginButton.setOnClickListener(loginClick);
            checkIdButton.setOnClickListener(checkIdClick);
            TextViewBindingAdapter.setTextWatcher(nameText, null, null, null, nameAttrChanged);
            secondaryButton.setOnClickListener(discountClick);
            submitButton.setOnClickListener(stampClick);
            // Spinner selections reach onItemSelected through emailTypeSelected (id 6).
            AdapterViewBindingAdapter.setOnItemSelectedListener(roleSpinner, emailTypeSelected, null, null);

        }

        if ((flags & 0x30004L) != 0L) {

            // The toolbar title comes from model.toastMessages.
            this.toolbar.setTitle(title);

        }

        if ((flags & 0x30001L) != 0L) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so a value written back from this same field neither resets the cursor nor loops.
            TextViewBindingAdapter.setText(this.emailInput, emailDomain);

        }

        if ((flags & 0x30020L) != 0L) {

            // The domain field and the spinner are alternatives: the field's visibility follows
            // emailTypeNone through VisibilityUtils.toVisibility, while the spinner is 0 for a
            // preset type and 4 for NONE.
            this.emailInput.setVisibility(VisibilityUtils.toVisibility(emailTypeNone));
            roleSpinner.setVisibility(emailSpinnerVisibility);
        }

        if ((flags & 0x30040L) != 0L) {

            // From the Join: the email part goes into nameInput, the id into passwordConfirmInput
            // and the password into passwordInput, and the completion message into title.
            TextViewBindingAdapter.setText(this.nameInput, email);
            TextViewBindingAdapter.setText(passwordConfirmInput, id);
            TextViewBindingAdapter.setText(passwordInput, password);
            TextViewBindingAdapter.setText(this.title, completeText);

            TextView birthView = birthText;

            // A null or blank birth leaves birthText as it was.
            if (birth != null && !StringsKt.isBlank(birth)) {

                try {

                    // Birth is stored as yyyyMMdd and shown in the pattern above; for example,
                    // 19900115 first parses to 15 January 1990. Both formatters are built anew on
                    // every pass.
                    DateFormat format = new SimpleDateFormat("yyyy\ub144 MM\uc6d4 dd\uc77c");
                    Date date = new SimpleDateFormat("yyyyMMdd").parse(birth);
                    Objects.requireNonNull(date);
                    birthView.setText(format.format(date));

                } catch (ParseException e) {

                    // A birth that does not parse is only logged; the view keeps its previous
                    // text.
                    e.printStackTrace();
                }
            }

            TextViewBindingAdapter.setText(nameText, name);

            // Shows the phone number with its middle digits masked.
            TextView phoneView = this.phoneText;
            StringBuilder builder = new StringBuilder();

            if (phoneNumber != null) {

                // For example, 12345678901 keeps 123 and the last four digits 8901 and is shown as
                // 123-****-8901. The number needs at least four characters, or substring throws; a
                // null number leaves phoneText unchanged.
                String prefix = phoneNumber.substring(0, 3);
                StringBuilder masked = builder.append(prefix).append("-****-");
                String suffix = phoneNumber.substring(phoneNumber.length() - 4);
                phoneView.setText(masked.append(suffix).toString());
            }

        }

        if ((flags & 0x30010L) != 0L) {

            TextViewBindingAdapter.setText(phoneInput, passwordConfirm);

        }

        if ((flags & 0x30100L) != 0L) {

            // completeLayout and completeButtonLayout share one visibility, the opposite of
            // formLayout's.
            formLayout.setVisibility(formVisibility);
            completeLayout.setVisibility(completeVisibility);
            completeButtonLayout.setVisibility(completeVisibility);

        }

        if ((flags & 0x38000L) != 0L) {

            TextViewBindingAdapter.setText(receiptPhoneInput, receiptPhone);

        }

        if ((flags & 0x34000L) != 0L) {

            TextViewBindingAdapter.setText(receiptEnterpriseInput, receiptEnterprise);

        }

        if ((flags & 0x30008L) != 0L) {

            // idErrorText follows model.isFirstChecked from slot 3.
            idErrorText.setVisibility(VisibilityUtils.toVisibility(idInvalid));

        }

        if ((flags & 0x31000L) != 0L) {

            TextViewBindingAdapter.setText(receiptCardInput, receiptCard);

        }

        if ((flags & 0x32000L) != 0L) {

            TextViewBindingAdapter.setText(receiptCashInput, receiptCash);

        }

        if ((flags & 0x30200L) != 0L) {

            passwordMismatchText.setVisibility(VisibilityUtils.toVisibility(passwordMismatch));

        }

        if ((flags & 0x30800L) != 0L) {

            // Applies the cup styles computed in the slot-11 block.
            secondaryButton.setBackground(discountBackground);
            secondaryButton.setTextColor(discountTextColor);
            submitButton.setBackground(stampBackground);
            submitButton.setTextColor(stampTextColor);

        }

        if ((flags & 0x30002L) != 0L) {

            // Replaces the spinner's entries with the list from emailTypeValues.
            AbsSpinnerBindingAdapter.setEntries(roleSpinner, emailDomains);

        }


        // Runs the included toolbar's pending bindings last, in the same pass.
        executeBindingsOn(this.toolbar);
    }


    /**
     * True while either of this binding's flag words has bits or the toolbar binding has pending
     * work.
     */
    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0L || this.dirtyFlagsExtra != 0L) {
                return true;
            }

        }


        if (this.toolbar.hasPendingBindings()) {
            return true;
        }


        return false;


    }


    /**
     * Resets to the full-bind bit alone, which passes every gated group and attaches the
     * listeners; the toolbar is invalidated as well.
     */
    @Override
    public final void invalidateAll() {

        synchronized (this) {

            this.dirtyFlags = 0x20000L;
            this.dirtyFlagsExtra = 0x0L;

        }

        this.toolbar.invalidateAll();
        requestRebind();

    }


    /**
     * Maps a local slot to its handler; slot 0 (model.inputText) is handled inline with bit 0x1.
     * Returning true makes the caller schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0: {

                boolean result = false;

                if (fieldId == 0) {

                    synchronized (this) {

                        this.dirtyFlags |= 0x1L;
                        result = true;
                    }
                }

                return result;
            }
            case 1:
                return onChangeSpinnerItems(fieldId);
            case 2:
                return onChangeToastMessage(fieldId);
            case 3:
                return onChangeIdAvailable(fieldId);
            case 4:
                return onChangePasswordConfirm(fieldId);
            case 5:
                return onChangeEmailType(fieldId);
            case 6:
                return onChangeJoin(fieldId);
            case 7:
                return onChangeToolbar(fieldId);
            case 8:
                return onChangeRootVisible(fieldId);
            case 9:
                return onChangePasswordMismatch(fieldId);
            case 10:
                return onChangeReceiptType(fieldId);
            case 11:
                return onChangePersonalCup(fieldId);
            case 12:
                return onChangeReceiptCard(fieldId);
            case 13:
                return onChangeReceiptCash(fieldId);
            case 14:
                return onChangeReceiptEnterprise(fieldId);
            case 15:
                return onChangeReceiptPhone(fieldId);
            default:
                return false;

        }

    }


    /**
     * LiveData slots are observed only while a lifecycle owner is set, so the same owner is also
     * passed to the included toolbar binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        this.toolbar.setLifecycleOwner(lifecycleOwner);

    }


}
