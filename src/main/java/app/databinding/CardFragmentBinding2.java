/*
 * Binds a card list screen to a CardViewModel through three of its LiveData sources. Sort names
 * fill the spinner, and the prepaid card list fills the RecyclerView and decides whether the
 * content or the empty message shows. A string becomes the toolbar title. Changes only set bits in
 * dirtyFlags, and executeBindings later refreshes just the view groups whose bits are set. Clicks,
 * pull-to-refresh and spinner choices come back through onClick and onItemSelected by numeric id.
 * The included toolbar binding follows this one in invalidation, pending checks, lifecycle owner
 * and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.codec.VisibilityUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import callback.ClickListener;
import callback.ItemSelectedListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.SortType;
import com.weldetec.purpleorder.ui.main.card.CardViewModel;

import java.util.List;

public final class CardFragmentBinding2 extends CardFragmentBinding implements ClickListener.Listener, ItemSelectedListener.Listener {

    /**
     * Sixteen view slots; the included app-bar layout is stored at slot 7, which the constructor
     * hands to the parent as a ToolbarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Ids of views that carry no binding expression, mapped to slots 8 to 15 so mapBindings still
     * places them; this class keeps no field for them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending work bits: 0x1 sort names, 0x2 card list, 0x4 title text, 0x8 set by
     * onChangeToolbarCardNumber, 0x10 view model replaced, 0x20 full rebind including listeners.
     * The constructor's invalidateAll replaces the all-ones start value with 0x20.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final RecyclerView cardList;
    @NonNull
    public final ConstraintLayout emptyMsg;
    @NonNull
    public final AppCompatButton buttonAction;
    /**
     * The three click listeners carry ids 4, 2 and 1. executeBindings attaches them to
     * buttonAction, the swipe refresh and the toolbar's right button, and onClick switches on that
     * id.
     */
    @Nullable
    public final ClickListener clickListener1;
    @Nullable
    public final ClickListener clickListener2;
    @Nullable
    public final ClickListener clickListener3;
    @Nullable
    public final ItemSelectedListener sortListener;

    static {
        String[] array = { "include_appbar_scroll_title" };
        // The include sits inside the view at slot 0, and its binding is placed at slot 7 using
        // the include_appbar_scroll_title layout.
        sIncludes.setIncludes(0, array, new int[] { 7 }, new int[] { R.layout.include_appbar_scroll_title });
        (sViewsWithIds = new SparseIntArray()).put(R.id.empty_message, 8);
        CardFragmentBinding2.sViewsWithIds.put(R.id.line_empty, 9);
        CardFragmentBinding2.sViewsWithIds.put(R.id.empty_message_sub, 10);
        CardFragmentBinding2.sViewsWithIds.put(R.id.icon_bean, 11);
        CardFragmentBinding2.sViewsWithIds.put(R.id.coupon_message, 12);
        CardFragmentBinding2.sViewsWithIds.put(R.id.icon_coupon, 13);
        CardFragmentBinding2.sViewsWithIds.put(R.id.bean_message, 14);
        CardFragmentBinding2.sViewsWithIds.put(R.id.layoutBtn, 15);
    }

    public CardFragmentBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, CardFragmentBinding2.sIncludes, CardFragmentBinding2.sViewsWithIds));
    }

    private CardFragmentBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // Slot 3 is the sort spinner, held by the parent class as categorySpinner.
        super(bindingComponent, view, (CoordinatorLayout)objects[0], (ToolbarBinding)objects[7], (AppCompatSpinner)objects[3]);
        // Clearing the tag removes the marker used to find the view during mapping; each bound
        // view below gets the same treatment.
        this.rootLayout.setTag(null);
        // Make this binding the parent of the included toolbar binding
        final ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.swipeRefresh = (SwipeRefreshLayout)objects[1];
        this.swipeRefresh.setTag(null);
        this.layoutContent = (ConstraintLayout)objects[2];
        this.layoutContent.setTag(null);
        this.cardList = (RecyclerView)objects[4];
        this.cardList.setTag(null);
        this.emptyMsg = (ConstraintLayout)objects[5];
        this.emptyMsg.setTag(null);
        this.buttonAction = (AppCompatButton)objects[6];
        this.buttonAction.setTag(null);
        this.categorySpinner.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener1 = new ClickListener(this, 4);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener3 = new ClickListener(this, 1);
        this.sortListener = new ItemSelectedListener(this, 3);
        // Only bit 0x20 is set, but every mask in executeBindings includes it, so the first pass
        // binds all data and attaches every listener.
        this.invalidateAll();
    }

    /**
     * Only variable id 33, the view model, is accepted; other ids return false. Bit 0x10 lies in
     * every data mask, so the next pass re-registers and re-reads all three LiveData sources of
     * the new view model.
     */
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = false;
        if (33 == n) {
            this.viewModel = (CardViewModel)o;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(33);
            this.requestRebind();
            b = true;
        }
        return b;
    }

    /**
     * Slot 3 handler: only property id 0 counts as a change, and returning true makes the base
     * class request a rebind.
     */
    public final boolean onChangeToolbarCardNumber(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Slot 1 handler: 0x2 refreshes the card list and both visibility states.
     */
    public final boolean onChangeViewModelUncheckedPrepaidCards(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Slot 2 handler: 0x4 refreshes only the toolbar title.
     */
    public final boolean onChangeViewModelCardName(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Ids 1 (toolbar right button) and 4 (buttonAction) both call onAddClick, and id 2
     * (pull-to-refresh) calls loadData; any other id, or a null view model, does nothing.
     */
    @Override
    public final void onClick(final View view, final int n) {
        if (n != 1) {
            if (n != 2) {
                if (n != 4) {
                    return;
                }
                final CardViewModel viewModel = super.viewModel;
                if (viewModel != null) {
                    viewModel.onAddClick();
                    return;
                }
            }
            else {
                final CardViewModel viewModel2 = super.viewModel;
                if (viewModel2 != null) {
                    viewModel2.loadData();
                    return;
                }
            }
        }
        else {
            final CardViewModel viewModel3 = super.viewModel;
            if (viewModel3 != null) {
                viewModel3.onAddClick();
            }
        }
    }

    /**
     * n2 is the selected position and indexes SortType.getEntries(), so the spinner entries must
     * list the sort types in that same order; a position past the end throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final void onItemSelected(final int n, final int n2) {
        final CardViewModel viewModel = super.viewModel;
        if (viewModel != null) {
            final SortType sortType = SortType.getEntries().get(n2);
            // Reloading only on an actual change keeps a repeated selection of the current sort
            // from starting another load.
            if (viewModel.sortType != sortType) {
                viewModel.sortType = sortType;
                viewModel.loadData();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final CardViewModel viewModel = super.viewModel;
        List sortTypeNames;
        boolean hasCards;
        List prepaidCards;
        boolean isEmpty;
        String title;
        if ((0x37L & dirtyFlags) != 0x0L) {
            // Each sub-mask joins one LiveData bit with 0x10 and 0x20. For example, 0x31 re-reads
            // the sort names when their LiveData changed, the view model was replaced or
            // everything was invalidated; 0x32 and 0x34 do the same for the cards and the title.
            if ((dirtyFlags & 0x31L) != 0x0L) {
                final InitialLiveData namesData;
                if (viewModel != null) {
                    namesData = viewModel.sortTypeNames;
                }
                else {
                    namesData = null;
                }
                // Registering in slot 0 moves the observer from any previous LiveData to this one;
                // its changes return as onFieldChange with slot 0.
                this.updateLiveDataRegistration(0, namesData);
                if (namesData != null) {
                    sortTypeNames = (List)namesData.getValue();
                }
                else {
                    sortTypeNames = null;
                }
            }
            else {
                sortTypeNames = null;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                final InitialLiveData cardsData;
                if (viewModel != null) {
                    cardsData = viewModel.prepaidCards;
                }
                else {
                    cardsData = null;
                }
                hasCards = true;
                this.updateLiveDataRegistration(1, cardsData);
                if (cardsData != null) {
                    prepaidCards = (List)cardsData.getValue();
                }
                else {
                    prepaidCards = null;
                }
                int size;
                if (prepaidCards != null) {
                    size = prepaidCards.size();
                }
                else {
                    size = 0;
                }
                // hasCards and isEmpty always end up opposite, and a null list counts as size 0:
                // with three cards hasCards is true and isEmpty false, and with none or null it is
                // the other way round.
                isEmpty = size == 0;
                if (size == 0) {
                    hasCards = false;
                }
            }
            else {
                hasCards = false;
                prepaidCards = null;
                isEmpty = false;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                final LiveData toastMessages;
                if (viewModel != null) {
                    toastMessages = viewModel.toastMessages;
                }
                else {
                    toastMessages = null;
                }
                this.updateLiveDataRegistration(2, toastMessages);
                if (toastMessages != null) {
                    title = (String)toastMessages.getValue();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }
        }
        else {
            sortTypeNames = null;
            hasCards = false;
            title = null;
            prepaidCards = null;
            isEmpty = false;
        }
        // Listeners do not depend on data, so they are attached only on a full invalidation; the
        // constructor's invalidateAll makes sure this runs on the first pass.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.toolbar.setOnRightClickListener(this.clickListener3);
            final SwipeRefreshLayout swipeRefresh = this.swipeRefresh;
            final ClickListener refreshListener = this.clickListener2;
            // A pull-to-refresh is forwarded to the click callback
            swipeRefresh.setOnRefreshListener(() -> refreshListener.onClick(swipeRefresh));
            this.buttonAction.setOnClickListener(this.clickListener1);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.categorySpinner, this.sortListener, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            // The string read from the view model's toastMessages LiveData is what the toolbar
            // shows as its title.
            this.toolbar.setTitle(title);
        }
        if ((0x32L & dirtyFlags) != 0x0L) {
            this.layoutContent.setVisibility(VisibilityUtils.toVisibility(hasCards));
            RecyclerUiUtils.setItems(this.cardList, prepaidCards);
            this.emptyMsg.setVisibility(VisibilityUtils.toVisibility(isEmpty));
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            AbsSpinnerBindingAdapter.setEntries(this.categorySpinner, sortTypeNames);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    /**
     * 0x20 alone forces a full rebind because every mask contains it; the toolbar is invalidated
     * alongside so both are rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * n is the slot passed to updateLiveDataRegistration and n2 the changed property id. Slot 0 is
     * handled inline with the same rule as the helpers: only property id 0 sets its bit.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeToolbarCardNumber(n2);
            }
            case 2: {
                return this.onChangeViewModelCardName(n2);
            }
            case 1: {
                return this.onChangeViewModelUncheckedPrepaidCards(n2);
            }
            case 0: {
                boolean changed = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    /**
     * The toolbar gets the same lifecycle owner, because a binding observes its LiveData only
     * while it has one.
     */
    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
