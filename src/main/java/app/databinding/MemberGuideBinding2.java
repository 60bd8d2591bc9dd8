/*
 * Binds a member guide screen to a MemberGuideViewModel: three grade buttons, three guide lists,
 * three club labels and an included app bar. Each observed LiveData, the view model and a full
 * rebind own one bit of mDirtyFlags. onFieldChange and setVariable set bits and schedule a rebind;
 * executeBindings takes and clears the bits, rereads only the marked values and writes them into
 * the views. Four ClickListener objects route taps to onClick, so a grade button writes gradeType
 * and the change comes back to restyle the buttons. The included app bar gets its own bindings run
 * at the end of each pass.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.GradeType;
import com.weldetec.purpleorder.ui.members.MemberGuideViewModel;

import app.codec.VisibilityUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import callback.ClickListener;

import java.util.List;

public final class MemberGuideBinding2 extends AbstractMemberGuideBinding implements ClickListener.Listener {

    // Fields

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for the scrollView and tab ids; the constructor reads both slots but keeps them
     * only as locals.
     */
    public static final SparseIntArray sViewsWithIds;

    // listeners
    public final ClickListener mCallback3;
    /**
     * Each callback carries the id that onClick switches on: mCallback3 (confirmButton) picks
     * GOLD, mCallback2 (cancelButton) PINK, mCallback4 (retryButton) VIP, and mCallback1 (toolbar
     * back) calls finishNavigator.
     */
    public final ClickListener mCallback4;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    // views
    public final TextView mboundView5;
    /**
     * Field suffixes do not match slots: mboundView5 is slot 11, mboundView11 slot 12, mboundView6
     * slot 5, mboundView7 slot 6, mboundView9 slot 8 and mboundView10 slot 9.
     */
    public final RecyclerView mboundView11;
    public final TextView mboundView6;
    public final RecyclerView mboundView7;
    public final TextView mboundView9;
    public final RecyclerView mboundView10;

    static {
        // Sixteen slots, the same count passed to mapBindings. The layout at index 0 includes
        // include_appbar_scroll_title_black, whose binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        String[] sb = new String[]{"include_appbar_scroll_title_black"};
        int[] si = new int[]{R.layout.include_appbar_scroll_title_black};
        sIncludes.setIncludes(0, sb, new int[]{13}, si);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.tab, 15);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x80.
     * Bits: 0x1 goldGuides, 0x2 toastMessages, 0x4 toolbar, 0x8 gradeType, 0x10 vipGuides, 0x20
     * pinkGuides, 0x40 viewModel, 0x80 full rebind. Every read and write below holds the lock on
     * this.
     */
    public long mDirtyFlags = -1L;

    public MemberGuideBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 16-entry array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MemberGuideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 must be buttons, and slots 4, 7 and 10 must be LinearLayouts; a view of
        // another type fails here with ClassCastException.
        super(bindingComponent, root,
            (AppCompatButton) bindings[2],
            (AppCompatButton) bindings[1],
            (AppCompatButton) bindings[3],
            (CoordinatorLayout) bindings[0],
            (CollapsingAppBarBinding) bindings[13],
            (LinearLayout) bindings[7],
            (LinearLayout) bindings[4],
            (LinearLayout) bindings[10]);

        final NestedScrollView scrollView = (NestedScrollView) bindings[14];

        final ConstraintLayout tab = (ConstraintLayout) bindings[15];

        // Clearing each tag removes the marker mapBindings used to find that view.
        this.confirmButton.setTag(null);

        this.cancelButton.setTag(null);

        this.retryButton.setTag(null);

        this.rootLayout.setTag(null);

        // the included app bar reports its changes to this binding
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.contentLayout.setTag(null);

        this.guideLayout.setTag(null);

        this.footerLayout.setTag(null);

        this.mboundView5 = (TextView) bindings[11];

        this.mboundView5.setTag(null);

        this.mboundView11 = (RecyclerView) bindings[12];

        this.mboundView11.setTag(null);

        this.mboundView6 = (TextView) bindings[5];

        this.mboundView6.setTag(null);

        this.mboundView7 = (RecyclerView) bindings[6];

        this.mboundView7.setTag(null);

        this.mboundView9 = (TextView) bindings[8];

        this.mboundView9.setTag(null);

        this.mboundView10 = (RecyclerView) bindings[9];

        this.mboundView10.setTag(null);

        // Stores this binding on the root so it can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);

        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Sets bit 0x80. The first executeBindings then writes every view, including the listeners
        // and club labels that are written only on a full rebind.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing them. Bit 0x80 is in every mask that executeBindings
     * tests, so the next pass rereads and rewrites everything, and the toolbar is invalidated
     * along with it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit here is set or while the included toolbar has pending work; the lock is
     * released before the toolbar is asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 33 is accepted: it stores the model, sets 0x40 and schedules a rebind. Any other id
     * returns false and changes nothing. Because 0x40 is in the masks of all five LiveData reads,
     * a new model, or null, re-registers every observer.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            viewModel = (MemberGuideViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            notifyPropertyChanged(33);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the toolbar's own LiveData observation follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // Methods
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot 2 carries the
        // toolbar binding. Only fieldId 0 marks a change and sets a bit. A true result asks for a
        // rebind, and unknown slots return false.
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                InitialLiveData goldGuides = (InitialLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                androidx.lifecycle.MutableLiveData toastMessages = (androidx.lifecycle.MutableLiveData) object;
                return onChangeVMToastMessages(fieldId);
            case 2 :
                CollapsingAppBarBinding toolbar = (CollapsingAppBarBinding) object;
                return onChangeSharedData(fieldId);
            case 3 :
                InitialLiveData gradeType = (InitialLiveData) object;
                return onChangeVMGradeType(fieldId);
            case 4 :
                InitialLiveData vipGuides = (InitialLiveData) object;
                return onChangeVMVipGuides(fieldId);
            case 5 :
                InitialLiveData pinkGuides = (InitialLiveData) object;
                return onChangeVMPinkGuides(fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper follows the same rule: fieldId 0 ORs its one bit and returns true, and
     * any other fieldId leaves the flags alone.
     */
    public final boolean onChangeVMToastMessages(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSharedData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVMGradeType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVMVipGuides(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVMPinkGuides(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberGuideViewModel viewModel = this.viewModel;
        String pinkClub;
        String goldClub;
        String vipClub;
        int vipClubColor;
        int goldClubColor;
        int pinkClubColor;
        // bound once after invalidateAll
        if ((dirtyFlags & 0x80L) != 0) {
            GradeType pink = GradeType.PINK;
            pinkClub = pink.getClub();
            GradeType gold = GradeType.GOLD;
            goldClub = gold.getClub();
            GradeType vip = GradeType.VIP;
            vipClub = vip.getClub();
            int goldColorRes = gold.getColor();
            int pinkColorRes = pink.getColor();
            int vipColorRes = vip.getColor();
            Context context = getRoot().getContext();
            goldClubColor = ContextCompat.getColor(context, goldColorRes);
            pinkClubColor = ContextCompat.getColor(getRoot().getContext(), pinkColorRes);
            vipClubColor = ContextCompat.getColor(getRoot().getContext(), vipColorRes);
        } else {
            // These defaults are never written to a view, because the views they feed are updated
            // only under the same 0x80 bit.
            pinkClubColor = 0;
            goldClubColor = 0;
            vipClubColor = 0;
            pinkClub = null;
            goldClub = null;
            vipClub = null;
        }
        boolean isPink;
        int pinkTextColor;
        boolean isGold;
        List vipGuides;
        List goldGuides;
        List pinkGuides;
        Drawable pinkBackground;
        int vipTextColor;
        String toastMessage;
        boolean hasGradeType;
        Drawable goldBackground;
        boolean isVip;
        int goldTextColor;
        Drawable vipBackground;
        // 0xfb is every bit except the toolbar's 0x4. A toolbar-only change therefore skips all
        // view model reads and only runs the toolbar's bindings at the end.
        if ((dirtyFlags & 0xfbL) != 0) {
            // 0xc1 covers a full rebind, a new model or a goldGuides change. Re-registering slot 0
            // moves the observer to the current model's LiveData; with a null model goldGuides
            // stays null.
            if ((dirtyFlags & 0xc1L) != 0) {
                InitialLiveData goldGuidesData;
                if (viewModel != null) {
                    goldGuidesData = viewModel.goldGuides;
                } else {
                    goldGuidesData = null;
                }
                updateLiveDataRegistration(0, goldGuidesData);
                if (goldGuidesData != null) {
                    goldGuides = (List) goldGuidesData.getValue();
                } else {
                    goldGuides = null;
                }
            } else {
                goldGuides = null;
            }
            // Slot 1 follows the same pattern, and its value is cast to String, so a non-String
            // value in toastMessages throws here.
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData toastMessagesData;
                if (viewModel != null) {
                    toastMessagesData = viewModel.toastMessages;
                } else {
                    toastMessagesData = null;
                }
                updateLiveDataRegistration(1, toastMessagesData);
                if (toastMessagesData != null) {
                    toastMessage = (String) toastMessagesData.getValue();
                } else {
                    toastMessage = null;
                }
            } else {
                toastMessage = null;
            }
            // One gradeType value yields three exclusive flags plus hasGradeType. For example,
            // PINK gives isPink true, isGold and isVip false and hasGradeType true, while a null
            // value makes all four false.
            if ((dirtyFlags & 0xc8L) != 0) {
                InitialLiveData gradeTypeData;
                if (viewModel != null) {
                    gradeTypeData = viewModel.gradeType;
                } else {
                    gradeTypeData = null;
                }
                updateLiveDataRegistration(3, gradeTypeData);
                GradeType gradeType;
                if (gradeTypeData != null) {
                    gradeType = (GradeType) gradeTypeData.getValue();
                } else {
                    gradeType = null;
                }
                isGold = gradeType == GradeType.GOLD;
                hasGradeType = gradeType != null;
                isPink = gradeType == GradeType.PINK;
                isVip = gradeType == GradeType.VIP;
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (isGold) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (isPink) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (isVip) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Each button styles itself from its own flag. A selected button gets its grade
                // shape (gold, pink or purple) with white text; an unselected one gets the gray
                // shape with button_text. With PINK chosen, only cancelButton turns pink.
                goldBackground = isGold
                        ? AppCompatResources.getDrawable(this.confirmButton.getContext(), R.drawable.shape_18_gold)
                        : AppCompatResources.getDrawable(this.confirmButton.getContext(), R.drawable.shape_18_gray);
                goldTextColor = isGold
                        ? getColorFromResource(this.confirmButton, R.color.white)
                        : getColorFromResource(this.confirmButton, R.color.button_text);
                pinkTextColor = isPink
                        ? getColorFromResource(this.cancelButton, R.color.white)
                        : getColorFromResource(this.cancelButton, R.color.button_text);
                pinkBackground = isPink
                        ? AppCompatResources.getDrawable(this.cancelButton.getContext(), R.drawable.shape_18_pink)
                        : AppCompatResources.getDrawable(this.cancelButton.getContext(), R.drawable.shape_18_gray);
                vipBackground = isVip
                        ? AppCompatResources.getDrawable(this.retryButton.getContext(), R.drawable.shape_18_purple)
                        : AppCompatResources.getDrawable(this.retryButton.getContext(), R.drawable.shape_18_gray);
                vipTextColor = isVip
                        ? getColorFromResource(this.retryButton, R.color.white)
                        : getColorFromResource(this.retryButton, R.color.button_text);
            } else {
                goldBackground = null;
                isGold = false;
                isPink = false;
                pinkTextColor = 0;
                isVip = false;
                pinkBackground = null;
                vipTextColor = 0;
                hasGradeType = false;
                goldTextColor = 0;
                vipBackground = null;
            }
            // Slot 4 (vipGuides) and slot 5 (pinkGuides) are read the same way as slot 0.
            if ((dirtyFlags & 0xd0L) != 0) {
                InitialLiveData vipGuidesData;
                if (viewModel != null) {
                    vipGuidesData = viewModel.vipGuides;
                } else {
                    vipGuidesData = null;
                }
                updateLiveDataRegistration(4, vipGuidesData);
                if (vipGuidesData != null) {
                    vipGuides = (List) vipGuidesData.getValue();
                } else {
                    vipGuides = null;
                }
            } else {
                vipGuides = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                InitialLiveData pinkGuidesData;
                if (viewModel != null) {
                    pinkGuidesData = viewModel.pinkGuides;
                } else {
                    pinkGuidesData = null;
                }
                updateLiveDataRegistration(5, pinkGuidesData);
                if (pinkGuidesData != null) {
                    pinkGuides = (List) pinkGuidesData.getValue();
                } else {
                    pinkGuides = null;
                }
            } else {
                pinkGuides = null;
            }
        } else {
            // Only the toolbar changed. Every write below sits behind a bit inside 0xfb, so none
            // of these defaults reaches a view.
            vipTextColor = 0;
            hasGradeType = false;
            goldBackground = null;
            isPink = false;
            pinkTextColor = 0;
            goldTextColor = 0;
            vipBackground = null;
            pinkBackground = null;
            isVip = false;
            isGold = false;
            toastMessage = null;
            vipGuides = null;
            pinkGuides = null;
            goldGuides = null;
        }
        // contentLayout's visibility follows isGold, guideLayout's isPink and footerLayout's
        // isVip. The three lists share hasGradeType, so they show or hide together once any grade
        // is chosen.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.confirmButton.setBackground(goldBackground);
            this.confirmButton.setTextColor(goldTextColor);
            this.cancelButton.setBackground(pinkBackground);
            this.cancelButton.setTextColor(pinkTextColor);
            this.retryButton.setBackground(vipBackground);
            this.retryButton.setTextColor(vipTextColor);
            this.contentLayout.setVisibility(VisibilityUtils.toVisibility(isGold));
            this.guideLayout.setVisibility(VisibilityUtils.toVisibility(isPink));
            this.footerLayout.setVisibility(VisibilityUtils.toVisibility(isVip));
            this.mboundView11.setVisibility(VisibilityUtils.toVisibility(hasGradeType));
            this.mboundView7.setVisibility(VisibilityUtils.toVisibility(hasGradeType));
            this.mboundView10.setVisibility(VisibilityUtils.toVisibility(hasGradeType));
        }
        // Listeners and fixed labels are set only on a full rebind. mboundView5, mboundView6 and
        // mboundView9 show the VIP, pink and gold club names in their grade colours.
        if ((dirtyFlags & 0x80L) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback3);
            TextViewBindingAdapter.setText(this.confirmButton, goldClub);
            this.cancelButton.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setText(this.cancelButton, pinkClub);
            this.retryButton.setOnClickListener(this.mCallback4);
            TextViewBindingAdapter.setText(this.retryButton, vipClub);
            this.toolbar.setBackClickListener(this.mCallback1);
            TextViewBindingAdapter.setText(this.mboundView5, vipClub);
            this.mboundView5.setTextColor(vipClubColor);
            TextViewBindingAdapter.setText(this.mboundView6, pinkClub);
            this.mboundView6.setTextColor(pinkClubColor);
            TextViewBindingAdapter.setText(this.mboundView9, goldClub);
            this.mboundView9.setTextColor(goldClubColor);
        }
        // The toolbar title shows viewModel.toastMessages, and is null when there is no model.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.toolbar.setTitle(toastMessage);
        }
        // Lists are fed as follows: mboundView11 gets vipGuides, mboundView7 gets pinkGuides and
        // mboundView10 gets goldGuides. Each is passed as null when there is no model.
        if ((dirtyFlags & 0xd0L) != 0) {
            RecyclerUiUtils.setItems(this.mboundView11, vipGuides);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            RecyclerUiUtils.setItems(this.mboundView7, pinkGuides);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            RecyclerUiUtils.setItems(this.mboundView10, goldGuides);
        }
        // Runs after the setters above, so the title and back listener handed to the toolbar in
        // this pass are applied in the same pass.
        executeBindingsOn(this.toolbar);
    }

    // listener impl
    @Override
    public final void onClick(View view, int id) {
        MemberGuideViewModel viewModel;

            // id is the one given to each ClickListener in the constructor. With no view model, a
            // click does nothing. Ids 2 to 4 hand the chosen GradeType to viewModel.gradeType, whose
            // change comes back through slot 3.
            switch(id) {
                // The view model is read at click time, so a later setVariable takes effect
                // without rebinding the listeners.
                case 1: {
                    viewModel = this.viewModel;
                    boolean androidxDatabindingViewDataBindingSafeUnboxVmNotNull = false;
                    androidxDatabindingViewDataBindingSafeUnboxVmNotNull = (viewModel != null) ? true : false;
                    if (androidxDatabindingViewDataBindingSafeUnboxVmNotNull) {
                        viewModel.finishNavigator();
                    }
                    break;
                }
                case 2: {
                    viewModel = this.viewModel;
                    boolean androidxDatabindingViewDataBindingSafeUnboxVmNotNull1 = false;
                    androidxDatabindingViewDataBindingSafeUnboxVmNotNull1 = (viewModel != null) ? true : false;
                    if (androidxDatabindingViewDataBindingSafeUnboxVmNotNull1) {
                        // Reached from cancelButton. The next pass turns cancelButton pink, grays
                        // the other two buttons and derives guideLayout's visibility from isPink.
                        viewModel.gradeType.setValue(GradeType.PINK);
                    }
                    break;
                }
                case 3: {
                    viewModel = this.viewModel;
                    boolean androidxDatabindingViewDataBindingSafeUnboxVmNotNull2 = false;
                    androidxDatabindingViewDataBindingSafeUnboxVmNotNull2 = (viewModel != null) ? true : false;
                    if (androidxDatabindingViewDataBindingSafeUnboxVmNotNull2) {
                        viewModel.gradeType.setValue(GradeType.GOLD);
                    }
                    break;
                }
                case 4: {
                    viewModel = this.viewModel;
                    boolean androidxDatabindingViewDataBindingSafeUnboxVmNotNull3 = false;
                    androidxDatabindingViewDataBindingSafeUnboxVmNotNull3 = (viewModel != null) ? true : false;
                    if (androidxDatabindingViewDataBindingSafeUnboxVmNotNull3) {
                        viewModel.gradeType.setValue(GradeType.VIP);
                    }
                    break;
                }
            }
    }
}
