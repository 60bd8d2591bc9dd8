/*
 * Binds a member detail screen to a MemberDetailViewModel. It maps views from the inflated layout,
 * observes twelve LiveData fields on the view model plus an included toolbar binding, and pushes
 * their values into texts, visibilities, drawables and checkbox states. A change from any source
 * only sets a bit in dirtyFlags. executeBindings later takes and clears those bits under a lock
 * and refreshes only the views whose sections are marked. Three checkboxes write user changes back
 * to view model LiveData through inverse listeners, and sixteen ClickListener instances route taps
 * to onClick, which picks a view model or navigator call by listener id.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.text.StringsKt;
import callback.ClickListener;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MemberDetailView;
import app.callbacks.ReturnToDetailAction;
import app.callbacks.ShowWithdrawal2PopupAction;
import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.MemberResult;
import com.weldetec.purpleorder.data.type.PersonalCupType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.members.MemberDetailViewModel;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;

import java.util.List;

/**
 * Acts as its own ClickListener.Listener, so every callback created in the constructor reports
 * back into onClick with its numeric id.
 */
public final class MemberDetailBinding2 extends MemberDetailBinding implements ClickListener.Listener {

    /**
     * Index 0 includes a single layout whose binding sits at slot 29 of the mapped array; that
     * slot is passed to the parent as the included toolbar binding.
     */
    public static final ViewDataBinding.IncludedLayouts SCENE_INCLUDES;
    /**
     * Views found by resource id rather than by binding tag; their slots 30 to 50 fill the top of
     * the 51-slot array and are read only as constructor locals.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(51);
        SCENE_INCLUDES = includes;
        includes.setIncludes(0, new String[]{"include_appbar_scroll_title_black"}, new int[]{29}, new int[]{R.layout.include_appbar_scroll_title_black});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 30);
        sparseIntArray.put(R.id.layout_customer, 31);
        sparseIntArray.put(R.id.nim, 32);
        sparseIntArray.put(R.id.purple_pet, 33);
        sparseIntArray.put(R.id.list_pet, 34);
        sparseIntArray.put(R.id.line, 35);
        sparseIntArray.put(R.id.custom_modify, 36);
        sparseIntArray.put(R.id.phone, 37);
        sparseIntArray.put(R.id.email, 38);
        sparseIntArray.put(R.id.receipt, 39);
        sparseIntArray.put(R.id.personal_cup, 40);
        sparseIntArray.put(R.id.alarm, 41);
        sparseIntArray.put(R.id.alarm_message, 42);
        sparseIntArray.put(R.id.location, 43);
        sparseIntArray.put(R.id.location_message, 44);
        sparseIntArray.put(R.id.marketing, 45);
        sparseIntArray.put(R.id.marketing_message, 46);
        sparseIntArray.put(R.id.marketing_select, 47);
        sparseIntArray.put(R.id.crew, 48);
        sparseIntArray.put(R.id.version, 49);
        sparseIntArray.put(R.id.line_end, 50);
    }

    /**
     * Each callback carries the id that selects its case in onClick; all are built once per
     * binding and attached only during a full rebind.
     */
    public final ClickListener callback12;
    public final ClickListener callback1;
    public final ClickListener callback13;
    public final ClickListener callback6;
    public final ClickListener callback10;
    public final ClickListener callback11;
    public final ClickListener callback16;
    public final ClickListener callback4;
    public final ClickListener callback8;
    public final ClickListener callback5;
    public final ClickListener callback9;
    public final ClickListener callback14;
    public final ClickListener callback2;
    public final ClickListener callback3;
    public final ClickListener callback15;
    public final ClickListener callback7;
    /**
     * Inverse listeners feeding checkbox state back to the view model: pushListener writes
     * termsMms, marketingListener writes termsEmail and locationListener writes termsPush.
     */
    public final InverseBindingListener locationListener;
    public final InverseBindingListener marketingListener;
    public final InverseBindingListener pushListener;
    /**
     * Bits 0 to 12 follow the local field ids 0 to 12: appVersion, toastMessages, petList,
     * memberResult, termsPush, personalCupType, locationAgreed, userName, marketingAgreed,
     * toolbar, termsMms, termsEmail and receipt. Bit 13 (8192) means the view model variable
     * changed. Bit 14 (16384) means a full rebind. The field starts as -1 and is replaced by 16384
     * when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    // views
    public final TextView alarmMessageText;
    /**
     * Views stored in fields come from binding slots between 2 and 28 and are the ones
     * executeBindings writes to or attaches listeners on.
     */
    public final TextView notificationText;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView cupTypeText;
    public final TextView bankText;
    public final TextView regDateText;
    public final ImageView discountIcon;
    public final ImageView stampIcon;
    public final AppCompatCheckBox pushCheckBox;
    public final AppCompatCheckBox marketingCheckBox;
    public final AppCompatCheckBox locationCheckBox;
    public final TextView versionText;
    public final LinearLayout customerLayout;
    public final LinearLayout petLayout;
    public final LinearLayout bankLayout;
    public final TextView logoutText;
    public final RecyclerView petList;
    public final TextView locationMessageText;

