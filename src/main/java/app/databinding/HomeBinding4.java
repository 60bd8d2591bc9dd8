/*
 * Binds the home header to a HomeViewModel. Two LiveData sources are observed:
 * regularStatusLiveData in slot 0, which switches between the container and the prepaid container,
 * and the user's main-result LiveData in slot 1, whose Member fills the name, grade, counts and
 * icon visibility. setViewModel and the change callbacks only set dirty bits. executeBindings
 * takes those bits under the lock and updates only the view groups whose mask matches. Nine
 * ClickListeners, created once, forward taps to onClick by id, and onClick calls the model's
 * navigator.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.home.HomeView;
import androidx.core.content.ContextCompat;
import ui.base.BaseNavigator;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.MainResult;
import com.weldetec.purpleorder.data.remote.response.Member;
import com.weldetec.purpleorder.data.type.GradeType;
import com.weldetec.purpleorder.ui.main.home.HomeViewModel;

import java.util.Objects;

/**
 * Binds the home layout to a HomeViewModel. Dirty bits in mDirtyFlags are 0x1 for
 * isContainerVisible changed, 0x2 for the main-result LiveData changed, 0x4 for a new model and
 * 0x8 for a full rebind from invalidateAll(). j() uses mask 0xd (0x1|0x4|0x8) for visibility and 0xe
 * (0x2|0x4|0x8) for member fields.
 */
public final class HomeBinding4 extends HomeBinding3 implements ClickListener.Listener {

