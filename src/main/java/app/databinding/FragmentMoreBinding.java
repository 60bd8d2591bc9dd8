/*
 * Binds a layout's views to a MoreViewModel: it maps 36 view slots, wires 24 click listeners, and
 * keeps a member name, a grade label and login-dependent visibility in step with two LiveData
 * values. Changes arrive through setVariable, invalidateAll and onFieldChange, which set bits in
 * mDirtyFlags under the object's lock and lead to a rebind. executeBindings then reads and clears
 * those bits and updates only the views whose masks match. Every click reaches onClick with a
 * listener id, which fetches the view model's navigator and calls one navigation method, first
 * checking a regular-status flag for eight of the ids.
 */
package app.databinding;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import callback.ClickListener;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.base.BaseNavigator;
import ui.base.BaseViewModel;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Member;
import com.weldetec.purpleorder.data.type.GradeType;
import com.weldetec.purpleorder.ui.main.more.MoreViewModel;
import home.HomeView;
import app.codec.VisibilityUtils;

/**
 * Passes 21 named views up to MoreFragmentBinding's constructor and implements
 * ClickListener.Listener so that the 24 ClickListener fields below can call back into onClick.
 */
public final class FragmentMoreBinding extends MoreFragmentBinding implements ClickListener.Listener {
    /**
     * Maps layout ids of views the binding keeps no field for to slots 29 to 35, so mapBindings
     * can place them in the same array as the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds one bit per pending change: 1 for the member LiveData, 2 for the isLoggedIn LiveData,
     * 4 for a replaced view model and 8 for a full rebind that also reattaches listeners. The -1
     * start value is overwritten with 8 by invalidateAll at the end of the constructor, and every
     * read or write of the field happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 1; its visibility follows the login state in executeBindings.
     */
    public final ConstraintLayout mboundView1;
    /**
     * Slots 25 to 28 only receive click listeners, with ids 21 to 24 in that order.
     */
    public final ImageView mboundView25;
    public final ImageView mboundView26;
    public final ImageView mboundView27;
    public final ImageView mboundView28;
    /**
     * Slot 4 is given the opposite visibility to mboundView1.
     */
    public final ConstraintLayout mboundView4;
    /**
     * Slot 5, whose click uses listener id 1.
     */
    public final AppCompatButton mboundView5;
    /**
     * Each listener field is built with the number its name ends in, and that number is the case
     * onClick handles; all are final, created once, and attached only when bit 8 is set.
     */
    public final ClickListener listener7;
    public final ClickListener listener19;
    public final ClickListener listener2;
    public final ClickListener listener15;
    public final ClickListener listener11;
    public final ClickListener listener23;
    public final ClickListener listener16;
    public final ClickListener listener8;
    public final ClickListener listener3;
    public final ClickListener listener24;
    public final ClickListener listener20;
    public final ClickListener listener12;
    public final ClickListener listener17;
    public final ClickListener listener4;
    public final ClickListener listener13;
    public final ClickListener listener9;
    public final ClickListener listener21;
    public final ClickListener listener5;
    public final ClickListener listener6;
    public final ClickListener listener18;
    public final ClickListener listener1;
    public final ClickListener listener14;
    public final ClickListener listener10;
    public final ClickListener listener22;

    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 36 entries, indexes 0 to 35, using
        // sViewsWithIds for the views without fields, and the private constructor then unpacks
        // that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private FragmentMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parameter order of MoreFragmentBinding's
        // constructor; a wrong index either throws ClassCastException or silently binds the wrong
        // view.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[22],
                (LinearLayout) bindings[7],
                (AppCompatTextView) bindings[12],
                (LinearLayout) bindings[9],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[20],
                (LinearLayout) bindings[8],
                (ImageView) bindings[6],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[10],
                (AppCompatTextView) bindings[24],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // After mapBindings has used the tags to locate each view, every mapped view's tag is set
        // to null; the root instead gets this binding stored under R.id.dataBinding below.
        this.versionText.setTag(null);
        this.noticeText.setTag(null);
        this.faqText.setTag(null);
        this.inquiryText.setTag(null);
        this.logoutText.setTag(null);
        this.withdrawText.setTag(null);
        this.couponText.setTag(null);
        this.couponLayout.setTag(null);
        this.pointText.setTag(null);
        this.pointLayout.setTag(null);
        this.levelText.setTag(null);
        this.profileNameText.setTag(null);
        this.profileText.setTag(null);
        this.emailText.setTag(null);
        this.accountLayout.setTag(null);
        this.profileImage.setTag(null);
        this.menuLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 0 is cast to CoordinatorLayout only so its tag can be cleared, and no field keeps
        // it, while slots 1, 4, 5 and 25 to 28 get fields here because the parent class has none
        // for them.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView25 = (ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // The creation order does not matter; only the id given to each listener counts, because
        // onClick switches on it.
        this.listener7 = new ClickListener(this, 7);
        this.listener19 = new ClickListener(this, 19);
        this.listener2 = new ClickListener(this, 2);
        this.listener15 = new ClickListener(this, 15);
        this.listener11 = new ClickListener(this, 11);
        this.listener23 = new ClickListener(this, 23);
        this.listener16 = new ClickListener(this, 16);
        this.listener8 = new ClickListener(this, 8);
        this.listener3 = new ClickListener(this, 3);
        this.listener24 = new ClickListener(this, 24);
        this.listener20 = new ClickListener(this, 20);
        this.listener12 = new ClickListener(this, 12);
        this.listener17 = new ClickListener(this, 17);
        this.listener4 = new ClickListener(this, 4);
        this.listener13 = new ClickListener(this, 13);
        this.listener9 = new ClickListener(this, 9);
        this.listener21 = new ClickListener(this, 21);
        this.listener5 = new ClickListener(this, 5);
        this.listener6 = new ClickListener(this, 6);
        this.listener18 = new ClickListener(this, 18);
        this.listener1 = new ClickListener(this, 1);
        this.listener14 = new ClickListener(this, 14);
        this.listener10 = new ClickListener(this, 10);
        this.listener22 = new ClickListener(this, 22);
        // Sets the bits to 8 and requests the first rebind; since 8 falls inside masks 13, 14 and
        // 15, the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Both stay null unless bit 1, 4 or 8 is set and a member value exists.
        String memberGradeName = null;
        String memberName = null;
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated leaves fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isLoggedin = false;
        // 0 is View.VISIBLE, and it is kept when the isLoggedIn block does not run.
        int loginPromptVisibility = 0;
        // The view model is read once into a local, so both LiveData blocks use the same instance
        // even if setVariable replaces the field during the pass.
        MoreViewModel viewModel = this.viewModel;
        // 15 covers bits 1, 2, 4 and 8. For example, setVariable sets only 4, which passes 15, 13
        // and 14 but not 8, so both LiveData values are reread and re-registered while the click
        // listeners are left alone.
        if ((15 & dirtyFlags) != 0) {
            // 13 combines bits 1, 4 and 8: the member LiveData changed, the view model was
            // replaced, or everything was invalidated.
            if ((13 & dirtyFlags) != 0) {
                LiveData<Member> member = viewModel != null ? viewModel.member : null;
                // Registers member under local field id 0, the id handled by case 0 of
                // onFieldChange; passing null when there is no view model drops any earlier
                // observer in that slot.
                updateLiveDataRegistration(0, member);
                Member memberValue = member != null ? member.getValue() : null;
                // With no member, name and grade stay null. subtitleText then receives null, and the
                // grade block below matches no grade.
                if (memberValue != null) {
                    memberGradeName = memberValue.getGradeName();
                    memberName = memberValue.getName();
                }
            }
            // 14 combines bits 2, 4 and 8 for the isLoggedIn LiveData.
            if ((14 & dirtyFlags) != 0) {
                LiveData<Boolean> isLoggedIn = viewModel != null ? viewModel.isLoggedIn : null;
                // Local field id 1 routes later changes of this LiveData to
                // onChangeViewModelLoggedIn.
                updateLiveDataRegistration(1, isLoggedIn);
                Boolean isLoggedInValue = isLoggedIn != null ? isLoggedIn.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as logged out.
                isLoggedin = safeUnbox(isLoggedInValue);
                if ((14 & dirtyFlags) != 0) {
                    dirtyFlags |= isLoggedin ? 32 : 16;
                }
                // 8 is View.GONE, so logging in hides mboundView4 and logging out shows it.
                loginPromptVisibility = isLoggedin ? 8 : 0;
            }
        }
        // Bit 8 is only set by invalidateAll, so listeners are attached on the first pass and
        // after each full invalidation, never for a plain data change.
        if ((8 & dirtyFlags) != 0) {
            // Each view's listener id picks the onClick case. For example, versionText passes 10,
            // which calls openPaymentWeb, while menuLayout (id 7) and mboundView28 (id 24) both
            // end in openProducts.
            this.versionText.setOnClickListener(this.listener10);
            this.noticeText.setOnClickListener(this.listener12);
            this.faqText.setOnClickListener(this.listener19);
            this.inquiryText.setOnClickListener(this.listener15);
            this.logoutText.setOnClickListener(this.listener14);
            this.withdrawText.setOnClickListener(this.listener17);
            this.couponText.setOnClickListener(this.listener18);
            this.couponLayout.setOnClickListener(this.listener3);
            this.pointText.setOnClickListener(this.listener8);
            this.pointLayout.setOnClickListener(this.listener5);
            this.levelText.setOnClickListener(this.listener9);
            this.profileNameText.setOnClickListener(this.listener11);
            this.profileText.setOnClickListener(this.listener13);
            this.emailText.setOnClickListener(this.listener16);
            this.accountLayout.setOnClickListener(this.listener4);
            this.profileImage.setOnClickListener(this.listener2);
            this.menuLayout.setOnClickListener(this.listener7);
            this.footerLayout.setOnClickListener(this.listener6);
            this.titleText.setOnClickListener(this.listener20);
            this.mboundView25.setOnClickListener(this.listener21);
            this.mboundView26.setOnClickListener(this.listener22);
            this.mboundView27.setOnClickListener(this.listener23);
            this.mboundView28.setOnClickListener(this.listener24);
            // The button at slot 5 gets id 1, whose case calls refreshScreen.
            this.mboundView5.setOnClickListener(this.listener1);
        }
        if ((14 & dirtyFlags) != 0) {
            // profileImage and mboundView1 follow isLoggedin through VisibilityUtils, and
            // mboundView4 takes the opposite value computed above.
            this.profileImage.setVisibility(VisibilityUtils.toVisibility(isLoggedin));
            this.mboundView1.setVisibility(VisibilityUtils.toVisibility(isLoggedin));
            this.mboundView4.setVisibility(loginPromptVisibility);
        }
        if ((13 & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current one first, so
            // an unchanged name does not reset the view.
            TextViewBindingAdapter.setText(this.subtitleText, memberName);
            TextView memotext = this.footerText;
            // grade stays null until one of the three code comparisons below matches.
            GradeType grade = null;
            // Throws if footerText is null, before any grade is matched.
            Intrinsics.checkNotNullParameter(memotext, "view");
            // Only the PINK, GOLD and VIP codes are recognised. Any other code, or a null one,
            // leaves grade null, and footerText keeps whatever text and colour it already had; it
            // is not cleared.
            if (Intrinsics.areEqual(memberGradeName, GradeType.PINK.getCode())) {
                grade = GradeType.PINK;
            } else if (Intrinsics.areEqual(memberGradeName, GradeType.GOLD.getCode())) {
                grade = GradeType.GOLD;
            } else if (Intrinsics.areEqual(memberGradeName, GradeType.VIP.getCode())) {
                grade = GradeType.VIP;
            }
            if (grade != null) {
                // The label comes from the matched grade's getClub value.
                memotext.setText(grade.getClub());
                Context context = memotext.getContext();
                // getColor yields a color resource id, which ContextCompat.getColor resolves
                // against footerText's own context, so the current theme and configuration apply.
                int membergrade = grade.getColor();
                memotext.setTextColor(ContextCompat.getColor(context, membergrade));
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 33 is recognised; any other id returns false to tell the caller the
        // value was not taken.
        boolean variableSet = true;
        if (33 == variableId) {
            // The cast throws ClassCastException if value is not a MoreViewModel, and null is
            // accepted and clears the view model.
            this.viewModel = (MoreViewModel) value;
            synchronized (this) {
                // Bit 4 is OR-ed in, so bits still pending from earlier changes survive until the
                // next pass.
                this.mDirtyFlags |= 4L;
            }
            // Notifies observers of this binding that property 33 changed, then schedules
            // executeBindings.
            this.notifyPropertyChanged(33);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do, and reading under the lock
            // sees writes made on other threads.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of OR-ing it. Dropping bits 1, 2 and 4 is harmless because 8 alone
            // passes masks 13, 14 and 15 and so redoes every block.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for member and 1 for
        // isLoggedIn. Returning true lets the library schedule a rebind.
        boolean fieldChange = false;
        switch (localFieldId) {
            case 0:
                LiveData<Member> member = (LiveData<Member>) object;
                // Only fieldId 0 counts as a change; any other id leaves the bits alone and
                // returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    fieldChange = true;
                }
                return fieldChange;
            case 1:
                LiveData<Boolean> isLoggedIn = (LiveData<Boolean>) object;
                // The cast result is not used, and the decision is delegated.
                return onChangeViewModelLoggedIn(fieldId);
            default:
                return false;
        }
    }

    /**
     * For fieldId 0, sets bit 2, so the next pass reruns only the mask-14 block that sets the
     * visibility of profileImage, mboundView1 and mboundView4.
     */
    public final boolean onChangeViewModelLoggedIn(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(View view, int listenerId) {
        boolean viewIsNotNull = false;
        // Shared across the cases, each of which reassigns it before use.
        BaseNavigator navigator = null;
        switch (listenerId) {
            // Id 1 comes from mboundView5 and calls refreshScreen.
            case 1: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    // getNavigator returns a BaseNavigator here, and the cast throws
                    // ClassCastException if the navigator is not a HomeView.
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.refreshScreen();
                    }
                }
                break;
            }
            // Id 2 comes from profileImage: it calls openMember when regular status is set,
            // otherwise login.
            case 2: {
                MoreViewModel moremodel = viewModel;
                viewIsNotNull = moremodel != null;
                if (viewIsNotNull) {
                    // The guarded ids 2, 3, 4, 5, 11, 12, 16 and 19 read the user's regular-status
                    // value at click time rather than the bound isLoggedIn LiveData, and
                    // checkNotNull throws if that value is still null.
                    Object loggedIn = moremodel.getUser().getRegularStatusLiveData().getValue();
                    Intrinsics.checkNotNull(loggedIn);
                    // true opens the target screen; false sends the user to login with a null
                    // argument instead.
                    if ((Boolean) loggedIn) {
                        HomeView navigater = moremodel.getNavigator();
                        if (navigater != null) {
                            navigater.openMember();
                        }
                        break;
                    } else {
                        navigator = moremodel.getNavigator();
                        HomeView navigater = (HomeView) navigator;
                        if (navigater != null) {
                            navigater.navigateToLogin(null);
                        }
                        break;
                    }
                }
                break;
            }
            // Id 3 comes from couponLayout and leads to openMemberDetail, or to login.
            case 3: {
                MoreViewModel moremodel = viewModel;
                viewIsNotNull = moremodel != null;
                if (viewIsNotNull) {
                    Object loggedIn = moremodel.getUser().getRegularStatusLiveData().getValue();
                    Intrinsics.checkNotNull(loggedIn);
                    if ((Boolean) loggedIn) {
                        HomeView navigater = moremodel.getNavigator();
                        if (navigater != null) {
                            navigater.openMemberDetail();
                        }
                        break;
                    } else {
                        navigator = moremodel.getNavigator();
                        HomeView navigater = (HomeView) navigator;
                        if (navigater != null) {
                            navigater.navigateToLogin(null);
                        }
                        break;
                    }
                }
                break;
            }
            // Id 4 comes from accountLayout and leads to openStampHistory, or to login.
            case 4: {
                MoreViewModel moremodel = viewModel;
                viewIsNotNull = moremodel != null;
                if (viewIsNotNull) {
                    Object loggedIn = moremodel.getUser().getRegularStatusLiveData().getValue();
                    Intrinsics.checkNotNull(loggedIn);
                    if ((Boolean) loggedIn) {
                        HomeView navigater = moremodel.getNavigator();
                        if (navigater != null) {
                            navigater.openStampHistory();
                        }
                        break;
                    } else {
                        navigator = moremodel.getNavigator();
                        HomeView navigater = (HomeView) navigator;
                        if (navigater != null) {
                            navigater.navigateToLogin(null);
                        }
                        break;
                    }
                }
                break;
            }
            // Id 5 comes from pointLayout and leads to openReceipt, or to login.
            case 5: {
                MoreViewModel moremodel = viewModel;
                viewIsNotNull = moremodel != null;
                if (viewIsNotNull) {
                    Object loggedIn = moremodel.getUser().getRegularStatusLiveData().getValue();
                    Intrinsics.checkNotNull(loggedIn);
                    if ((Boolean) loggedIn) {
                        HomeView navigater = moremodel.getNavigator();
                        if (navigater != null) {
                            navigater.openReceipt();
                        }
                        break;
                    } else {
                        navigator = moremodel.getNavigator();
                        HomeView navigater = (HomeView) navigator;
                        if (navigater != null) {
                            navigater.navigateToLogin(null);
                        }
                        break;
                    }
                }
                break;
            }
            // Id 6 comes from footerLayout and calls openStore with no status check.
            case 6: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openStore();
                    }
                }
                break;
            }
            // Id 7 comes from menuLayout and calls openProducts, the same target as id 24.
            case 7: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openProducts();
                    }
                }
                break;
            }
            // Id 8 comes from pointText and calls openOrder.
            case 8: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openOrder();
                    }
                }
                break;
            }
            // Id 9 comes from levelText and calls openGift.
            case 9: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openGift();
                    }
                }
                break;
            }
            // Id 10 comes from versionText and calls openPaymentWeb.
            case 10: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openPaymentWeb();
                    }
                }
                break;
            }
            // Id 11 comes from profileNameText and leads to openCoupon, or to login.
            case 11: {
                MoreViewModel moremodel = viewModel;
                viewIsNotNull = moremodel != null;
                if (viewIsNotNull) {
                    Object loggedIn = moremodel.getUser().getRegularStatusLiveData().getValue();
                    Intrinsics.checkNotNull(loggedIn);
                    if ((Boolean) loggedIn) {
                        HomeView navigater = moremodel.getNavigator();
                        if (navigater != null) {
                            navigater.openCoupon();
                        }
                        break;
                    } else {
                        navigator = moremodel.getNavigator();
                        HomeView navigater = (HomeView) navigator;
                        if (navigater != null) {
                            navigater.navigateToLogin(null);
                        }
                        break;
                    }
                }
                break;
            }
            // Id 12 comes from noticeText and leads to openCard, or to login.
            case 12: {
                MoreViewModel moremodel = viewModel;
                viewIsNotNull = moremodel != null;
                if (viewIsNotNull) {
                    Object loggedIn = moremodel.getUser().getRegularStatusLiveData().getValue();
                    Intrinsics.checkNotNull(loggedIn);
                    if ((Boolean) loggedIn) {
                        HomeView navigater = moremodel.getNavigator();
                        if (navigater != null) {
                            navigater.openCard();
                        }
                        break;
                    } else {
                        navigator = moremodel.getNavigator();
                        HomeView navigater = (HomeView) navigator;
                        if (navigater != null) {
                            navigater.navigateToLogin(null);
                        }
                        break;
                    }
                }
                break;
            }
            // Id 13 comes from profileText and calls openKbCard.
            case 13: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openKbCard();
                    }
                }
                break;
            }
            // Id 14 comes from logoutText and calls openGroup.
            case 14: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openGroup();
                    }
                }
                break;
            }
            // Id 15 comes from inquiryText and calls openTerms.
            case 15: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openTerms();
                    }
                }
                break;
            }
            // Id 16 comes from emailText and leads to openPet, or to login.
            case 16: {
                MoreViewModel moremodel = viewModel;
                viewIsNotNull = moremodel != null;
                if (viewIsNotNull) {
                    Object loggedIn = moremodel.getUser().getRegularStatusLiveData().getValue();
                    Intrinsics.checkNotNull(loggedIn);
                    if ((Boolean) loggedIn) {
                        HomeView navigater = moremodel.getNavigator();
                        if (navigater != null) {
                            navigater.openPet();
                        }
                        break;
                    } else {
                        navigator = moremodel.getNavigator();
                        HomeView navigater = (HomeView) navigator;
                        if (navigater != null) {
                            navigater.navigateToLogin(null);
                        }
                        break;
                    }
                }
                break;
            }
            // Id 17 comes from withdrawText and calls openFaq.
            case 17: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openFaq();
                    }
                }
                break;
            }
            // Id 18 comes from couponText and calls openNotice.
            case 18: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openNotice();
                    }
                }
                break;
            }
            // Id 19 comes from faqText and leads to openQuestion, or to login.
            case 19: {
                MoreViewModel moremodel = viewModel;
                viewIsNotNull = moremodel != null;
                if (viewIsNotNull) {
                    Object loggedIn = moremodel.getUser().getRegularStatusLiveData().getValue();
                    Intrinsics.checkNotNull(loggedIn);
                    if ((Boolean) loggedIn) {
                        HomeView navigater = moremodel.getNavigator();
                        if (navigater != null) {
                            navigater.openQuestion();
                        }
                        break;
                    } else {
                        navigator = moremodel.getNavigator();
                        HomeView navigater = (HomeView) navigator;
                        if (navigater != null) {
                            navigater.navigateToLogin(null);
                        }
                        break;
                    }
                }
                break;
            }
            // Id 20 comes from titleText and calls openStoreReview.
            case 20: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openStoreReview();
                    }
                }
                break;
            }
            // Ids 21 to 24 come from the image views at slots 25 to 28, in order.
            case 21: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openHomepage();
                    }
                }
                break;
            }
            case 22: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openFacebook();
                    }
                }
                break;
            }
            case 23: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openInstagram();
                    }
                }
                break;
            }
            case 24: {
                BaseViewModel basemodel = viewModel;
                viewIsNotNull = basemodel != null;
                if (viewIsNotNull) {
                    navigator = basemodel.getNavigator();
                    HomeView navigater = (HomeView) navigator;
                    if (navigater != null) {
                        navigater.openProducts();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    static {
        // Slots 29 to 35 follow the 29 slots, 0 to 28, that the constructor reads, which gives the
        // 36 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 29);
        sViewsWithIds.put(R.id.nim, 30);
        sViewsWithIds.put(R.id.message_login, 31);
        sViewsWithIds.put(R.id.guide_line, 32);
        sViewsWithIds.put(R.id.guide_vertical_center, 33);
        sViewsWithIds.put(R.id.line_start, 34);
        sViewsWithIds.put(R.id.line_end, 35);
    }
}