    public MemberDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        // Maps all 51 slots in one pass over the view tree, using SCENE_INCLUDES for the included
        // toolbar and VIEW_IDS for the id-only views.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 51, SCENE_INCLUDES, VIEW_IDS));
    }

    // The bound views are mapped once and shared by the super call and the field assignments.
    private MemberDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The parent keeps these slots as its own view fields, including the included binding from
        // slot 29; every later line that reads an m-prefixed field depends on this call.
        super(bindingComponent, rootView,
                (TextView) bindings[12],
                (CoordinatorLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[11],
                (CollapsingAppBarBinding) bindings[29],
                (AppCompatButton) bindings[19],
                (AppCompatButton) bindings[20],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[10]);

        // These views take no bound values; they are cast as locals to match the layout and are
        // not stored after the constructor returns.
        TextView alarm = (TextView) bindings[41];
        TextView alarmMessage = (TextView) bindings[42];
        TextView crew = (TextView) bindings[48];
        ConstraintLayout customModify = (ConstraintLayout) bindings[36];
        TextView email = (TextView) bindings[38];
        ConstraintLayout layoutCustomer = (ConstraintLayout) bindings[31];
        View line = (View) bindings[35];
        View lineEnd = (View) bindings[50];
        FrameLayout listPet = (FrameLayout) bindings[34];
        TextView location = (TextView) bindings[43];
        TextView locationMessage = (TextView) bindings[44];
        TextView marketing = (TextView) bindings[45];
        TextView marketingMessage = (TextView) bindings[46];
        LinearLayout marketingSelect = (LinearLayout) bindings[47];
        TextView nim = (TextView) bindings[32];
        TextView personalCup = (TextView) bindings[40];
        TextView phone = (TextView) bindings[37];
        TextView purplePet = (TextView) bindings[33];
        TextView receipt = (TextView) bindings[39];
        NestedScrollView scrollView = (NestedScrollView) bindings[30];
        TextView version = (TextView) bindings[49];

        // Clearing the tags on bound views removes the markers used to find them during mapping.
        this.mTitleText.setTag(null);
        getRoot().setTag(null);
        this.mNameText.setTag(null);
        this.mPhoneText.setTag(null);
        // Registering the included binding as contained ties its rebind requests to this binding.
        ViewDataBinding appBarCollapsingViewCollapsing = this.mToolbar;
        if (appBarCollapsingViewCollapsing != null) {
            setContainedBinding(appBarCollapsingViewCollapsing);
        }
        this.notificationText = (TextView) bindings[13];
        this.notificationText.setTag(null);
        this.nameText = (TextView) bindings[14];
        this.nameText.setTag(null);
        this.emailText = (TextView) bindings[15];
        this.emailText.setTag(null);
        this.phoneText = (TextView) bindings[16];
        this.phoneText.setTag(null);
        this.cupTypeText = (TextView) bindings[17];
        this.cupTypeText.setTag(null);
        this.bankText = (TextView) bindings[18];
        this.bankText.setTag(null);
        this.regDateText = (TextView) bindings[2];
        this.regDateText.setTag(null);
        this.discountIcon = (ImageView) bindings[21];
        this.discountIcon.setTag(null);
        this.stampIcon = (ImageView) bindings[22];
        this.stampIcon.setTag(null);
        this.pushCheckBox = (AppCompatCheckBox) bindings[23];
        this.pushCheckBox.setTag(null);
        this.marketingCheckBox = (AppCompatCheckBox) bindings[24];
        this.marketingCheckBox.setTag(null);
        this.locationCheckBox = (AppCompatCheckBox) bindings[25];
        this.locationCheckBox.setTag(null);
        this.versionText = (TextView) bindings[26];
        this.versionText.setTag(null);
        this.customerLayout = (LinearLayout) bindings[27];
        this.customerLayout.setTag(null);
        this.petLayout = (LinearLayout) bindings[28];
        this.petLayout.setTag(null);
        this.bankLayout = (LinearLayout) bindings[3];
        this.bankLayout.setTag(null);
        this.logoutText = (TextView) bindings[4];
        this.logoutText.setTag(null);
        this.petList = (RecyclerView) bindings[5];
        this.petList.setTag(null);
        this.alarmMessageText = (TextView) bindings[6];
        this.alarmMessageText.setTag(null);
        this.locationMessageText = (TextView) bindings[8];
        this.locationMessageText.setTag(null);
        this.mSaveButton.setTag(null);
        this.mDeleteButton.setTag(null);
        this.mBirthText.setTag(null);
        this.mGenderText.setTag(null);
        this.mMemoText.setTag(null);

        // Storing the binding under R.id.dataBinding on the root lets the library return this
        // instance when asked for the binding of that view.
        rootView.setTag(R.id.dataBinding, this);
        // These listeners must exist before invalidateAll() runs, because the full bind attaches them.
        this.callback12 = new ClickListener(this, 12);
        this.callback1 = new ClickListener(this, 1);
        this.callback13 = new ClickListener(this, 13);
        this.callback6 = new ClickListener(this, 6);
        this.callback10 = new ClickListener(this, 10);
        this.callback11 = new ClickListener(this, 11);
        this.callback16 = new ClickListener(this, 16);
        this.callback4 = new ClickListener(this, 4);
        this.callback8 = new ClickListener(this, 8);
        this.callback5 = new ClickListener(this, 5);
        this.callback9 = new ClickListener(this, 9);
        this.callback14 = new ClickListener(this, 14);
        this.callback2 = new ClickListener(this, 2);
        this.callback3 = new ClickListener(this, 3);
        this.callback15 = new ClickListener(this, 15);
        this.callback7 = new ClickListener(this, 7);
        // Reads the checkbox state at the moment of the change and stores it in termsMms; with no
        // view model or no termsMms the change is dropped and the view model stays as it was.
        this.pushListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = pushCheckBox.isChecked();
                MemberDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> termsMms = viewModel.termsMms;
                    if (termsMms != null) {
                        termsMms.setValue(isChecked);
                    }
                }
            }
        };
        // Same write-back for the marketing checkbox, into termsEmail.
        this.marketingListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = marketingCheckBox.isChecked();
                MemberDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> termsEmail = viewModel.termsEmail;
                    if (termsEmail != null) {
                        termsEmail.setValue(isChecked);
                    }
                }
            }
        };
        // Location checkbox to termsPush is the same pairing used by the setChecked call in
        // executeBindings, so a change here must be matched there.
        this.locationListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = locationCheckBox.isChecked();
                MemberDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> termsPush = viewModel.termsPush;
                    if (termsPush != null) {
                        termsPush.setValue(isChecked);
                    }
                }
            }
        };

        // invalidateAll sets the full-rebind bit and requests a rebind, so views are filled on the
        // next binding pass rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Flags are read under the same lock that the change handlers use to set them.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, pending work can still sit in the included toolbar binding.
        return this.mToolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Earlier bits are overwritten, yet every section mask in executeBindings contains bit
            // 14 (0x4000), so each section still runs on the next pass.
            this.dirtyFlags = 16384L;
        }
        // The included toolbar binding keeps its own flags and has to be invalidated separately.
        this.mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Only variable id 33 is accepted; it is stored as mViewModel, while any other id leaves
        // state unchanged and returns false.
        if (33 == variableId) {
            mViewModel = (MemberDetailViewModel) value;
            synchronized (this) {
                // Bit 13 is in every section mask except the listener block, so a new view model
                // refreshes all values but does not reattach click listeners; those stay from the
                // first full rebind and read mViewModel at click time.
                this.dirtyFlags |= 8192L;
            }
            // Observers of this binding hear that property 33 changed before the rebind is
            // scheduled.
            notifyPropertyChanged(33);
            super.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldIndex) {
        boolean changed = false;
        // localFieldId is the id each LiveData was registered under in executeBindings, 0 to 12
        // with 9 handled as the toolbar; the return value reports whether a dirty bit was set.
        switch (localFieldId) {
            case 0:
                // Field 0 is appVersion; its bit 1 refreshes versionText.
                if (fieldIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeViewModelToastMessages(fieldIndex);
            case 2:
                return onChangeViewModelPetList(fieldIndex);
            case 3:
                return onChangeViewModelMemberResult(fieldIndex);
            case 4:
                return onChangeViewModelTermsPush(fieldIndex);
            case 5:
                return onChangeViewModelPersonalCupType(fieldIndex);
            case 6:
                return onChangeViewModelLocationAgreed(fieldIndex);
            case 7:
                return onChangeViewModelUserName(fieldIndex);
            case 8:
                return onChangeViewModelMarketingAgreed(fieldIndex);
            case 9:
                return onChangeToolbar(fieldIndex);
            case 10:
                return onChangeViewModelTermsMms(fieldIndex);
            case 11:
                return onChangeViewModelTermsEmail(fieldIndex);
            case 12:
                return onChangeViewModelReceipt(fieldIndex);
        }
        // Ids outside 0 to 12 mark nothing.
        return false;
    }

    /**
     * Bit 512 is outside every section mask in executeBindings, so it makes hasPendingBindings
     * report work; the toolbar itself is rebound by executeBindingsOn at the end of every pass.
     */
    public final boolean onChangeToolbar(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Bit 2 refreshes the toolbar title, which is taken from the toastMessages value.
     */
    public final boolean onChangeViewModelToastMessages(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 128 refreshes mPhoneText from userName.
     */
    public final boolean onChangeViewModelUserName(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Bit 64 swaps the toggle drawable on stampIcon.
     */
    public final boolean onChangeViewModelLocationAgreed(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Bit 256 swaps the toggle drawable on discountIcon.
     */
    public final boolean onChangeViewModelMarketingAgreed(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Bit 4 recomputes the pet list size, the visibility of bankLayout and petList, and the list
     * items.
     */
    public final boolean onChangeViewModelPetList(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 8 refreshes every view filled from MemberResult, including the masked phone number and
     * the bank-related visibilities.
     */
    public final boolean onChangeViewModelMemberResult(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Bit 16 sets the checked state of locationCheckBox.
     */
    public final boolean onChangeViewModelTermsPush(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Bit 32 restyles mSaveButton and mDeleteButton.
     */
    public final boolean onChangeViewModelPersonalCupType(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Bit 1024 sets the checked state of pushCheckBox.
     */
    public final boolean onChangeViewModelTermsMms(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        return true;
    }

    /**
     * Bit 4096 refreshes cupTypeText from the receipt text.
     */
    public final boolean onChangeViewModelReceipt(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }
        return true;
    }

    /**
     * Bit 2048 sets the checked state of marketingCheckBox.
     */
    public final boolean onChangeViewModelTermsEmail(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving while views
            // are being updated sets fresh bits and leads to another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once; a null view model leaves every value below at its default,
        // so texts become null, checkboxes unchecked, toggles off and both cup buttons gray.
        MemberDetailViewModel viewModel = this.mViewModel;

        // Each local keeps its default when its section is skipped; the matching view update below
        // uses the same mask, so a default never overwrites a view whose value did not change.
        String appVersion = null;
        String toolbarTitle = null;
        List petListData = null;
        boolean listEmpty = false;
        boolean listNotEmpty = false;
        String email = null;
        String bankNumber = null;
        String bankName = null;
        String phoneNumber = null;
        String memberName = null;
        String regDateFormatted = null;
        boolean bankNumberNotBlank = false;
        boolean bankNameNotBlank = false;
        boolean bankCodeNotBlank = false;
        boolean termsPush = false;
        int discountTextColor = 0;
        Drawable discountBackground = null;
        int stampTextColor = 0;
        Drawable stampBackground = null;
        Drawable locationToggle = null;
        String userName = null;
        Drawable marketingToggle = null;
        boolean termsMms = false;
        boolean termsEmail = false;
        String receipt = null;

        // 0x7dff covers bits 0 to 8 and 10 to 14, every bit except the toolbar's 512, so a
        // toolbar-only change skips all value reading.
        if ((dirty & 0x7dffL) != 0) {
            // Each section mask is its own bit plus 0x6000, the view model and full-rebind bits;
            // for appVersion that gives 0x6001.
            if ((dirty & 0x6001L) != 0) {
                InitialLiveData appVersionLiveData =
                        viewModel != null ? viewModel.appVersion : null;
                // Re-registering under id 0 moves the observer to the current view model's
                // LiveData, and a null argument drops the old observer, so later changes reach
                // onFieldChange with this id.
                updateLiveDataRegistration(0, appVersionLiveData);
                if (appVersionLiveData != null) {
                    appVersion = (String) appVersionLiveData.getValue();
                }
            }

            if ((dirty & 0x6002L) != 0) {
                LiveData toastMessagesLiveData =
                        viewModel != null ? viewModel.toastMessages : null;
                updateLiveDataRegistration(1, toastMessagesLiveData);
                if (toastMessagesLiveData != null) {
                    // The toastMessages value is cast to String and becomes the toolbar title
                    // later in the pass.
                    toolbarTitle = (String) toastMessagesLiveData.getValue();
                }
            }

            if ((dirty & 0x6004L) != 0) {
                InitialLiveData petListLiveData =
                        viewModel != null ? viewModel.petList : null;
                updateLiveDataRegistration(2, petListLiveData);
                if (petListLiveData != null) {
                    petListData = (List) petListLiveData.getValue();
                }

                // A null list counts as size 0, so listEmpty is true: bankLayout is shown and
                // petList hidden, while three pets give listNotEmpty true and the opposite
                // visibilities.
                int listSize = 0;
                if (petListData != null) {
                    listSize = petListData.size();
                }
                listEmpty = (listSize == 0);
                listNotEmpty = (listSize != 0);
            }

            if ((dirty & 0x6008L) != 0) {
                LiveData memberResultLiveData =
                        viewModel != null ? viewModel.memberResult : null;
                updateLiveDataRegistration(3, memberResultLiveData);
                // With no MemberResult every member string, the bank code and regDate stay null
                // and the masking below is skipped.
                MemberResult memberResult = memberResultLiveData != null ? (MemberResult) memberResultLiveData.getValue() : null;
                String memberBankCode = null;
                String regDate = null;
                if (memberResult != null) {
                    email = memberResult.getEmail();
                    bankNumber = memberResult.getBankNumber();
                    bankName = memberResult.getBankName();
                    memberBankCode = memberResult.getMemberBankCode();
                    phoneNumber = memberResult.getPhoneNumber();
                    memberName = memberResult.getMemberName();
                    regDate = memberResult.getRegDate();
                }
                // These flags decide visibilities later: bankName drives alarmMessageText and
                // mBirthText, bankNumber drives locationMessageText and mGenderText, and the bank
                // code drives mMemoText.
                bankNumberNotBlank = AppUtils.isNotBlank(bankNumber);
                bankNameNotBlank = AppUtils.isNotBlank(bankName);
                bankCodeNotBlank = AppUtils.isNotBlank(memberBankCode);

                // An 11-digit phone number is shown with its middle digits masked.
                Integer lengthResult = phoneNumber != null ? phoneNumber.length() : null;
                // Only exactly 11 characters qualify; a null or 10-digit number is shown as
                // stored. For 12345678901 the prefix is 123 and the suffix starts at index 7,
                // giving 123-****-8901, so characters 3 to 6 are dropped.
                boolean isLength11 = lengthResult != null && lengthResult == 11;
                if (isLength11) {
                    StringBuffer maskedSb = new StringBuffer();
                    String prefix = phoneNumber.substring(0, 3);
                    maskedSb.append(prefix + "-").append("****").append("-");
                    // getLastIndex plus one equals the length, so the suffix is the last four
                    // characters.
                    String suffix = phoneNumber.substring(7, StringsKt.getLastIndex(phoneNumber) + 1);
                    phoneNumber = maskedSb.append(suffix).toString();
                }
                // regDate is null here when no MemberResult is loaded; the formatted result goes
                // to regDateText.
                regDateFormatted = AppUtils.formatDateFromDateTime(regDate);
            }

            if ((dirty & 0x6010L) != 0) {
                LiveData termsPushLiveData =
                        viewModel != null ? viewModel.termsPush : null;
                updateLiveDataRegistration(4, termsPushLiveData);
                // safeUnbox turns a null Boolean into false, so a missing value unchecks the box.
                termsPush =
                        safeUnbox(termsPushLiveData != null ? (Boolean) termsPushLiveData.getValue() : null);
            }

            long personalCupDirty = dirty & 0x6020L;
            if (personalCupDirty != 0) {
                LiveData personalCupLiveData =
                        viewModel != null ? viewModel.personalCupType : null;
                updateLiveDataRegistration(5, personalCupLiveData);
                PersonalCupType cupType = personalCupLiveData != null ? (PersonalCupType) personalCupLiveData.getValue() : null;
                // A null cup type matches neither constant, leaving both buttons in the unselected
                // style.
                boolean isDiscount = cupType == PersonalCupType.DISCOUNT;
                boolean isStamp = cupType == PersonalCupType.STAMP;

                if (personalCupDirty != 0) {
                    dirty |= isDiscount ? 0x40000L | 1048576L : 0x20000L | 524288L;
                }
                if ((dirty & 0x6020L) != 0) {
                    dirty |= isStamp ? 0x1000000L | 67108864L : 0x800000L | 33554432L;
                }

                // Selected uses the default_color text and the purple-stroke shape, unselected
                // uses the line color and the gray-stroke shape; for STAMP, mSaveButton turns gray
                // and mDeleteButton purple.
                discountTextColor = isDiscount ? getColorFromResource(this.mSaveButton, R.color.default_color)
                        : getColorFromResource(this.mSaveButton, R.color.line);
                discountBackground = AppCompatResources.getDrawable(this.mSaveButton.getContext(),
                        isDiscount ? R.drawable.shape_18_white_stroke_purple
                                : R.drawable.shape_18_white_stroke_gray);
                stampTextColor = isStamp ? getColorFromResource(this.mDeleteButton, R.color.default_color)
                        : getColorFromResource(this.mDeleteButton, R.color.line);
                stampBackground = isStamp
                        ? AppCompatResources.getDrawable(this.mDeleteButton.getContext(), R.drawable.shape_18_white_stroke_purple)
                        : AppCompatResources.getDrawable(this.mDeleteButton.getContext(), R.drawable.shape_18_white_stroke_gray);
            }

            long locationDirty = dirty & 0x6040L;
            if (locationDirty != 0) {
                InitialLiveData locationAgreedLiveData =
                        viewModel != null ? viewModel.locationAgreed : null;
                updateLiveDataRegistration(6, locationAgreedLiveData);
                // A null locationAgreed unboxes to false and selects ic_toggle_off.
                boolean locationAgreed =
                        safeUnbox(locationAgreedLiveData != null ? (Boolean) locationAgreedLiveData.getValue() : null);

                if (locationDirty != 0) {
                    dirty |= locationAgreed ? 65536L : 32768L;
                }

                Context context;
                int toggleResource;
                // Both branches take the context from stampIcon, the view that receives this
                // drawable; only the resource differs.
                if (locationAgreed) {
                    context = this.stampIcon.getContext();
                    toggleResource = R.drawable.ic_toggle_on;
                } else {
                    context = this.stampIcon.getContext();
                    toggleResource = R.drawable.ic_toggle_off;
                }
                locationToggle = AppCompatResources.getDrawable(context, toggleResource);
            }

            if ((dirty & 0x6080L) != 0) {
                InitialLiveData userNameLiveData =
                        viewModel != null ? viewModel.userName : null;
                updateLiveDataRegistration(7, userNameLiveData);
                if (userNameLiveData != null) {
                    userName = (String) userNameLiveData.getValue();
                }
            }

            long marketingDirty = dirty & 0x6100L;
            if (marketingDirty != 0) {
                InitialLiveData marketingAgreedLiveData =
                        viewModel != null ? viewModel.marketingAgreed : null;
                updateLiveDataRegistration(8, marketingAgreedLiveData);
                // Same toggle choice as for location, drawn on discountIcon.
                boolean marketingAgreed =
                        safeUnbox(marketingAgreedLiveData != null ? (Boolean) marketingAgreedLiveData.getValue() : null);

                if (marketingDirty != 0) {
                    dirty |= marketingAgreed ? 4194304L : 2097152L;
                }

                Context context;
                int toggleResource;
                if (marketingAgreed) {
                    context = this.discountIcon.getContext();
                    toggleResource = R.drawable.ic_toggle_on;
                } else {
                    context = this.discountIcon.getContext();
                    toggleResource = R.drawable.ic_toggle_off;
                }
                marketingToggle = AppCompatResources.getDrawable(context, toggleResource);
            }

            if ((dirty & 0x6400L) != 0) {
                LiveData termsMmsLiveData =
                        viewModel != null ? viewModel.termsMms : null;
                updateLiveDataRegistration(10, termsMmsLiveData);
                termsMms =
                        safeUnbox(termsMmsLiveData != null ? (Boolean) termsMmsLiveData.getValue() : null);
            }

            if ((dirty & 0x6800L) != 0) {
                LiveData termsEmailLiveData =
                        viewModel != null ? viewModel.termsEmail : null;
                updateLiveDataRegistration(11, termsEmailLiveData);
                termsEmail =
                        safeUnbox(termsEmailLiveData != null ? (Boolean) termsEmailLiveData.getValue() : null);
            }

            // 0x7000 is the receipt bit 4096 plus 0x6000.
            if ((dirty & 0x7000L) != 0) {
                // The text comes from the view model's receiptText LiveData, registered under id
                // 12.
                LiveData receiptLiveData =
                        viewModel != null ? viewModel.receiptText : null;
                updateLiveDataRegistration(12, receiptLiveData);
                if (receiptLiveData != null) {
                    receipt = (String) receiptLiveData.getValue();
                }
            }
        }

        // Listeners are attached only on a full rebind, that is after construction and after any
        // invalidateAll; swapping the view model does not reattach them.
        if ((dirty & 0x4000L) != 0) {
            this.mTitleText.setOnClickListener(this.callback4);
            this.mToolbar.setMenuClickListener(this.callback1);
            this.nameText.setOnClickListener(this.callback5);
            this.phoneText.setOnClickListener(this.callback6);
            this.bankText.setOnClickListener(this.callback7);
            this.discountIcon.setOnClickListener(this.callback10);
            this.stampIcon.setOnClickListener(this.callback11);
            this.pushCheckBox.setOnClickListener(this.callback12);
            // Each checkbox gets a click callback and, through the adapter, a checked-change
            // listener wired to its inverse listener; a user toggle runs the checked-change
            // listener, and with it the LiveData write, before CompoundButton dispatches the
            // click.
            CompoundButtonBindingAdapter.setListeners(this.pushCheckBox, null, this.pushListener);
            this.marketingCheckBox.setOnClickListener(this.callback13);
            CompoundButtonBindingAdapter.setListeners(this.marketingCheckBox, null, this.marketingListener);
            this.locationCheckBox.setOnClickListener(this.callback14);
            CompoundButtonBindingAdapter.setListeners(this.locationCheckBox, null, this.locationListener);
            this.customerLayout.setOnClickListener(this.callback15);
            this.petLayout.setOnClickListener(this.callback16);
            this.logoutText.setOnClickListener(this.callback2);
            this.mSaveButton.setOnClickListener(this.callback8);
            this.mDeleteButton.setOnClickListener(this.callback9);
            this.mMemoText.setOnClickListener(this.callback3);
        }

        // memberName goes to mNameText and the phone number, masked when it has 11 characters, to
        // notificationText.
        if ((dirty & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.mNameText, memberName);
            TextViewBindingAdapter.setText(this.notificationText, phoneNumber);
            TextViewBindingAdapter.setText(this.emailText, email);
            TextViewBindingAdapter.setText(this.regDateText, regDateFormatted);
            this.alarmMessageText.setVisibility(VisibilityUtils.toVisibility(bankNameNotBlank));
            this.locationMessageText.setVisibility(VisibilityUtils.toVisibility(bankNumberNotBlank));
            TextViewBindingAdapter.setText(this.mBirthText, bankName);
            this.mBirthText.setVisibility(VisibilityUtils.toVisibility(bankNameNotBlank));
            TextViewBindingAdapter.setText(this.mGenderText, bankNumber);
            this.mGenderText.setVisibility(VisibilityUtils.toVisibility(bankNumberNotBlank));
            this.mMemoText.setVisibility(VisibilityUtils.toVisibility(bankCodeNotBlank));
        }

        if ((dirty & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.mPhoneText, userName);
        }

        if ((dirty & 0x6002L) != 0) {
            // The title is set on the included binding; its own views are updated when
            // executeBindingsOn runs it at the end of this pass.
            this.mToolbar.setTitle(toolbarTitle);
        }

        if ((dirty & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.cupTypeText, receipt);
        }

        if ((dirty & 0x6100L) != 0) {
            this.discountIcon.setImageDrawable(marketingToggle);
        }

        if ((dirty & 0x6040L) != 0) {
            this.stampIcon.setImageDrawable(locationToggle);
        }

        if ((dirty & 0x6400L) != 0) {
            // The adapter skips setChecked when the state already matches, so the round trip after
            // an inverse listener write does not fire the listener again.
            CompoundButtonBindingAdapter.setChecked(this.pushCheckBox, termsMms);
        }

        if ((dirty & 0x6800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.marketingCheckBox, termsEmail);
        }

        if ((dirty & 0x6010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.locationCheckBox, termsPush);
        }

        if ((dirty & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, appVersion);
        }

        if ((dirty & 0x6004L) != 0) {
            this.bankLayout.setVisibility(VisibilityUtils.toVisibility(listEmpty));
            this.petList.setVisibility(VisibilityUtils.toVisibility(listNotEmpty));
            // The list, which may be null, is handed to RecyclerUiUtils on every pet-list change.
            RecyclerUiUtils.setItems(this.petList, petListData);
        }

        if ((dirty & 0x6020L) != 0) {
            this.mSaveButton.setBackground(discountBackground);
            this.mSaveButton.setTextColor(discountTextColor);
            this.mDeleteButton.setBackground(stampBackground);
            this.mDeleteButton.setTextColor(stampTextColor);
        }

        // Runs the included toolbar binding's pending work on every pass, whether or not bit 512
        // was set.
        executeBindingsOn(this.mToolbar);
    }

    /**
     * The id is the number given to the ClickListener that fired; every case first checks
     * mViewModel, and those that call the navigator also check it for null, so a click with either
     * missing does nothing.
     */
    @Override
    public final void onClick(View v, int id) {
        switch (id) {
            case 1:
                // Toolbar menu tap through callback1 finishes via the view model.
                BaseViewModel vm = this.mViewModel;
                if ((vm != null)) {
                    vm.finishNavigator();
                }
                break;
            case 2:
                BaseViewModel vm2 = this.mViewModel;
                if ((vm2 != null)) {
                    // logoutText carries callback2, so its tap opens pet adding.
                    MemberDetailView navigator = (MemberDetailView) vm2.getNavigator();
                    if (navigator != null) {
                        navigator.openPetAdd();
                    }
                }
                break;
            case 3:
                // Tap on mMemoText through callback3 passes the member bank code, or null when no
                // MemberResult is loaded.
                MemberDetailViewModel vm3 = this.mViewModel;
                if ((vm3 != null)) {
                    MemberDetailView navigator = vm3.getNavigator();
                    if (navigator != null) {
                        MemberResult result = vm3.memberResult.getValue();
                        navigator.openPetAccountDelete(result != null ? result.getMemberBankCode() : null);
                    }
                }
                break;
            case 4:
                BaseViewModel vm4 = this.mViewModel;
                if ((vm4 != null)) {
                    // callback4 is attached to mTitleText.
                    MemberDetailView navigator = (MemberDetailView) vm4.getNavigator();
                    if (navigator != null) {
                        navigator.openPasswordChange();
                    }
                }
                break;
            case 5:
                BaseViewModel vm5 = this.mViewModel;
                if ((vm5 != null)) {
                    // callback5 is attached to nameText.
                    MemberDetailView navigator = (MemberDetailView) vm5.getNavigator();
                    if (navigator != null) {
                        navigator.openPhoneChange();
                    }
                }
                break;
            case 6:
                BaseViewModel vm6 = this.mViewModel;
                if ((vm6 != null)) {
                    // callback6 is attached to phoneText.
                    MemberDetailView navigator = (MemberDetailView) vm6.getNavigator();
                    if (navigator != null) {
                        navigator.openEmail();
                    }
                }
                break;
            case 7:
                BaseViewModel vm7 = this.mViewModel;
                if ((vm7 != null)) {
                    // callback7 is attached to bankText.
                    MemberDetailView navigator = (MemberDetailView) vm7.getNavigator();
                    if (navigator != null) {
                        navigator.openReceipt();
                    }
                }
                break;
            case 8:
                MemberDetailViewModel vm8 = this.mViewModel;
                if ((vm8 != null)) {
                    // mSaveButton selects DISCOUNT and mDeleteButton selects STAMP; any resulting
                    // personalCupType change restyles both buttons through bit 32.
                    vm8.onClickPersonalCup(PersonalCupType.DISCOUNT);
                }
                break;
            case 9:
                MemberDetailViewModel vm9 = this.mViewModel;
                if ((vm9 != null)) {
                    vm9.onClickPersonalCup(PersonalCupType.STAMP);
                }
                break;
            case 10:
                MemberDetailViewModel vm10 = this.mViewModel;
                if ((vm10 != null)) {
                    // discountIcon tap copies the current marketingAgreed value into the user's
                    // notification setting before showing the notice popup.
                    boolean isAgree = vm10.marketingAgreed.getValue().booleanValue();
                    vm10.user.setNotifications(isAgree);
                    BaseNavigator navigator = (MemberDetailView) vm10.getNavigator();
                    if (navigator != null) {
                        navigator.showPopupWithAction(PopupType.NOTICE_SETTING, new ReturnToDetailAction(vm10));
                    }
                }
                break;
            case 11:
                MemberDetailViewModel vm11 = this.mViewModel;
                if ((vm11 != null)) {
                    MutableInitialLiveData<Boolean> location = vm11.locationAgreed;
                    // stampIcon tap flips locationAgreed, for example false to true, which sets
                    // bit 64 and swaps stampIcon to ic_toggle_on on the next pass, then submits.
                    location.setValue(!location.getValue().booleanValue());
                    location.getValue().booleanValue();
                    vm11.onClickSubmit();
                }
                break;
            case 12:
                MemberDetailViewModel vm12 = this.mViewModel;
                if ((vm12 != null)) {
                    // Checkbox clicks submit after the checked-change listener has already written
                    // the new state into the LiveData, so onClickSubmit sees it.
                    Boolean termsMms = vm12.termsMms.getValue();
                    if (termsMms == null) termsMms = false;
                    vm12.onClickSubmit();
                }
                break;
            case 13:
                MemberDetailViewModel vm13 = this.mViewModel;
                if ((vm13 != null)) {
                    Boolean termsEmail = vm13.termsEmail.getValue();
                    if (termsEmail == null) termsEmail = false;
                    vm13.onClickSubmit();
                }
                break;
            case 14:
                MemberDetailViewModel vm14 = this.mViewModel;
                if ((vm14 != null)) {
                    Boolean termsPush = vm14.termsPush.getValue();
                    if (termsPush == null) termsPush = false;
                    vm14.onClickSubmit();
                }
                break;
            case 15:
                BaseViewModel vm15 = this.mViewModel;
                if ((vm15 != null)) {
                    // customerLayout carries callback15 and logs out through the navigator.
                    BaseNavigator navigator = (MemberDetailView) vm15.getNavigator();
                    if (navigator != null) {
                        navigator.logout();
                    }
                }
                break;
            case 16:
                MemberDetailViewModel vm16 = this.mViewModel;
                if ((vm16 != null)) {
                    BaseNavigator navigator = (MemberDetailView) vm16.getNavigator();
                    if (navigator != null) {
                        // petLayout carries callback16 and opens the first withdrawal popup with
                        // an action built from this view model.
                        navigator.showPopupWithAction(PopupType.WITHDRAWAL_1,
                                new ShowWithdrawal2PopupAction(vm16));
                    }
                }
                break;
        }
    }
}
