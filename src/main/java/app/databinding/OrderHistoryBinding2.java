/*
 * Binds the order history screen's views to an OrderHistoryViewModel. Three of the view model's
 * LiveData fields are observed, and each change sets one bit in mDirtyFlags. executeBindings later
 * reads and clears those bits and pushes only the affected values into the included toolbar, the
 * RecyclerView, the content layout and the sort spinner. The binding is also its own listener: a
 * toolbar menu click calls the view model's finishNavigator, and a spinner selection sets a new
 * month filter and reloads history. The constructor ends with invalidateAll, so the first pass
 * attaches listeners and binds every value.
 */
package app.databinding;

import callback.ClickListener;
import callback.ItemSelectedListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.RecentSortType;
import com.weldetec.purpleorder.ui.order.OrderHistoryViewModel;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import logging.InternalLogger;
import ui.base.BaseViewModel;

import java.util.List;

public final class OrderHistoryBinding2 extends OrderHistoryBinding implements ClickListener.Listener, ItemSelectedListener.Listener {
    /**
     * Declares that the layout's root (index 0) includes one layout, whose binding is stored at
     * bound-view index 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the guideline and icon IDs to bound-view indices 5 and 6 so mapBindings can find views
     * that have no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 1 is the toastMessages LiveData, 2 is recentItems, 4 is the included toolbar,
     * 8 is historyItems, 16 is the viewModel variable and 32 is a full invalidate.
     */
    public long mDirtyFlags;
    public final ConstraintLayout contentLayout;
    public final ItemSelectedListener clickCallback;
    public final ClickListener sortItemCallback;

    static {
        // The 7 slots cover bound-view indices 0 to 6.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"include_appbar_scroll_title_black"}, new int[]{4}, new int[]{R.layout.include_appbar_scroll_title_black});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.guide_line, 5);
        viewsWithIds.put(R.id.icon, 6);
    }

