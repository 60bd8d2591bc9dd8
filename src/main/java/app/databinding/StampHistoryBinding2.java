/*
 * Binds StampHistoryViewModel to the stamp history screen: a paging card list, a period spinner, a
 * record list with an empty-state layout, and an included app bar whose title and two buttons are
 * wired here. Five LiveData fields of the view model are observed at slots 0 to 4 and the included
 * toolbar binding counts as slot 5. Each change marks one bit of pendingFlags, with 0x40 for a new
 * view model and 0x80 for a full refresh. executeBindings re-reads only the LiveData whose masks
 * match, then runs the toolbar's pending bindings. Toolbar clicks and spinner selections return
 * through onClick and onItemSelected, which call into the view model.
 */
package app.databinding;

import callback.ClickListener;
import callback.ItemSelectedListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.RecentSortType;
import com.weldetec.purpleorder.ui.stamp.StampHistoryViewModel;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.stamp.StampHistoryRefreshHandler;
import logging.InternalLogger;
import ui.base.BaseViewModel;

import java.util.List;

public final class StampHistoryBinding2 extends StampHistoryBindingBase implements ClickListener.Listener, ItemSelectedListener.Listener {

    /**
     * Declares one included layout in the root (slot 0): include_appbar_scroll_title, whose
     * binding lands in slot 5 of the nine-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps three empty-state views to slots 6, 7 and 8 by id so mapBindings can find them.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout2;

    public final ItemSelectedListener stampCountListener;

    public final ClickListener cardClickListener;

    public final ClickListener historyClickListener;

    /**
     * Bits: 0x1 stampItems, 0x2 selectedIndex, 0x4 sortNames, 0x8 toastMessages, 0x10 recordItems,
     * 0x20 toolbar, 0x40 viewModel, 0x80 full refresh.
     */
    public long pendingFlags = -1L;

