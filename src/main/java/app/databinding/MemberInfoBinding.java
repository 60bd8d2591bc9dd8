/*
 * Binds a member-grade screen's views to a MemberViewModel's LiveData values and sends view clicks
 * back to the view model or its MemberView navigator. Each LiveData change, a new view model or a
 * full invalidation sets a bit in mDirtyFlags. executeBindings takes a snapshot of those bits,
 * recomputes only the values whose inputs changed, and writes only to the views that depend on
 * them. The constructor maps the inflated views, creates four ClickListener callbacks whose ids
 * onClick switches on, and ends with invalidateAll so the first pass binds everything. An included
 * app bar binding is kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindingsOn.
 */
package app.databinding;

import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.MemberGrade;
import com.weldetec.purpleorder.data.type.GradeType;
import com.weldetec.purpleorder.ui.members.MemberViewModel;

import ui.base.BaseViewModel;
import app.common.AppUtils;
import app.callbacks.MemberView;
import app.codec.VisibilityUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serves as the ClickListener.Listener for its own four callbacks, so every click lands in onClick
 * with the id given at construction.
 */
public final class MemberInfoBinding extends MemberBinding implements ClickListener.Listener {

    /**
     * Describes the one included layout, placed at binding index 11 inside the root at index 0;
     * its size of 16 matches the view count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to binding indexes 12 to 15, so
     * mapBindings can find them by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatTextView textDetailButton;
    /**
     * Each callback's number is the callbackId that onClick receives: 3 here, 4 for
     * historyCallback, 1 for refreshCallback and 2 for closeCallback.
     */
    public final ClickListener upgradeCallback;
    public final ClickListener historyCallback;
    public final ClickListener refreshCallback;
    public final ClickListener closeCallback;
    public final TextView textGradeLabel;
    public final TextView textNormalGrade;
    public final TextView textVipGrade;
    /**
     * Bits of pending work: 1 gradeType, 2 title, 4 toastMessages, 8 memberGrade, 16 app bar, 32
     * view model replaced, 64 full rebind. Every mask tested in executeBindings contains 32 and
     * 64, so a new view model or invalidateAll refreshes each dependent view. Reads and writes
     * synchronize on this.
     */
    public long mDirtyFlags;

