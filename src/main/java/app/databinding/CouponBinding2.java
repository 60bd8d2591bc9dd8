/*
 * Binds a coupon screen's views to a CouponViewModel: three filter buttons, an included toolbar, a
 * coupon RecyclerView and an empty-state layout. setVariable, the LiveData change callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and updates just the views whose inputs changed. Clicks come back through
 * onClick as a source id, which is turned into a filter call on the view model or a call on its
 * navigator. The included toolbar binding is invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.CouponMenuType;
import com.weldetec.purpleorder.ui.coupon.CouponViewModel;

import app.codec.VisibilityUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.coupon.actions.CouponListView;
import ui.base.BaseViewModel;

import java.util.List;

public final class CouponBinding2 extends CouponBinding implements ClickListener.Listener {

    /**
     * Twelve binding slots. Slot 0 is the root, and the static block places the included app-bar
     * layout in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is the coupon list LiveData, 0x2 the menu type, 0x4 the title, 0x8 local field 3,
     * 0x10 the view model and 0x20 a full invalidation. The constructor's invalidateAll replaces
     * the starting -1 with 0x20.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleText;
    public final ConstraintLayout mboundView6;
    /**
     * Each listener carries the source id handed back to onClick, and the field-name numbers do
     * not match those ids. mCallback13 is id 6 (gift filter), mCallback7 is 2 (finish), mCallback9
     * is 3, mCallback12 is 7, mCallback8 is 4 (all), mCallback10 is 5 (coupon) and mCallback11 is
     * 1.
     */
    public final ClickListener mCallback13;
    public final ClickListener mCallback7;
    public final ClickListener mCallback9;
    public final ClickListener mCallback12;
    public final ClickListener mCallback8;
    public final ClickListener mCallback10;
    public final ClickListener mCallback11;

    static {
        String[] includeBases = {"include_appbar_scroll_title"};
        // Inside the root layout (index 0), the include is stored at binding slot 7, which the
        // constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, includeBases, new int[]{7}, new int[]{R.layout.include_appbar_scroll_title});
        // These views have ids but no bindings. Mapping them to slots 8 to 11 lets mapBindings
        // fill the 12-slot array, and this class never touches them afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 8);
        sViewsWithIds.put(R.id.empty_message, 9);
        sViewsWithIds.put(R.id.line_empty, 10);
        sViewsWithIds.put(R.id.empty_message_sub, 11);
    }

    public CouponBinding2(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree once and returns the 12-slot array that the
        // private constructor unpacks by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private CouponBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1 to 3 are the three buttons, 7 the toolbar binding and 5 the RecyclerView. Slot 4
        // (title text) and slot 6 (empty-state layout) are kept by this class, and slot 0 is the
        // CoordinatorLayout root.
        super(component, view
                , (AppCompatButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[3]
                , (ToolbarBinding) bindings[7]
                , (RecyclerView) bindings[5]
        );
        // Clearing the tags that mapBindings used to locate bound views leaves them free for other
        // uses.
        this.mButtonFirst.setTag(null);
        this.mButtonSecond.setTag(null);
        this.mButtonThird.setTag(null);
        ViewDataBinding toolbarBinding = this.mToolbar;
        if (toolbarBinding != null) {
            // Registering the included binding as a child ties its rebinds to this binding.
            setContainedBinding(toolbarBinding);
        }
        this.mCouponList.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback13 = new ClickListener(this, 6);
        this.mCallback7 = new ClickListener(this, 2);
        this.mCallback9 = new ClickListener(this, 3);
        this.mCallback12 = new ClickListener(this, 7);
        this.mCallback8 = new ClickListener(this, 4);
        this.mCallback10 = new ClickListener(this, 5);
        this.mCallback11 = new ClickListener(this, 1);
        // Must run after every field is assigned, because it calls into mToolbar and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 33 is accepted; any other id returns false. Bit 0x10 is inside the
        // masks 0x31, 0x32 and 0x34, so a new view model re-reads the list, menu and title.
        // Listener wiring (0x20 only) is not redone.
        if (33 == variableId) {
            this.mViewModel = (CouponViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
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
     * Local field 3 handler. Returning true for field 0 reports that a rebind is needed.
     */
    public final boolean onChangeMboundView01(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for the menu-type LiveData (local field 1). Bit 0x2 feeds the button-styling mask
     * 0x32.
     */
    public final boolean onChangeMenuState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for the title LiveData (local field 2). Bit 0x4 feeds mask 0x34, which sets the
     * toolbar title.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                BaseViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // The navigator must be a CouponListView, otherwise the cast throws
                    // ClassCastException.
                    CouponListView navigator = (CouponListView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showLoading();
                    }
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.finishNavigator();
                }
                break;
            }
            case 3: {
                BaseViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    CouponListView navigator = (CouponListView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showCouponList();
                    }
                }
                break;
            }
            case 4: {
                CouponViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.filterCoupons(CouponMenuType.ALL);
                }
                break;
            }
            case 5: {
                CouponViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.filterCoupons(CouponMenuType.COUPON);
                }
                break;
            }
            case 6: {
                CouponViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.filterCoupons(CouponMenuType.GIFT);
                }
                break;
            }
            case 7: {
                BaseViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    CouponListView navigator = (CouponListView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showEmptyState();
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
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponViewModel viewModel = this.mViewModel;
        String giftValue;
        String couponValue;
        String allValue;
        // The button labels come from the enum and do not depend on the view model, so they are
        // only read on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0L) {
            giftValue = CouponMenuType.GIFT.getValue();
            couponValue = CouponMenuType.COUPON.getValue();
            allValue = CouponMenuType.ALL.getValue();
        } else {
            giftValue = null;
            couponValue = null;
            allValue = null;
        }
        boolean couponListEmpty;
        boolean couponListNotEmpty;
        int allTextColor;
        Drawable giftBackground;
        int couponTextColor;
        Drawable couponBackground;
        List couponList;
        String title;
        int giftTextColor;
        Drawable allBackground;
        // 0x37 is the union of the list (0x31), menu (0x32) and title (0x34) masks, so view-model
        // data is read only if one of them is dirty.
        if ((dirtyFlags & 0x37L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData couponListData;
                if (viewModel != null) {
                    couponListData = viewModel.getCouponItems();
                } else {
                    couponListData = null;
                }
                // Observes the list LiveData as local field 0, so its changes return through
                // onFieldChange and set bit 0x1. Passing null when there is no view model drops
                // the earlier registration.
                updateLiveDataRegistration(0, couponListData);
                if (couponListData != null) {
                    couponList = (List) couponListData.getValue();
                } else {
                    couponList = null;
                }
                int size;
                // A missing view model, LiveData or list all count as size 0. For example, a null
                // list gives couponListEmpty true, which shows the empty layout and hides the
                // RecyclerView.
                if (couponList != null) {
                    size = couponList.size();
                } else {
                    size = 0;
                }
                couponListEmpty = size == 0;
                couponListNotEmpty = size != 0;
            } else {
                couponListNotEmpty = false;
                couponListEmpty = false;
                couponList = null;
            }
            long menuTypeDirty = dirtyFlags & 0x32L;
            if (menuTypeDirty != 0L) {
                InitialLiveData menuTypeData;
                if (viewModel != null) {
                    menuTypeData = viewModel.menuType;
                } else {
                    menuTypeData = null;
                }
                updateLiveDataRegistration(1, menuTypeData);
                CouponMenuType menuType;
                if (menuTypeData != null) {
                    menuType = (CouponMenuType) menuTypeData.getValue();
                } else {
                    menuType = null;
                }
                boolean isAll = menuType == CouponMenuType.ALL;
                boolean isGift = menuType == CouponMenuType.GIFT;
                boolean isCoupon = menuType == CouponMenuType.COUPON;
                // The bits 0x40 to 0x20000 are ORed into the local copy only and never reach
                // mDirtyFlags.
                if (menuTypeDirty != 0L) {
                    if (isAll) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    if (isGift) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    if (isCoupon) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                    }
                }
                AppCompatButton buttonFirst = this.mButtonFirst;
                // The selected button gets a purple background and white text, and the others get
                // gray and button_text. For example, menuType GIFT styles only the third button
                // purple. A null menuType leaves all three gray.
                allTextColor = isAll ? ViewDataBinding.getColorFromResource(buttonFirst, R.color.white) : ViewDataBinding.getColorFromResource(buttonFirst, R.color.button_text);
                int giftBackgroundRes = R.drawable.shape_18_gray;
                if (isAll) {
                    allBackground = AppCompatResources.getDrawable(this.mButtonFirst.getContext(), R.drawable.shape_18_purple);
                } else {
                    allBackground = AppCompatResources.getDrawable(this.mButtonFirst.getContext(), R.drawable.shape_18_gray);
                }
                AppCompatButton buttonThird = this.mButtonThird;
                giftTextColor = isGift ? ViewDataBinding.getColorFromResource(buttonThird, R.color.white) : ViewDataBinding.getColorFromResource(buttonThird, R.color.button_text);
                Context context;
                if (isGift) {
                    context = this.mButtonThird.getContext();
                    giftBackgroundRes = R.drawable.shape_18_purple;
                } else {
                    context = this.mButtonThird.getContext();
                }
                // giftBackgroundRes starts as the gray shape and is switched to purple only when
                // isGift.
                giftBackground = AppCompatResources.getDrawable(context, giftBackgroundRes);
                couponTextColor = isCoupon ? ViewDataBinding.getColorFromResource(this.mButtonSecond, R.color.white) : ViewDataBinding.getColorFromResource(this.mButtonSecond, R.color.button_text);
                couponBackground = AppCompatResources.getDrawable(this.mButtonSecond.getContext(), isCoupon ? R.drawable.shape_18_purple : R.drawable.shape_18_gray);
            } else {
                couponTextColor = 0;
                couponBackground = null;
                giftBackground = null;
                allTextColor = 0;
                giftTextColor = 0;
                allBackground = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    // The toolbar title is read from the view model's toastMessages LiveData,
                    // observed as local field 2.
                    titleData = viewModel.toastMessages;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            giftTextColor = 0;
            couponTextColor = 0;
            couponBackground = null;
            giftBackground = null;
            allTextColor = 0;
            allBackground = null;
            title = null;
            couponList = null;
            couponListNotEmpty = false;
            couponListEmpty = false;
        }

        // Styles are applied only when the menu type, the view model or everything changed, so
        // unrelated list updates leave the buttons alone.
        if ((dirtyFlags & 0x32L) != 0L) {
            this.mButtonFirst.setBackground(allBackground);
            this.mButtonFirst.setTextColor(allTextColor);
            this.mButtonSecond.setBackground(couponBackground);
            this.mButtonSecond.setTextColor(couponTextColor);
            this.mButtonThird.setBackground(giftBackground);
            this.mButtonThird.setTextColor(giftTextColor);
        }
        // Listeners and labels are wired only on a full invalidation (0x20), because the callback
        // objects never change.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.mButtonFirst.setOnClickListener(this.mCallback8);
            TextViewBindingAdapter.setText(this.mButtonFirst, allValue);
            this.mButtonSecond.setOnClickListener(this.mCallback10);
            TextViewBindingAdapter.setText(this.mButtonSecond, couponValue);
            this.mButtonThird.setOnClickListener(this.mCallback13);
            TextViewBindingAdapter.setText(this.mButtonThird, giftValue);
            this.mToolbar.setOnRightClickListener(this.mCallback11);
            this.mToolbar.setOnLeftIconClickListener(this.mCallback7);
            this.mToolbar.setOnSearchClickListener(this.mCallback9);
            this.titleText.setOnClickListener(this.mCallback12);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.mToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The list and the empty layout get opposite visibility from the same size check.
            this.mCouponList.setVisibility(VisibilityUtils.toVisibility(couponListNotEmpty));
            RecyclerUiUtils.setItems(this.mCouponList, couponList);
            this.mboundView6.setVisibility(VisibilityUtils.toVisibility(couponListEmpty));
        }
        // Runs the toolbar's own pending bindings after the setters above, so the title and
        // listeners take effect in this same pass.
        executeBindingsOn(this.mToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask tested in executeBindings, so the next pass rebuilds all
            // views and listeners. The toolbar is invalidated alongside.
            this.mDirtyFlags = 32L;
        }
        this.mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeMenuState(fieldId);
            case 2:
                return onChangeTitle(fieldId);
            case 3:
                return onChangeMboundView01(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarding the owner lets the toolbar's LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(owner);
        this.mToolbar.setLifecycleOwner(owner);
    }
}
