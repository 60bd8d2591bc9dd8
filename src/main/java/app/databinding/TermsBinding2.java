/*
 * Binds a terms-agreement screen to a TermsViewModel: nine checkboxes, several title texts, four
 * tappable panels, a next button and an included toolbar. Each replacement of the view model, and
 * each change in one of its observed LiveData fields, sets a bit in mDirtyFlags and leads to a
 * rebind. executeBindings then clears the flags and refreshes only the views whose bits were set.
 * Checkbox edits flow back into the view model through the InverseBindingListener fields, and taps
 * reach onClick through ClickListener instances numbered 1 to 8. Until setVariable supplies a view
 * model, the checkboxes read as unchecked and every click branch does nothing.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.AppUtils;
import app.session.AppState;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.request.Join;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.data.type.TermsMoveType;
import com.weldetec.purpleorder.data.type.TermsType;
import com.weldetec.purpleorder.ui.members.terms.TermsViewModel;
import kotlinx.coroutines.CoroutineScope;
import logging.InternalLogger;
import androidx.lifecycle.ViewModelKt;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;
import ui.base.NetworkExceptionHandler;
import ui.terms.TermsNavigator;
import ui.terms.UpdateTermsAction;

public final class TermsBinding2 extends TermsBinding implements ClickListener.Listener {

    /**
     * Describes the layouts included in this one, sized to the 28 binding slots, and is filled in
     * by the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Maps ids of views that have no binding expressions to the slots mapBindings should place
     * them in.
     */
    public static final SparseIntArray viewIdMap;

    // Two-way binding listeners: write the checkbox state back into the view model.
    public final InverseBindingListener mboundView11androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // This is the view-to-model half of the two-way binding: it reads the box's current
            // state and stores it. If no view model or field is set, the edit is dropped. The
            // stored value comes back as a dirty bit, and the next rebind finds the box already in
            // that state.
            boolean checked = mboundView11.isChecked();
            TermsViewModel viewModel = termsViewModel;
            if (viewModel != null) {
                // This LiveData is the same field executeBindings reads, under mask 0x3002, to
                // check mboundView11, so the box and the field stay paired in both directions.
                MutableLiveData<Boolean> locationAgreed = viewModel.locationAgreed;
                if (locationAgreed != null) {
                    locationAgreed.setValue(checked);
                }
            }
        }
    };
    /**
     * Pairs mboundView14 with marketingAgreed, which executeBindings reads under 0x3800 to set
     * this box.
     */
    public final InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = mboundView14.isChecked();
            TermsViewModel viewModel = termsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> marketingAgreed = viewModel.marketingAgreed;
                if (marketingAgreed != null) {
                    marketingAgreed.setValue(checked);
                }
            }
        }
    };
    /**
     * Pairs mboundView16 with smsAgreed, read under 0x3200. This box also has click callback 7,
     * which runs after this listener has stored the new state.
     */
    public final InverseBindingListener mboundView16androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = mboundView16.isChecked();
            TermsViewModel viewModel = termsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> smsAgreed = viewModel.smsAgreed;
                if (smsAgreed != null) {
                    smsAgreed.setValue(checked);
                }
            }
        }
    };
    /**
     * Pairs mboundView17 with emailAgreed, read under 0x3080.
     */
    public final InverseBindingListener mboundView17androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = mboundView17.isChecked();
            TermsViewModel viewModel = termsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> emailAgreed = viewModel.emailAgreed;
                if (emailAgreed != null) {
                    emailAgreed.setValue(checked);
                }
            }
        }
    };
    /**
     * Pairs mboundView18 with pushAgreed, read under 0x3100.
     */
    public final InverseBindingListener mboundView18androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = mboundView18.isChecked();
            TermsViewModel viewModel = termsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> pushAgreed = viewModel.pushAgreed;
                if (pushAgreed != null) {
                    pushAgreed.setValue(checked);
                }
            }
        }
    };
    /**
     * Pairs mboundView19 with thirdPartyAgreed, read under 0x3040.
     */
    public final InverseBindingListener mboundView19androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = mboundView19.isChecked();
            TermsViewModel viewModel = termsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> thirdPartyAgreed = viewModel.thirdPartyAgreed;
                if (thirdPartyAgreed != null) {
                    thirdPartyAgreed.setValue(checked);
                }
            }
        }
    };
    /**
     * Pairs mboundView2 with serviceAgreed, read under 0x3004. Click callback 2 on the same box
     * relies on this listener having already stored the toggled value.
     */
    public final InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = mboundView2.isChecked();
            TermsViewModel viewModel = termsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> serviceAgreed = viewModel.serviceAgreed;
                if (serviceAgreed != null) {
                    serviceAgreed.setValue(checked);
                }
            }
        }
    };
    /**
     * Pairs mboundView5 with memberCardAgreed, read under 0x3400.
     */
    public final InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = mboundView5.isChecked();
            TermsViewModel viewModel = termsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> memberCardAgreed = viewModel.memberCardAgreed;
                if (memberCardAgreed != null) {
                    memberCardAgreed.setValue(checked);
                }
            }
        }
    };
    /**
     * Pairs mboundView8 with privacyAgreed, read under 0x3001.
     */
    public final InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = mboundView8.isChecked();
            TermsViewModel viewModel = termsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> privacyAgreed = viewModel.privacyAgreed;
                if (privacyAgreed != null) {
                    privacyAgreed.setValue(checked);
                }
            }
        }
    };
    /**
     * Bitmask of pending rebind work, guarded by synchronized(this). Bits 0x1 to 0x800 follow the
     * LiveData registered under local ids 0 to 11 (bit 0x1 << id). 0x1000 means the view model was
     * replaced and 0x2000 means a full invalidation. Every per-field mask in executeBindings
     * includes 0x3000, so either top bit re-reads all fields.
     */
    public long mDirtyFlags;
    public final TextView mboundView10;
    public final AppCompatCheckBox mboundView11;
    public final AppCompatCheckBox mboundView14;
    public final TextView mboundView15;
    public final AppCompatCheckBox mboundView16;
    public final AppCompatCheckBox mboundView17;
    public final AppCompatCheckBox mboundView18;
    public final AppCompatCheckBox mboundView19;
    public final AppCompatCheckBox mboundView2;
    public final TextView mboundView4;
    public final AppCompatCheckBox mboundView5;
    public final TextView mboundView7;
    public final AppCompatCheckBox mboundView8;
    /**
     * Click routers created in the constructor. Each passes its id to onClick, which picks the
     * action by that id: 25→1, 26→2, 27→3, 28→4, 29→5, 30→6, 31→7, 32→8.
     */
    public final ClickListener mCallback30;
    public final ClickListener mCallback26;
    public final ClickListener mCallback31;
    public final ClickListener mCallback27;
    public final ClickListener mCallback28;
    public final ClickListener mCallback32;
    public final ClickListener mCallback29;
    public final ClickListener mCallback25;

    static {
        // The root (slot 0) includes include_appbar_scroll_title, whose binding lands in slot 21;
        // the constructor passes it to the superclass as the toolbar.
        includedLayouts.setIncludes(0, new String[]{"include_appbar_scroll_title"}, new int[]{21}, new int[]{R.layout.include_appbar_scroll_title});
        viewIdMap = new SparseIntArray();
        // These views are found by id and placed in slots 22 to 27. No field in this class keeps
        // them.
        viewIdMap.put(R.id.logo, 22);
        viewIdMap.put(R.id.agree, 23);
        viewIdMap.put(R.id.locationMessage, 24);
        viewIdMap.put(R.id.agreeMarketing, 25);
        viewIdMap.put(R.id.marketingMessage, 26);
        viewIdMap.put(R.id.marketingSelect, 27);
    }

    public TermsBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 28-entry array indexed by slot. The
        // private constructor then casts those entries to the concrete view types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, includedLayouts, viewIdMap));
    }

    private TermsBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 12, 6, 9, 3, 20, 21, 13 and 1 go to the superclass in this order. Each cast must
        // match the view that mapBindings put in that slot, or a ClassCastException is thrown.
        super(bindingComponent, view, (LinearLayout) objArr[12], (LinearLayout) objArr[6], (LinearLayout) objArr[9], (LinearLayout) objArr[3], (AppCompatButton) objArr[20], (ToolbarBinding) objArr[21], (TextView) objArr[13], (TextView) objArr[1]);
        // This value is temporary: invalidateAll at the end of the constructor replaces it with
        // 0x2000.
        this.mDirtyFlags = -1L;
        // mapBindings has already read the binding tags, so each bound view's tag is reset to
        // null.
        this.agreeAllPanel.setTag(null);
        this.serviceTermsPanel.setTag(null);
        this.privacyPanel.setTag(null);
        this.marketingPanel.setTag(null);
        this.nextButton.setTag(null);
        // Registering the included toolbar as contained routes its rebind requests through this
        // binding.
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.serviceTermsText.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.mboundView10 = (TextView) objArr[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatCheckBox) objArr[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (AppCompatCheckBox) objArr[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) objArr[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatCheckBox) objArr[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatCheckBox) objArr[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatCheckBox) objArr[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (AppCompatCheckBox) objArr[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (AppCompatCheckBox) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatCheckBox) objArr[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) objArr[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatCheckBox) objArr[8];
        this.mboundView8.setTag(null);
        this.privacyTermsText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // The ids here choose the action in onClick. Which view gets which callback is decided
        // later, under the 0x2000 bit in executeBindings.
        this.mCallback30 = new ClickListener(this, 6);
        this.mCallback26 = new ClickListener(this, 2);
        this.mCallback31 = new ClickListener(this, 7);
        this.mCallback27 = new ClickListener(this, 3);
        this.mCallback28 = new ClickListener(this, 4);
        this.mCallback32 = new ClickListener(this, 8);
        this.mCallback29 = new ClickListener(this, 5);
        this.mCallback25 = new ClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings. That pass attaches all
        // listeners and reads the view model if one has been set by then.
        invalidateAll();
    }

    /**
     * Called for local id 11 (marketingAgreed). It sets 0x800, which the 0x3800 masks use to
     * re-read that field and update mboundView14. fieldId 0 is data binding's all-properties id;
     * any other id returns false and marks nothing.
     */
    public final boolean onChangeAllFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        return true;
    }

    /**
     * Called for local id 3 (toastMessages). Bit 0x8 refreshes the toolbar title under mask
     * 0x3008.
     */
    public final boolean onChangeCardFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Called for local id 4 (termsMoveType). Bit 0x10 re-picks the next button label and the
     * agreement message under 0x3010.
     */
    public final boolean onChangeEmailFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Called for local id 6 (thirdPartyAgreed). Bit 0x40 updates mboundView19.
     */
    public final boolean onChangeLocationFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Called for local id 10 (memberCardAgreed). Bit 0x400 updates mboundView5.
     */
    public final boolean onChangeMarketingFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        return true;
    }

    /**
     * Called for local id 1, which executeBindings registers for locationAgreed. Bit 0x2 updates
     * mboundView11 whatever this method's name says.
     */
    public final boolean onChangeMarketingSmsFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Called for local id 7 (emailAgreed). Bit 0x80 updates mboundView17.
     */
    public final boolean onChangeMembersCardFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Called for local id 8 (pushAgreed). Bit 0x100 updates mboundView18.
     */
    public final boolean onChangeMembersFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Called for local id 9 (smsAgreed). Bit 0x200 updates mboundView16.
     */
    public final boolean onChangePrivateFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Called for local id 2 (serviceAgreed). Bit 0x4 updates mboundView2.
     */
    public final boolean onChangeServiceFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Called for local id 5 and sets bit 0x20.
     */
    public final boolean onChangeTitleFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        // The snapshot and clear happen under the lock, so a bit set by another thread during this
        // pass stays in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TermsViewModel viewModel = this.termsViewModel;
        String membersCardTitle;
        String privateTitle;
        String marketingTitle;
        String serviceTitle;
        String locationTitle;
        // The static titles from TermsType are only needed on a full invalidation. Otherwise the
        // nulls here are never applied, because the setters that use them run under the same
        // 0x2000 test.
        if ((j & 0x2000L) != 0L) {
            membersCardTitle = TermsType.MEMBERS_CARD.getTitle();
            privateTitle = TermsType.PRIVATE.getTitle();
            marketingTitle = TermsType.MARKETING.getTitle();
            serviceTitle = TermsType.SERVICE.getTitle();
            locationTitle = TermsType.LOCATION.getTitle();
        } else {
            membersCardTitle = null;
            privateTitle = null;
            marketingTitle = null;
            serviceTitle = null;
            locationTitle = null;
        }
        String agreeMessage;
        String nextButtonText;
        String toolbarTitle;
        boolean serviceChecked;
        boolean memberCardChecked;
        boolean privacyChecked;
        boolean locationChecked;
        boolean marketingChecked;
        boolean smsChecked;
        boolean emailChecked;
        boolean pushChecked;
        boolean thirdPartyChecked;
        // Any per-field or top bit enters this block. When none is set, every value takes its
        // default, but none of the setters below fires, because each setter tests the same mask as
        // its value.
        if ((j & 0x3fdfL) != 0L) {
            // Example: only the location box changed, so j is 0x2. Here 0x2 & 0x3fdf passes, only
            // the 0x3002 block re-reads its field, and further down only mboundView11 is updated.
            if ((j & 0x3001L) != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.privacyAgreed : null;
                // Re-registering under a fixed local id makes a later change arrive in
                // onFieldChange with that id. With no view model, registering null drops the old
                // observer, and safeUnbox turns the null into false.
                updateLiveDataRegistration(0, liveData);
                privacyChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                privacyChecked = false;
            }
            if ((j & 0x3002L) != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.locationAgreed : null;
                updateLiveDataRegistration(1, liveData);
                locationChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                locationChecked = false;
            }
            if ((j & 0x3004L) != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.serviceAgreed : null;
                updateLiveDataRegistration(2, liveData);
                serviceChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                serviceChecked = false;
            }
            if ((j & 0x3008L) != 0L) {
                // Local id 3 observes toastMessages. Its value becomes the toolbar title under the
                // same 0x3008 mask further down.
                LiveData<String> liveData = viewModel != null ? viewModel.toastMessages : null;
                updateLiveDataRegistration(3, liveData);
                toolbarTitle = liveData != null ? liveData.getValue() : null;
            } else {
                toolbarTitle = null;
            }
            if ((j & 0x3010L) != 0L) {
                LiveData<TermsMoveType> liveData = viewModel != null ? viewModel.termsMoveType : null;
                updateLiveDataRegistration(4, liveData);
                // A null LiveData or null value counts as not JOIN.
                boolean isJoin = (liveData != null ? liveData.getValue() : null) == TermsMoveType.JOIN;
                if (isJoin) {
                    j = j | 0x8000L | 131072L;
                } else {
                    j = j | 0x4000L | 65536L;
                }
                // JOIN selects btn_confirm_agree_certification and join_agree_message. Every other
                // type, null included, selects btn_confirm_agree and join_agree_message_new.
                nextButtonText = this.nextButton.getResources().getString(isJoin ? R.string.btn_confirm_agree_certification : R.string.btn_confirm_agree);
                agreeMessage = this.privacyTermsText.getResources().getString(isJoin ? R.string.join_agree_message : R.string.join_agree_message_new);
            } else {
                nextButtonText = null;
                agreeMessage = null;
            }
            if ((j & 0x3040L) != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.thirdPartyAgreed : null;
                updateLiveDataRegistration(6, liveData);
                thirdPartyChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                thirdPartyChecked = false;
            }
            if ((j & 0x3080L) != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.emailAgreed : null;
                updateLiveDataRegistration(7, liveData);
                emailChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                emailChecked = false;
            }
            if ((j & 0x3100L) != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.pushAgreed : null;
                updateLiveDataRegistration(8, liveData);
                pushChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                pushChecked = false;
            }
            if ((j & 0x3200L) != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.smsAgreed : null;
                updateLiveDataRegistration(9, liveData);
                smsChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                smsChecked = false;
            }
            if ((j & 0x3400L) != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.memberCardAgreed : null;
                updateLiveDataRegistration(10, liveData);
                memberCardChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                memberCardChecked = false;
            }
            if ((j & 0x3800L) != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.marketingAgreed : null;
                updateLiveDataRegistration(11, liveData);
                marketingChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                marketingChecked = false;
            }
        } else {
            pushChecked = false;
            nextButtonText = null;
            agreeMessage = null;
            toolbarTitle = null;
            locationChecked = false;
            emailChecked = false;
            marketingChecked = false;
            smsChecked = false;
            thirdPartyChecked = false;
            serviceChecked = false;
            memberCardChecked = false;
            privacyChecked = false;
        }
        // On a full invalidation, wire the clicks: agreeAllPanel→6, serviceTermsPanel→4,
        // privacyPanel→5, marketingPanel→3, nextButton→8 and the toolbar right button→1. This
        // block also attaches the checkbox listeners and sets the static titles.
        if ((j & 0x2000L) != 0L) {
            this.agreeAllPanel.setOnClickListener(this.mCallback30);
            this.serviceTermsPanel.setOnClickListener(this.mCallback28);
            this.privacyPanel.setOnClickListener(this.mCallback29);
            this.marketingPanel.setOnClickListener(this.mCallback27);
            this.nextButton.setOnClickListener(this.mCallback32);
            this.toolbar.setOnRightClickListener(this.mCallback25);
            // Titles go to views as follows: serviceTermsText gets LOCATION's title, mboundView10
            // PRIVATE, mboundView15 MARKETING, mboundView4 SERVICE and mboundView7 MEMBERS_CARD.
            TextViewBindingAdapter.setText(this.serviceTermsText, locationTitle);
            TextViewBindingAdapter.setText(this.mboundView10, privateTitle);
            // A null first argument installs only the inverse listener, so a user toggle just
            // writes the new state back to the view model.
            CompoundButtonBindingAdapter.setListeners(this.mboundView11, null, this.mboundView11androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView14, null, this.mboundView14androidCheckedAttrChanged);
            TextViewBindingAdapter.setText(this.mboundView15, marketingTitle);
            // mboundView16 gets both a click callback and a checked listener. On a tap the state
            // is stored first, then onClick copies it to the email, push and third-party
            // agreements.
            this.mboundView16.setOnClickListener(this.mCallback31);
            CompoundButtonBindingAdapter.setListeners(this.mboundView16, null, this.mboundView16androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView17, null, this.mboundView17androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView18, null, this.mboundView18androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView19, null, this.mboundView19androidCheckedAttrChanged);
            // Same pairing for mboundView2: the toggle updates serviceAgreed, then callback 2
            // copies it to the eight other agreements.
            this.mboundView2.setOnClickListener(this.mCallback26);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, this.mboundView2androidCheckedAttrChanged);
            TextViewBindingAdapter.setText(this.mboundView4, serviceTitle);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, this.mboundView5androidCheckedAttrChanged);
            TextViewBindingAdapter.setText(this.mboundView7, membersCardTitle);
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, this.mboundView8androidCheckedAttrChanged);
        }
        // Both texts depend only on the move type, so they change together under its bit.
        if ((j & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
            TextViewBindingAdapter.setText(this.privacyTermsText, agreeMessage);
        }
        if ((j & 0x3008L) != 0L) {
            this.toolbar.setTitle(toolbarTitle);
        }
        // The adapter's setChecked skips the call when the box already shows the value. This ends
        // the round trip started by an inverse listener's write-back without firing the listener
        // again.
        if ((j & 0x3002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, locationChecked);
        }
        if ((j & 0x3800L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, marketingChecked);
        }
        if ((j & 0x3200L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView16, smsChecked);
        }
        if ((j & 0x3080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView17, emailChecked);
        }
        if ((j & 0x3100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView18, pushChecked);
        }
        if ((j & 0x3040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView19, thirdPartyChecked);
        }
        if ((j & 0x3004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, serviceChecked);
        }
        if ((j & 0x3400L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, memberCardChecked);
        }
        if ((j & 0x3001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, privacyChecked);
        }
        // Runs any pending bindings of the included toolbar, which keeps its own dirty flags apart
        // from these.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x2000 alone selects every block in
            // executeBindings.
            this.mDirtyFlags = 8192L;
        }
        // The toolbar has its own flags, so it has to be invalidated separately.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                // Local id 0 is handled inline with the same all-properties test that the helpers
                // apply.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeMarketingSmsFlag(fieldId);
            case 2:
                return onChangeServiceFlag(fieldId);
            case 3:
                return onChangeCardFlag(fieldId);
            case 4:
                return onChangeEmailFlag(fieldId);
            case 5:
                return onChangeTitleFlag(fieldId);
            case 6:
                return onChangeLocationFlag(fieldId);
            case 7:
                return onChangeMembersCardFlag(fieldId);
            case 8:
                return onChangeMembersFlag(fieldId);
            case 9:
                return onChangePrivateFlag(fieldId);
            case 10:
                return onChangeMarketingFlag(fieldId);
            case 11:
                return onChangeAllFlag(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 33 is the id of the view model variable. Any other id returns false and changes nothing.
        if (33 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for anything that is not a TermsViewModel. null is
        // accepted, and the next pass then shows every default.
        this.termsViewModel = (TermsViewModel) variable;
        synchronized (this) {
            // 0x1000 is in every per-field mask, so the next executeBindings re-registers all
            // LiveData against the new model.
            this.mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(33);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        boolean agreed = false;
        switch (sourceId) {
            // Toolbar right button: asks the base view model to finish the navigator.
            case 1: {
                BaseViewModel baseViewModel = this.termsViewModel;
                if (baseViewModel != null) {
                    baseViewModel.finishNavigator();
                }
                break;
            }
            case 2: {
                TermsViewModel termsViewModel = this.termsViewModel;
                if (termsViewModel != null) {
                    // CompoundButton toggles its state, firing the checked listener, before it
                    // dispatches the click, so this already reads the toggled value. Example: the
                    // box goes from unchecked to checked, serviceAgreed becomes true, and all
                    // eight agreements below are set true.
                    Boolean value = termsViewModel.serviceAgreed.getValue();
                    if (value != null) {
                        agreed = value;
                    }
                    termsViewModel.memberCardAgreed.setValue(agreed);
                    termsViewModel.privacyAgreed.setValue(agreed);
                    termsViewModel.locationAgreed.setValue(agreed);
                    termsViewModel.marketingAgreed.setValue(agreed);
                    termsViewModel.smsAgreed.setValue(agreed);
                    termsViewModel.emailAgreed.setValue(agreed);
                    termsViewModel.pushAgreed.setValue(agreed);
                    termsViewModel.thirdPartyAgreed.setValue(agreed);
                }
                break;
            }
            // Ids 3 to 6 each open one terms document: marketingPanel opens SERVICE,
            // serviceTermsPanel MEMBERS_CARD, privacyPanel PRIVATE and agreeAllPanel LOCATION.
            case 3: {
                TermsViewModel termsViewModel = this.termsViewModel;
                if (termsViewModel != null) {
                    termsViewModel.onTermsClicked(TermsType.SERVICE);
                }
                break;
            }
            case 4: {
                TermsViewModel termsViewModel = this.termsViewModel;
                if (termsViewModel != null) {
                    termsViewModel.onTermsClicked(TermsType.MEMBERS_CARD);
                }
                break;
            }
            case 5: {
                TermsViewModel termsViewModel = this.termsViewModel;
                if (termsViewModel != null) {
                    termsViewModel.onTermsClicked(TermsType.PRIVATE);
                }
                break;
            }
            case 6: {
                TermsViewModel termsViewModel = this.termsViewModel;
                if (termsViewModel != null) {
                    termsViewModel.onTermsClicked(TermsType.LOCATION);
                }
                break;
            }
            case 7: {
                TermsViewModel termsViewModel = this.termsViewModel;
                if (termsViewModel != null) {
                    // As with id 2, smsAgreed already holds the toggled value. It is copied to the
                    // email, push and third-party agreements only; service and the required
                    // agreements stay as they are.
                    Boolean value = termsViewModel.smsAgreed.getValue();
                    if (value != null) {
                        agreed = value;
                    }
                    termsViewModel.emailAgreed.setValue(agreed);
                    termsViewModel.pushAgreed.setValue(agreed);
                    termsViewModel.thirdPartyAgreed.setValue(agreed);
                }
                break;
            }
            case 8: {
                TermsViewModel termsViewModel = this.termsViewModel;
                if (termsViewModel != null) {
                    // The three required terms must all be agreed; otherwise a popup is shown.
                    Boolean memberCard = termsViewModel.memberCardAgreed.getValue();
                    // A null value counts as not agreed, the same as false.
                    Boolean memberCardMissing = memberCard != null ? !memberCard : true;
                    boolean memberCardNotAgreed = memberCardMissing;
                    LiveData<TermsMoveType> liveData = termsViewModel.termsMoveType;
                    // The checks run in the order member card, privacy, location. The first
                    // missing one skips the rest and falls through to the popup branch below.
                    if (!memberCardNotAgreed) {
                        Boolean privacy = termsViewModel.privacyAgreed.getValue();
                        Boolean privacyMissing = privacy != null ? !privacy : true;
                        if (!privacyMissing) {
                            Boolean location = termsViewModel.locationAgreed.getValue();
                            Boolean locationMissing = location != null ? !location : true;
                            if (!locationMissing) {
                                Boolean marketing = termsViewModel.marketingAgreed.getValue();
                                Boolean email = termsViewModel.emailAgreed.getValue();
                                Boolean push = termsViewModel.pushAgreed.getValue();
                                Boolean thirdParty = termsViewModel.thirdPartyAgreed.getValue();
                                // Join takes marketing, email, push and third-party in that order,
                                // with each null read as false.
                                Join join = new Join(marketing != null ? marketing : false,
                                        email != null ? email : false,
                                        push != null ? push : false,
                                        thirdParty != null ? thirdParty : false);
                                TermsMoveType termsMoveType = TermsMoveType.JOIN;
                                TermsMoveType currentType = liveData.getValue();
                                AppState appState = termsViewModel.userRepository;
                                // Registration flow: store the choices in userRepository, then
                                // move to certification.
                                if (termsMoveType == currentType) {
                                    appState.setJoinTerms(join);
                                    TermsNavigator navigator = termsViewModel.getNavigator();
                                    if (navigator != null) {
                                        navigator.showCertification();
                                    }
                                    break;
                                }
                                // Existing-user flow: start UpdateTermsAction on the view model's
                                // scope, with a NetworkExceptionHandler for failures. Any other
                                // move type, null included, does nothing here.
                                if (TermsMoveType.LOGIN == liveData.getValue()) {
                                    CoroutineScope scope = ViewModelKt.getViewModelScope(termsViewModel);
                                    AppUtils.registerScope(scope, termsViewModel);
                                    // launch does not wait for the update to complete, so the log
                                    // line below can run before UpdateTermsAction has finished.
                                    BuildersKt.launch(scope, new NetworkExceptionHandler(termsViewModel, false), CoroutineStart.DEFAULT, new UpdateTermsAction(termsViewModel, join));
                                    // Logs the join terms currently held by userRepository.
                                    InternalLogger.INSTANCE.log("updateTerms >>> " + appState.getJoinTerms());
                                }
                                break;
                            }
                        }
                    }
                    // Reached when a required agreement is missing. JOIN shows TERMS_JOIN, LOGIN
                    // shows TERMS_LOGIN, and any other type shows nothing.
                    if (TermsMoveType.JOIN == liveData.getValue()) {
                        BaseNavigator navigator = termsViewModel.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.TERMS_JOIN);
                        }
                        break;
                    }
                    if (TermsMoveType.LOGIN == liveData.getValue()) {
                        BaseNavigator navigator = termsViewModel.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.TERMS_LOGIN);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