    public MemberInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array, using sIncludes for
        // the included app bar and sViewsWithIds for views found by id; the private constructor
        // then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MemberInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatTextView) bindings[9],
                (CoordinatorLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (View) bindings[4],
                (ToolbarBinding) bindings[11],
                (TextView) bindings[1],
                (FrameLayout) bindings[6]);
        // This is overwritten by invalidateAll() at the end of the constructor, which leaves only the
        // full-rebind bit 64.
        this.mDirtyFlags = -1L;
        FrameLayout layoutBean = (FrameLayout) bindings[13];
        View line = (View) bindings[15];
        NestedScrollView scrollView = (NestedScrollView) bindings[12];
        TextView textMessage = (TextView) bindings[14];
        // mapBindings locates bound views by their generated tags; once a view is held in a field,
        // its tag is cleared.
        this.gradeText.setTag(null);
        this.coordinator.setTag(null);
        this.nameText.setTag(null);
        this.pointText.setTag(null);
        this.divider.setTag(null);
        ViewDataBinding appBar = this.appBar;
        // Links the included app bar binding to this binding as its container.
        if (appBar != null) {
            setContainedBinding(appBar);
        }
        this.textDetailButton = (AppCompatTextView) bindings[10];
        this.textDetailButton.setTag(null);
        this.textGradeLabel = (TextView) bindings[5];
        this.textGradeLabel.setTag(null);
        this.textNormalGrade = (TextView) bindings[7];
        this.textNormalGrade.setTag(null);
        this.textVipGrade = (TextView) bindings[8];
        this.textVipGrade.setTag(null);
        this.cardText.setTag(null);
        this.contentFrame.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // The callbacks exist before invalidateAll, so the first executeBindings pass, which sees
        // bit 64, can attach them.
        this.upgradeCallback = new ClickListener(this, 3);
        this.historyCallback = new ClickListener(this, 4);
        this.refreshCallback = new ClickListener(this, 1);
        this.closeCallback = new ClickListener(this, 2);
        // Replaces the -1 set above with bit 64 and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        try {
            long dirtyFlags;
            // The flags are copied and cleared under the lock, so a LiveData change that arrives
            // while views are being updated sets fresh bits for the next pass instead of being
            // lost.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            MemberViewModel viewModel = this.viewModel;
            boolean upgradeVisible = false;
            String club;
            int circle;
            boolean normalGradeVisible;
            int clubColor;
            boolean vipGradeVisible;
            String memberNameText;
            String normalUpgradeText;
            String vipUpgradeText;
            String toolbarTitle;
            String beanCount;
            boolean expiryVisible;
            String expiryText;
            Drawable circleBackground;
            // 0x6f is every data bit plus 32 and 64 (1+2+4+8+32+64); when only the app bar bit 16
            // is set, this branch is skipped and the defaults below are used.
            if ((0x6fL & dirtyFlags) != 0L) {
                // 0x69 is 1+8+32+64: gradeType is re-read when memberGrade changes too, because
                // the VIP upgrade text combines club with the grade's remainBean.
                long gradeTypeDirty = dirtyFlags & 0x69L;
                gradeTypeBlock: {
                    if (gradeTypeDirty != 0L) {
                        LiveData gradeTypeData;
                        if (viewModel != null) {
                            gradeTypeData = viewModel.gradeType;
                        } else {
                            gradeTypeData = null;
                        }
                        // Slot 0 matches localFieldId 0 in onFieldChange; registering null when
                        // there is no view model drops any earlier observer on that slot.
                        this.updateLiveDataRegistration(0, gradeTypeData);
                        GradeType type;
                        if (gradeTypeData != null) {
                            type = (GradeType) gradeTypeData.getValue();
                        } else {
                            type = null;
                        }
                        if (type != null) {
                            club = type.getClub();
                        } else {
                            club = null;
                        }
                        // 0x61 (1+32+64) limits colour, circle and visibility work to gradeType
                        // changes. For a memberGrade-only change (dirty 8) this test fails and the
                        // block falls through to the defaults, which are not applied because view
                        // mask 97 does not match 8 either.
                        if ((dirtyFlags & 0x61L) != 0L) {
                            int background;
                            int color;
                            if (type != null) {
                                background = type.getBackground();
                                color = type.getColor();
                                circle = type.getCircle();
                            } else {
                                background = 0;
                                color = 0;
                                circle = 0;
                            }
                            GradeType vip = GradeType.VIP;
                            // A null type counts as not VIP, so textNormalGrade is shown and
                            // textVipGrade is hidden; exactly one of the two is visible.
                            normalGradeVisible = type != vip;
                            vipGradeVisible = type == vip;
                            Context context = getRoot().getContext();
                            // background, color and circle are resource ids taken from GradeType:
                            // the drawable and colour are resolved here, and circle is resolved as
                            // a dimension when it is applied.
                            circleBackground = ContextCompat.getDrawable(context, background);
                            clubColor = ContextCompat.getColor(getRoot().getContext(), color);
                            // Leaves the labeled block so the defaults that follow do not
                            // overwrite the resolved values.
                            break gradeTypeBlock;
                        }
                    } else {
                        club = null;
                    }
                    vipGradeVisible = false;
                    circleBackground = null;
                    clubColor = 0;
                    circle = 0;
                    normalGradeVisible = false;
                }
                // 0x6a is 2+8+32+64: the title is re-read on memberGrade changes as well, because
                // the normal upgrade text joins the title with remainBean.
                long titleDirty = dirtyFlags & 0x6aL;
                String gradeTitle;
                if (titleDirty != 0L) {
                    LiveData titleData;
                    if (viewModel != null) {
                        titleData = viewModel.title;
                    } else {
                        titleData = null;
                    }
                    this.updateLiveDataRegistration(1, titleData);
                    if (titleData != null) {
                        gradeTitle = (String) titleData.getValue();
                    } else {
                        gradeTitle = null;
                    }
                    // 0x62 (2+32+64) means contentFrame's visibility depends on the title alone.
                    if ((dirtyFlags & 0x62L) != 0L) {
                        upgradeVisible = AppUtils.isNotBlank(gradeTitle);
                    } else {
                        upgradeVisible = false;
                    }
                } else {
                    gradeTitle = null;
                    upgradeVisible = false;
                }
                // 0x64 is 4+32+64; the value read here becomes the app bar title.
                if ((dirtyFlags & 0x64L) != 0L) {
                    LiveData toolbarTitleData;
                    if (viewModel != null) {
                        toolbarTitleData = viewModel.toastMessages;
                    } else {
                        toolbarTitleData = null;
                    }
                    this.updateLiveDataRegistration(2, toolbarTitleData);
                    if (toolbarTitleData != null) {
                        toolbarTitle = (String) toolbarTitleData.getValue();
                    } else {
                        toolbarTitle = null;
                    }
                } else {
                    toolbarTitle = null;
                }
                // 0x6b (1+2+8+32+64) reads memberGrade whenever any text built from it may change,
                // including both upgrade texts, which gradeType or the title also drive.
                if ((dirtyFlags & 0x6bL) != 0L) {
                    LiveData memberGradeData;
                    if (viewModel != null) {
                        memberGradeData = viewModel.memberGrade;
                    } else {
                        memberGradeData = null;
                    }
                    this.updateLiveDataRegistration(3, memberGradeData);
                    MemberGrade grade;
                    if (memberGradeData != null) {
                        grade = (MemberGrade) memberGradeData.getValue();
                    } else {
                        grade = null;
                    }
                    // 0x68 (8+32+64) gates the fields that come only from the grade itself:
                    // expiry, member name and bean count.
                    if ((dirtyFlags & 0x68L) != 0L) {
                        String gradeEnd;
                        String memberName;
                        if (grade != null) {
                            gradeEnd = grade.getGradeEnd();
                            memberName = grade.getMemberName();
                            beanCount = grade.getBeanCount();
                        } else {
                            gradeEnd = null;
                            memberName = null;
                            beanCount = null;
                        }
                        expiryVisible = AppUtils.isNotBlank(gradeEnd);
                        // Reformat the expiry date from yyyy-MM-dd to yyyy.MM.dd for display
                        if (gradeEnd != null && !StringsKt.isBlank(gradeEnd)) {
                            DateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                            // parse throws the checked ParseException when gradeEnd does not match
                            // yyyy-MM-dd, and the surrounding try rethrows it through sneakyThrow,
                            // which ends the pass. A blank gradeEnd skips this step and reaches
                            // R.string.to_date unchanged.
                            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(gradeEnd);
                            String formatted = format.format(date);
                            if (formatted != null) {
                                gradeEnd = formatted;
                            }
                        }
                        // The member-name string is later written to cardText, and the expiry
                        // string to nameText.
                        memberNameText = this.cardText.getResources().getString(R.string.nim_en, memberName);
                        expiryText = this.nameText.getResources().getString(R.string.to_date, gradeEnd);
                    } else {
                        memberNameText = null;
                        expiryText = null;
                        beanCount = null;
                        expiryVisible = false;
                    }
                    String remainBean;
                    if (grade != null) {
                        remainBean = grade.getRemainBean();
                    } else {
                        remainBean = null;
                    }
                    // Each upgrade text is rebuilt only when its other input is dirty. With dirty
                    // 2 (title only), normalUpgradeText is formatted from the title and
                    // remainBean; vipUpgradeText becomes null but is not applied, because mask 105
                    // does not include 2.
                    normalUpgradeText = titleDirty != 0L
                            ? String.format(this.textNormalGrade.getResources().getString(R.string.member_upgrade), gradeTitle, remainBean)
                            : null;
                    vipUpgradeText = gradeTypeDirty != 0L
                            ? String.format(this.textVipGrade.getResources().getString(R.string.member_upgrade_vip), remainBean, club)
                            : null;
                } else {
                    expiryVisible = false;
                    beanCount = null;
                    memberNameText = null;
                    normalUpgradeText = null;
                    expiryText = null;
                    vipUpgradeText = null;
                }
            } else {
                expiryVisible = false;
                clubColor = 0;
                circle = 0;
                normalGradeVisible = false;
                vipGradeVisible = false;
                beanCount = null;
                memberNameText = null;
                circleBackground = null;
                toolbarTitle = null;
                normalUpgradeText = null;
                club = null;
                expiryText = null;
                vipUpgradeText = null;
            }
            // Only bit 64 attaches the listeners. They read this.viewModel at click time, so
            // replacing the view model (bit 32) needs no reattachment.
            if ((dirtyFlags & 64L) != 0L) {
                this.gradeText.setOnClickListener(this.upgradeCallback);
                this.appBar.setOnRightClickListener(this.refreshCallback);
                this.appBar.setOnSearchClickListener(this.closeCallback);
                this.textDetailButton.setOnClickListener(this.historyCallback);
            }
            // 104 is 8+32+64, the same bits as the 0x68 test above. Each view mask equals the mask
            // its value was computed under, so a view always receives a freshly computed value and
            // never a placeholder default.
            if ((dirtyFlags & 104L) != 0L) {
                TextViewBindingAdapter.setText(this.nameText, expiryText);
                this.nameText.setVisibility(VisibilityUtils.toVisibility(expiryVisible));
                // The grade's bean count is shown in textGradeLabel.
                TextViewBindingAdapter.setText(this.textGradeLabel, beanCount);
                TextViewBindingAdapter.setText(this.cardText, memberNameText);
            }
            if ((dirtyFlags & 97L) != 0L) {
                // 97 is 1+32+64, the same bits as the 0x61 test that resolved colour, drawable,
                // circle and visibility.
                TextViewBindingAdapter.setText(this.pointText, club);
                this.pointText.setTextColor(clubColor);
                this.divider.setBackground(circleBackground);
                View circleView = this.divider;
                // circle is a dimension resource id applied to both height and width, so the view
                // stays square at the grade's size.
                Number size = circle;
                ViewGroup.LayoutParams layoutParams = circleView.getLayoutParams();
                layoutParams.height = circleView.getContext().getResources().getDimensionPixelSize(size.intValue());
                layoutParams.width = circleView.getContext().getResources().getDimensionPixelSize(size.intValue());
                circleView.setLayoutParams(layoutParams);
                this.textNormalGrade.setVisibility(VisibilityUtils.toVisibility(normalGradeVisible));
                this.textVipGrade.setVisibility(VisibilityUtils.toVisibility(vipGradeVisible));
            }
            if ((dirtyFlags & 100L) != 0L) {
                this.appBar.setTitle(toolbarTitle);
            }
            if ((dirtyFlags & 106L) != 0L) {
                TextViewBindingAdapter.setText(this.textNormalGrade, normalUpgradeText);
            }
            if ((dirtyFlags & 105L) != 0L) {
                TextViewBindingAdapter.setText(this.textVipGrade, vipUpgradeText);
            }
            if ((dirtyFlags & 98L) != 0L) {
                this.contentFrame.setVisibility(VisibilityUtils.toVisibility(upgradeVisible));
            }
            // Runs the included app bar's own pending bindings after its title and listeners are
            // set here; an app bar change (bit 16) is handled only by this call.
            executeBindingsOn(this.appBar);
        } catch (Throwable thrown) {
            // The try/catch lets checked exceptions such as ParseException leave executeBindings,
            // which declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: bit 64 already selects every view update, so any
            // other pending bits would add nothing.
            this.mDirtyFlags = 64L;
        }
        // Invalidates the app bar too, so the executeBindingsOn call at the end of the pass
        // rebinds it fully.
        this.appBar.invalidateAll();
        // Schedules executeBindings instead of running it here.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits under the lock before asking the included app bar.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 33 is the only variable id this binding accepts, and it stores the view model; any other
        // id returns false so the caller knows the variable was not handled.
        if (33 == variableId) {
            this.viewModel = (MemberViewModel) variable;
            synchronized (this) {
                // Bit 32 is OR-ed in, so other pending bits are kept. Because every mask in
                // executeBindings includes it, all data-driven views refresh on the next pass.
                this.mDirtyFlags = this.mDirtyFlags | 32L;
            }
            this.notifyPropertyChanged(33);
            this.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar binding needs the same owner to observe its own LiveData.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int bindingId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 gradeType, 1 title, 2
        // toastMessages, 3 memberGrade; 4 goes to the app bar handler. A true result makes the
        // framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                boolean changed = false;
                // Only bindingId 0 marks the slot dirty; other ids return false and cause no
                // rebind.
                if (bindingId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return this.onChangeTitleLiveData(bindingId);
            case 2:
                return this.onChangeDetailLiveData(bindingId);
            case 3:
                return this.onChangeMemberGradeLiveData(bindingId);
            case 4:
                return this.onChangeAppbar(bindingId);
            default:
                return false;
        }
    }

    public final boolean onChangeTitleLiveData(int bindingId) {
        switch (bindingId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 2 observes viewModel.toastMessages, whose value becomes the app bar title.
     */
    public final boolean onChangeDetailLiveData(int bindingId) {
        switch (bindingId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    public final boolean onChangeMemberGradeLiveData(int bindingId) {
        switch (bindingId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Bit 16 appears in none of executeBindings' masks. It only keeps mDirtyFlags non-zero so that
     * a pass runs and reaches executeBindingsOn for the app bar.
     */
    public final boolean onChangeAppbar(int bindingId) {
        switch (bindingId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 16L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void onClick(View view, int callbackId) {
        BaseViewModel viewModel;
        switch (callbackId) {
            // refreshCallback, attached as the app bar's right-click listener.
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finishNavigator();
                }
                break;
            // closeCallback, attached as the app bar's search-click listener.
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    MemberView navigator = (MemberView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showMemberList();
                    }
                }
                break;
            // upgradeCallback, attached to gradeText.
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    MemberView navigator = (MemberView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showMemberBean();
                    }
                }
                break;
            // historyCallback, attached to textDetailButton.
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    MemberView navigator = (MemberView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showMemberDetail();
                    }
                }
                break;
            default:
                break;
        }
    }

    // Rethrows any throwable, including checked ones such as ParseException, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // declared RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        // Sized to 16 like the mapBindings call; the include is registered under index 0, the root
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        String[] includedLayouts = new String[]{"include_appbar_scroll_title"};
        sIncludes.setIncludes(0, includedLayouts, new int[]{11}, new int[]{R.layout.include_appbar_scroll_title});
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id rather than by binding tag, at slots 12 to 15 after the
        // included app bar at 11.
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.layout_bean, 13);
        sViewsWithIds.put(R.id.text_message, 14);
        sViewsWithIds.put(R.id.line, 15);
    }
}