    public OrderHistoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array by index: 0 is the root CoordinatorLayout, 1 the spinner, 2
        // the RecyclerView, 3 the content layout, 4 the toolbar include, 5 the guideline and 6 the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderHistoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        super(bindingComponent, root, (CollapsingAppBarBinding) boundViews[4], (RecyclerView) boundViews[2], (AppCompatSpinner) boundViews[1]);
        // All bits start set; invalidateAll() narrows this to 32 before the first pass.
        this.mDirtyFlags = -1L;
        Guideline guideline = (Guideline) boundViews[5];
        ImageView imageView = (ImageView) boundViews[6];
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            // Registers the included binding as a child so it rebinds with this one.
            setContainedBinding(viewDataBinding);
        }
        // Clearing the tags drops the layout-time binding tags, leaving R.id.dataBinding on the
        // root as the only binding tag.
        this.recyclerView.setTag(null);
        ((CoordinatorLayout) boundViews[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[3];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.sortSpinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 are passed back to the callbacks; onClick and onItemSelected do not
        // branch on them.
        this.clickCallback = new ItemSelectedListener(this, 2);
        this.sortItemCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 33 is accepted; any other id returns false so the caller knows this
        // binding does not have that variable.
        if (33 != variableId) {
            return false;
        }
        this.viewModel = (OrderHistoryViewModel) variable;
        synchronized (this) {
            // Bit 16 lies in every read mask (49, 50, 56), so a new view model causes all three
            // LiveData to be re-registered and re-read.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(33);
        requestRebind();
        return true;
    }

    /**
     * Each onChange helper only reacts to fieldId 0, the whole-object change, and returns true so
     * onFieldChange schedules a rebind.
     */
    public final boolean onChangeIncludeBinding(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
            return true;
        }
    }

    public final boolean onChangeViewModelRecentItems(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
            return true;
        }
    }

    public final boolean onChangeViewModelHistoryItems(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
            return true;
        }
    }

    @Override
    public final void onClick(View targetView, int itemId) {
        // Any menu click closes the screen; itemId is ignored. Nothing happens while no view model
        // is set.
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            baseViewModel.finishNavigator();
        }
    }

    @Override
    public final void onItemSelected(int itemId, int position) {
        OrderHistoryViewModel orderHistoryViewModel = this.viewModel;
        if (orderHistoryViewModel != null) {
            orderHistoryViewModel.getClass();
            InternalLogger.logger.d("select item >>> ");
            AppUtils appUtils = AppUtils.INSTANCE;
            // The spinner position indexes RecentSortType's entries directly, so it must be below
            // the entry count. For example, position 0 takes the first entry's recent value, which
            // AppUtils turns into a month-offset date for sortMonth before the reload.
            int recent = ((RecentSortType) RecentSortType.getEntries().get(position)).getRecent();
            appUtils.getClass();
            orderHistoryViewModel.sortMonth = AppUtils.getMonthOffsetDate(recent);
            orderHistoryViewModel.loadHistory();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderHistoryViewModel orderHistoryViewModel = this.viewModel;
        List recentList;
        List historyList;
        String title;
        boolean showEmpty;
        boolean hasRecentItems;
        // 59 is 1|2|8|16|32, the union of the masks read below. Bit 4 is left out because the
        // toolbar's own changes are applied by executeBindingsOn.
        if ((59 & dirtyFlags) != 0) {
            if ((dirtyFlags & 49) != 0) {
                LiveData liveData;
                if (orderHistoryViewModel != null) {
                    liveData = orderHistoryViewModel.toastMessages;
                } else {
                    liveData = null;
                }
                // Registering under local field id 0 makes later changes arrive in onFieldChange
                // with localFieldId 0. Passing null removes the previous registration when the
                // view model is absent.
                updateLiveDataRegistration(0, liveData);
                title = liveData != null ? (String) liveData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 50) != 0) {
                InitialLiveData initialLiveData;
                if (orderHistoryViewModel != null) {
                    initialLiveData = orderHistoryViewModel.recentItems;
                } else {
                    initialLiveData = null;
                }
                // A null list counts as size 0, giving hasRecentItems false and showEmpty true, so
                // the list and the content layout get opposite visibilities.
                showEmpty = true;
                updateLiveDataRegistration(1, initialLiveData);
                recentList = initialLiveData != null ? (List) initialLiveData.getValue() : null;
                int size;
                if (recentList != null) {
                    size = recentList.size();
                } else {
                    size = 0;
                }
                hasRecentItems = size != 0;
                if (size != 0) {
                    showEmpty = false;
                }
            } else {
                // These defaults are never applied, because every setter below is guarded by the
                // same mask that filled its value.
                showEmpty = false;
                recentList = null;
                hasRecentItems = false;
            }
            if ((dirtyFlags & 56) != 0) {
                InitialLiveData initialLiveData2;
                if (orderHistoryViewModel != null) {
                    initialLiveData2 = orderHistoryViewModel.historyItems;
                } else {
                    initialLiveData2 = null;
                }
                updateLiveDataRegistration(3, initialLiveData2);
                historyList = initialLiveData2 != null ? (List) initialLiveData2.getValue() : null;
            } else {
                historyList = null;
            }
        } else {
            historyList = null;
            hasRecentItems = false;
            title = null;
            recentList = null;
            showEmpty = false;
        }
        // Bit 32 is only set by invalidateAll(), so listeners are attached once per full rebind, not on every
        // data change.
        if ((dirtyFlags & 32) != 0) {
            this.toolbar.setMenuClickListener(this.sortItemCallback);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.sortSpinner, this.clickCallback, null, null);
        }
        // The toolbar title comes from toastMessages, the LiveData behind bit 1.
        if ((dirtyFlags & 49) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 50) != 0) {
            this.recyclerView.setVisibility(VisibilityUtils.toVisibility(hasRecentItems));
            RecyclerUiUtils.setItems(this.recyclerView, recentList);
            this.contentLayout.setVisibility(VisibilityUtils.toVisibility(showEmpty));
        }
        if ((dirtyFlags & 56) != 0) {
            // historyItems supply the spinner's entries.
            AbsSpinnerBindingAdapter.setEntries(this.sortSpinner, historyList);
        }
        // Runs the included toolbar's pending bindings after this binding's own setters.
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        // Invalidating the child too makes a full rebind refresh the toolbar's own expressions.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeIncludeBinding;
        InitialLiveData initialLiveData;
        // localFieldId is the id given to updateLiveDataRegistration, or 2 for the toolbar
        // include, and selects which dirty bit to set. An unknown id returns false and no rebind
        // is requested.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    initialLiveData = (InitialLiveData) object;
                    onChangeIncludeBinding = onChangeViewModelHistoryItems(fieldId);
                } else {
                    CollapsingAppBarBinding collapsingAppBarBinding = (CollapsingAppBarBinding) object;
                    onChangeIncludeBinding = onChangeIncludeBinding(fieldId);
                }
            } else {
                initialLiveData = (InitialLiveData) object;
                onChangeIncludeBinding = onChangeViewModelRecentItems(fieldId);
            }
        } else {
            MutableLiveData observed = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    onChangeIncludeBinding = true;
                }
            } else {
                onChangeIncludeBinding = false;
            }
        }
        return onChangeIncludeBinding;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the toolbar's LiveData observers follow the same lifecycle as this binding.
        this.toolbar.setLifecycleOwner(owner);
    }
}