    /**
     * Maps five layout ids to binding indexes 16 to 20, so mapBindings can place views that have
     * no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts all-ones, but the constructor's invalidateAll() replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout container;
    public final TextView gradeText;
    public final ConstraintLayout prepaidContainer;
    public final ImageView noticeIcon;
    public final ImageView couponIcon;
    public final TextView prepaidText;
    public final TextView beanText;
    public final ImageView auroraIcon;

    public final ClickListener onPurpleClickListener;
    public final ClickListener onMyPageClickListener;
    public final ClickListener onCouponClickListener;
    public final ClickListener onPrepaidClickListener;
    public final ClickListener onBeanClickListener;
    public final ClickListener onGradeClickListener;
    public final ClickListener onBeanTextClickListener;
    public final ClickListener onNoticeClickListener;
    public final ClickListener onLogoClickListener;

    static {
        sViewsWithIds.put(R.id.purple, 16);
        sViewsWithIds.put(R.id.prepaid, 17);
        sViewsWithIds.put(R.id.grade, 18);
        sViewsWithIds.put(R.id.nim, 19);
        sViewsWithIds.put(R.id.logo, 20);
    }

    public HomeBinding4(final DataBindingComponent component, final View view) {
        // The 21 covers indexes 0 to 15 for views with expressions plus indexes 16 to 20 from
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, sViewsWithIds));
    }

    private HomeBinding4(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (ImageView)bindings[2], (ImageView)bindings[13], (ImageView)bindings[7],
                (ConstraintLayout)bindings[0], (ImageView)bindings[4], (TextView)bindings[11],
                (AppCompatButton)bindings[15], (AppCompatButton)bindings[14]);

        final LinearLayout linearLayout = (LinearLayout)bindings[18];
        final ImageView imageView4 = (ImageView)bindings[20];
        final TextView textView2 = (TextView)bindings[19];
        final ImageView imageView5 = (ImageView)bindings[17];
        final ImageView imageView6 = (ImageView)bindings[16];

        // Clearing the tags removes any tag the views were inflated with. The root is then tagged
        // with this binding below.
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.banner.setTag(null);
        this.icon4.setTag(null);
        this.label.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);

        this.container = (ConstraintLayout)bindings[1];
        this.container.setTag(null);

        this.gradeText = (TextView)bindings[10];
        this.gradeText.setTag(null);

        this.prepaidContainer = (ConstraintLayout)bindings[12];
        this.prepaidContainer.setTag(null);

        this.noticeIcon = (ImageView)bindings[3];
        this.noticeIcon.setTag(null);

        this.couponIcon = (ImageView)bindings[5];
        this.couponIcon.setTag(null);

        this.prepaidText = (TextView)bindings[6];
        this.prepaidText.setTag(null);

        this.beanText = (TextView)bindings[8];
        this.beanText.setTag(null);

        this.auroraIcon = (ImageView)bindings[9];
        this.auroraIcon.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Wiring set in executeBindings: icon1 uses id 1, icon2 id 7, icon4 id 2, prepaidText id
        // 3, icon3 id 4, beanText id 5, label id 6, button2 id 8 and button1 id 9.
        this.onPurpleClickListener = new ClickListener(this, 6);
        this.onMyPageClickListener = new ClickListener(this, 2);
        this.onCouponClickListener = new ClickListener(this, 7);
        this.onPrepaidClickListener = new ClickListener(this, 3);
        this.onBeanClickListener = new ClickListener(this, 8);
        this.onGradeClickListener = new ClickListener(this, 4);
        this.onBeanTextClickListener = new ClickListener(this, 5);
        this.onNoticeClickListener = new ClickListener(this, 9);
        this.onLogoClickListener = new ClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int n, final Object o) {
        boolean b = true;
        // 33 is the only variable id handled. Any other id returns false and leaves the model
        // unchanged.
        if (33 == n) {
            this.setViewModel((HomeViewModel)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setViewModel(final HomeViewModel model) {
        // The model is stored before the bit is set. executeBindings reads this.viewModel when it
        // runs, so the latest model set before a pass is the one bound.
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(33);
        this.requestRebind();
    }

    /**
     * Reached for slot 1, the main-result LiveData. Property id 0 becomes bit 0x2, which the 0xe
     * mask turns into a refresh of the member views.
     */
    public final boolean onChangeModelLiveData(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * n is the id given to the matching ClickListener. Every case does nothing when the model or
     * its navigator is null. Ids 1 and 7 (the bell beside the new-notification dot, logged in and
     * out) open the push inbox, 2 and 3 (the coupon icon and count) the coupons, 4 and 5 (the
     * bean icon and count) the bean history, 6 (the name) the member screen, 8 and 9 (logged out)
     * log in and join.
     */
    @Override
    public final void onClick(final View view, final int n) {
        switch (n) {
            case 1: {
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final HomeView homeView = (HomeView)viewModel.getNavigator();
                    if (homeView != null) {
                        homeView.moveToPush();
                    }
                }
                break;
            }
            case 2: {
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final HomeView homeView = (HomeView)viewModel.getNavigator();
                    if (homeView != null) {
                        homeView.moveToCoupon();
                    }
                }
                break;
            }
            case 3: {
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final HomeView homeView = (HomeView)viewModel.getNavigator();
                    if (homeView != null) {
                        homeView.moveToCoupon();
                    }
                }
                break;
            }
            case 4: {
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final HomeView homeView = (HomeView)viewModel.getNavigator();
                    if (homeView != null) {
                        homeView.moveToMemberBean();
                    }
                }
                break;
            }
            case 5: {
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final HomeView homeView = (HomeView)viewModel.getNavigator();
                    if (homeView != null) {
                        homeView.moveToMemberBean();
                    }
                }
                break;
            }
            case 6: {
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final HomeView homeView = (HomeView)viewModel.getNavigator();
                    if (homeView != null) {
                        homeView.moveToMember();
                    }
                }
                break;
            }
            case 7: {
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final HomeView homeView = (HomeView)viewModel.getNavigator();
                    if (homeView != null) {
                        homeView.moveToPush();
                    }
                }
                break;
            }
            case 8: {
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The navigator is cast to HomeView but held as a BaseNavigator, and this case
                    // calls refreshScreen rather than a move method.
                    final BaseNavigator navigator = (HomeView)viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.refreshScreen();
                    }
                }
                break;
            }
            case 9: {
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final HomeView homeView = (HomeView)viewModel.getNavigator();
                    if (homeView != null) {
                        homeView.moveToJoin();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long n = 0;
        int visibility = 0;
        int visibility2 = 0;
        boolean yes = false;
        boolean isYes = false;
        String aurora = null;
        String gradeName = null;
        String name = null;
        boolean isNonZeroNumber = false;
        String formatCount = null;
        String formatCount2 = null;

        // Taking a copy of the flags and clearing them under the lock means a callback arriving
        // during the pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        HomeViewModel viewModel = this.viewModel;

        if ((0xfL & n) != 0) {

            // 0xd is 0x1 (regular status changed), 0x4 (new model) or 0x8 (full rebind). A
            // main-result change (0x2) alone skips this block and leaves both containers as they
            // are.
            if ((n & 0xdL) != 0) {
                LiveData<Boolean> triggerLiveData = null;
                if (viewModel != null) {
                    triggerLiveData = viewModel.regularStatusLiveData;
                }
                // Re-registering slot 0 on each matching pass follows a model swap. A null model
                // clears the slot.
                this.updateLiveDataRegistration(0, triggerLiveData);

                // safeUnbox turns a null LiveData or a null value into false.
                boolean isYes2 = ViewDataBinding.safeUnbox(triggerLiveData != null ? triggerLiveData.getValue() : null);
                if ((n & 0xdL) != 0) {
                    if (isYes2) {
                        n |= 0x20L | 0x80L;
                    }
                    else {
                        n |= 0x10L | 0x40L;
                    }
                }
                // For example, a true status gives 8 (GONE) to prepaidContainer and 0 (VISIBLE) to
                // container. False or null gives the reverse.
                visibility = (isYes2 ? 8 : 0);
                visibility2 = (isYes2 ? 0 : 8);
            }
            // 0xe is 0x2 (main result changed), 0x4 or 0x8, so a regular-status change alone does
            // not reread the member.
            if ((n & 0xeL) != 0) {
                LiveData v = null;
                if (viewModel != null) {
                    // Unlike the status LiveData, this one is reached through
                    // viewModel.user.getMainResultLiveData().
                    v = viewModel.user.getMainResultLiveData();
                }
                this.updateLiveDataRegistration(1, v);
                MainResult mainResult = null;
                if (v != null) {
                    mainResult = (MainResult)v.getValue();
                }
                Member member = null;
                if (mainResult != null) {
                    member = mainResult.getMember();
                }
                String couponExpires = null;
                String couponCount = null;
                String beanCount = null;
                String notificationCount = null;
                // With no model, result or member, all seven strings stay null, so the label and
                // both counts are set to null and the three flags below are computed from null.
                if (member != null) {
                    aurora = member.isAurora();
                    couponExpires = member.isCouponExpires();
                    couponCount = member.getCouponCount();
                    gradeName = member.getGradeName();
                    beanCount = member.getBeanCount();
                    name = member.getName();
                    notificationCount = member.getNotificationCount();
                }

                isYes = AppUtils.INSTANCE.isYes(aurora);
                yes = AppUtils.INSTANCE.isYes(couponExpires);
                // Both counts are shown exactly as the Member returns them, with no formatting.
                formatCount = couponCount;
                formatCount2 = beanCount;
                isNonZeroNumber = AppUtils.INSTANCE.isNonZeroNumber(notificationCount);
            }
        }
        // Listeners and auto-size text are set only on a full rebind. The listener objects never
        // change, so a single attach is enough.
        if ((n & 0x8L) != 0) {
            this.icon1.setOnClickListener(this.onLogoClickListener);
            this.icon2.setOnClickListener(this.onCouponClickListener);
            this.icon3.setOnClickListener(this.onGradeClickListener);
            this.icon4.setOnClickListener(this.onMyPageClickListener);
            this.label.setOnClickListener(this.onPurpleClickListener);
            BindingUtils.setAutoSizeText(this.label);
            this.button1.setOnClickListener(this.onNoticeClickListener);
            this.button2.setOnClickListener(this.onBeanClickListener);
            this.prepaidText.setOnClickListener(this.onPrepaidClickListener);
            this.beanText.setOnClickListener(this.onBeanTextClickListener);
        }

        if ((0xeL & n) != 0L) {
            TextViewBindingAdapter.setText(this.label, name);

            TextView gradeText = this.gradeText;

            // The grade name is compared with the PINK, GOLD and VIP codes in that order. For
            // example, a name equal to GOLD's code stops at GOLD, and a name matching none of them
            // leaves code null.
            GradeType code = GradeType.PINK;
            if (!Objects.equals(gradeName, code.getCode())) {
                code = GradeType.GOLD;
                if (!Objects.equals(gradeName, code.getCode())) {
                    code = GradeType.VIP;
                    if (!Objects.equals(gradeName, code.getCode())) {
                        code = null;
                    }
                }
            }

            // When no grade matches, gradeText is not touched and keeps whatever text and color it
            // already had.
            if (code != null) {
                // An aurora member sees the grade's code and any other member sees the grade's
                // club text. The color comes from the grade in both cases.
                gradeText.setText(AppUtils.INSTANCE.isYes(aurora) ? code.getCode() : code.getClub());

                Context context = gradeText.getContext();
                int color = code.getColor();
                gradeText.setTextColor(ContextCompat.getColor(context, color));
            }

            this.noticeIcon.setVisibility(VisibilityUtils.toVisibility(isNonZeroNumber));
            this.couponIcon.setVisibility(VisibilityUtils.toVisibility(yes));
            TextViewBindingAdapter.setText(this.prepaidText, formatCount);
            TextViewBindingAdapter.setText(this.beanText, formatCount2);
            this.auroraIcon.setVisibility(VisibilityUtils.toVisibility(isYes));
        }

        // Uses the same 0xd mask as the block that computed visibility and visibility2, so these
        // two calls never run with the zero defaults unless that block ran.
        if ((n & 0xdL) != 0) {
            this.container.setVisibility(visibility2);
            this.prepaidContainer.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 8. 8 lies inside both 0xd and 0xe, so a full pass
            // refreshes every view group anyway.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        // Slot 1 (main result) goes to onChangeModelLiveData. Slot 0 (regular status) sets 0x1
        // only for property id 0. Any other slot returns false.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            final LiveData data = (LiveData)o;
            return this.onChangeModelLiveData(n2);
        }
        final LiveData data = (LiveData)o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }
}