    static {
        final String[] includedIds = {"include_appbar_scroll_title"};
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(
                0,
                includedIds,
                new int[]{5},
                new int[]{R.layout.include_appbar_scroll_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_message, 6);
        sViewsWithIds.put(R.id.line_empty, 7);
        sViewsWithIds.put(R.id.empty_message_sub, 8);
    }

    public StampHistoryBinding2(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the base binding.
    private StampHistoryBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot order: 0 root CoordinatorLayout, 1 history list, 2 period spinner, 3 stamp list, 4
        // empty-state ConstraintLayout, 5 toolbar binding.
        super(
                bindingComponent,
                root,
                (RecyclerView) bindings[1],
                (CoordinatorLayout) bindings[0],
                (ToolbarBinding) bindings[5],
                (RecyclerView) bindings[3],
                (AppCompatSpinner) bindings[2]);
        final TextView emptyMessage = (TextView) bindings[6];
        final TextView emptyMessageSub = (TextView) bindings[8];
        final View lineEmpty = (View) bindings[7];
        this.historyList.setTag(null);
        this.rootLayout.setTag(null);
        final ViewDataBinding containedToolbar = this.toolbar;
        // Registers the toolbar as contained in this binding; the overrides below also forward
        // pending checks, lifecycle owner, invalidation and execution to it.
        if (containedToolbar != null) {
            setContainedBinding(containedToolbar);
        }
        this.stampList.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[4];
        this.rootLayout2.setTag(null);
        this.periodSpinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids: 3 for the spinner, 1 for the toolbar's right button, 2 for its search
        // button; all are created before invalidateAll so the first bind can attach them.
        this.stampCountListener = new ItemSelectedListener(this, 3);
        this.cardClickListener = new ClickListener(this, 1);
        this.historyClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The view model itself is not observed; replacing it sets 0x40, which every mask in
        // executeBindings includes except the 0x80-only setup block.
        if (33 == variableId) {
            this.viewModel = (StampHistoryViewModel) variable;
            synchronized(this) {
                pendingFlags |= 0x40L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Also true while the toolbar has work pending, so a caller waiting on this binding also
        // waits for the included app bar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; each handler marks its bit only for field id 0, so
        // other notifications return false and do not rebind.
        switch (localFieldId) {
            case 0 :
                final InitialLiveData stampItems = (InitialLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                final androidx.lifecycle.MutableLiveData selectedIndex = (androidx.lifecycle.MutableLiveData) object;
                // Slot 1 holds selectedIndex, and its handler sets 0x2.
                return onChangeViewModelStatus(fieldId);
            case 2 :
                final InitialLiveData sortNames = (InitialLiveData) object;
                return onChangeViewModelItems(fieldId);
            case 3 :
                final androidx.lifecycle.MutableLiveData toastMessages = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelStampCount(fieldId);
            case 4 :
                final LiveData recordItems = (LiveData) object;
                return onChangeViewModelHistory(fieldId);
            case 5 :
                final ToolbarBinding toolbarBinding = (ToolbarBinding) object;
                return onChangeToolbar(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelStampCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelHistory(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the toolbar's LiveData observers follow the same lifecycle as this
        // screen's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only 0x80 and invalidates the toolbar too; 0x80 lies inside every mask in
            // executeBindings, so the next pass rewrites everything, including the one-time setup.
            pendingFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    // Source 1 and 2 are the two toolbar listeners.
    @Override
    public final void onClick(View view, int sourceId) {
        // Source 1 (right button) ends the screen through finishNavigator; source 2 (search
        // button) casts the navigator to StampHistoryRefreshHandler and calls onInfoClick. Nothing
        // happens without a view model, or for source 2 without a navigator.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    StampHistoryRefreshHandler navigator = (StampHistoryRefreshHandler) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.onInfoClick();
                    }
                }
            }
        }
        else {
            BaseViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.finishNavigator();
            }
        }
    }

    @Override
    public final void onItemSelected(int sourceId, int position) {
        StampHistoryViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            InternalLogger.INSTANCE.debug("select item >>> ");
            // position indexes RecentSortType.getEntries() directly, so the spinner entries must
            // line up with that list; for example position 2 takes the third entry's recent value,
            // which AppUtils.getMonthOffsetDate turns into the sortType used by loadData. sourceId
            // is not consulted.
            int recent = RecentSortType.getEntries().get(position).getRecent();
            viewModel.sortType = AppUtils.getMonthOffsetDate(recent);
            viewModel.loadData();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        List recordItemsGetValue = null;
        String toastMessagesGetValue = null;
        int recordItemsGetValueSize = 0;
        boolean historyBeanRecordItemsGetValueSizeInt01 = false;
        androidx.lifecycle.MutableLiveData<Integer> selectedIndex = null;
        List sortNamesGetValue = null;
        boolean recordItemsGetValueSizeInt0 = false;
        InitialLiveData sortNames = null;
        List stampItemsGetValue = null;
        InitialLiveData stampItems = null;
        LiveData toastMessages = null;
        LiveData recordItems = null;
        StampHistoryViewModel viewModel = this.viewModel;
        // 0xdf covers every bit except the toolbar's 0x20, so a toolbar-only change recomputes
        // nothing here and is handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    stampItems = viewModel.stampItems;
                }
                // Registering null when there is no view model stops observation of any previous
                // list.
                updateLiveDataRegistration(0, stampItems);
                if (stampItems != null) {
                    stampItemsGetValue = (List) stampItems.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    selectedIndex = viewModel.selectedIndex;
                }
                updateLiveDataRegistration(1, selectedIndex);
                if (selectedIndex != null) {
                    selectedIndex.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    sortNames = viewModel.sortNames;
                }
                updateLiveDataRegistration(2, sortNames);
                if (sortNames != null) {
                    sortNamesGetValue = (List) sortNames.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    toastMessages = viewModel.toastMessages;
                }
                updateLiveDataRegistration(3, toastMessages);
                if (toastMessages != null) {
                    toastMessagesGetValue = (String) toastMessages.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    recordItems = viewModel.recordItems;
                }
                updateLiveDataRegistration(4, recordItems);
                if (recordItems != null) {
                    recordItemsGetValue = (List) recordItems.getValue();
                }
                if (recordItemsGetValue != null) {
                    recordItemsGetValueSize = recordItemsGetValue.size();
                }
                // A null list counts as size 0, so before data arrives the empty-state layout gets
                // true and the stamp list false; three records give the opposite, both passed
                // through VisibilityUtils.toVisibility.
                recordItemsGetValueSizeInt0 = (recordItemsGetValueSize) == (0);
                historyBeanRecordItemsGetValueSizeInt01 = (recordItemsGetValueSize) != (0);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // selectedIndex is handed over as the LiveData itself, not its current value.
            RecyclerUiUtils.bindPosition(this.historyList, selectedIndex);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            RecyclerUiUtils.setItems(this.historyList, stampItemsGetValue);
        }
        // Runs only on a full refresh: pager snapping, the toolbar listeners and the spinner
        // listener are attached once, since those objects never change.
        if ((dirtyFlags & 0x80L) != 0) {
            RecyclerUiUtils.setupPagerSnap(this.historyList);
            this.toolbar.setOnRightClickListener(this.cardClickListener);
            this.toolbar.setOnSearchClickListener(this.historyClickListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.periodSpinner, this.stampCountListener, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The toolbar title is the current toastMessages value, null when none is set.
            this.toolbar.setTitle(toastMessagesGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.stampList.setVisibility(VisibilityUtils.toVisibility(historyBeanRecordItemsGetValueSizeInt01));
            RecyclerUiUtils.setItems(this.stampList, recordItemsGetValue);
            this.rootLayout2.setVisibility(VisibilityUtils.toVisibility(recordItemsGetValueSizeInt0));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.periodSpinner, sortNamesGetValue);
        }
        // Runs last so the toolbar applies the listeners and title set above in the same pass.
        executeBindingsOn(this.toolbar);
    }
}
