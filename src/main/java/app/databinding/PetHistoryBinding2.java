/*
 * Binds a pet stamp history screen to a PetHistoryViewModel through the dirtyFlags bitmask. A new
 * view model (setVariable) or a change in one of its observed LiveData fields (onFieldChange and
 * the onChange methods) sets bits and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, reads only the groups whose bits are set, re-registers their
 * observers and pushes the values into the views. Clicks and spinner selections come back through
 * onClick and onItemSelected, keyed by each listener's source id. The included toolbar binding is
 * kept in step on rebinds, invalidation and lifecycle changes.
 */
package app.databinding;

import timber.log.Timber;
import callback.ItemSelectedListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.pet.flow.PetNavigator;
import callback.ClickListener;
import com.weldetec.purpleorder.data.remote.response.PetStampResult;
import com.weldetec.purpleorder.data.type.RecentSortType;
import com.weldetec.purpleorder.ui.pet.PetHistoryViewModel;
import ui.base.BaseViewModel;

import java.util.List;

public final class PetHistoryBinding2 extends PetHistoryBinding implements ClickListener.Listener, ItemSelectedListener.Listener {

    /** Included layouts (the app bar at binding index 14). */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);

    /** Binding indexes of views that are only looked up by id. */
    public static final SparseIntArray VIEWS_BY_ID;

    /**
     * Dirty flags: bits 0-6 mark the observed fields, 0x80 the view model variable
     * and 0x100 a full rebind.
     */
    public long dirtyFlags = -1L;

    /**
     * Receives the view model's petList items through RecyclerUiUtils.setItems whenever bit 0x10,
     * the view model bit or the full-rebind bit is set.
     */
    public final RecyclerView petRecyclerView;

    /** Shown when the stamp history is empty. */
    public final ConstraintLayout emptyLayout;

    /**
     * Shows the barcode that BindingUtils.setBarcodeImage builds from the stamp number of the
     * current stamp result.
     */
    public final ImageView barcodeImage;

    /**
     * Shows the stamp number after AppUtils.formatCardNumber has formatted it.
     */
    public final TextView cardNumberText;

    /** Toggles the detail section. */
    public final ImageView mboundView10;

    /** Opens the stamp detail; visible while the detail section is shown. */
    public final ImageView mboundView11;

    /**
     * Source id 3: toggles the view model's isLoading value; attached to mboundView10 on a full
     * rebind.
     */
    public final ClickListener mCallback1;

    /**
     * Source id 4: opens the stamp detail for the current stamp result; attached to mboundView11.
     */
    public final ClickListener mCallback2;

    /**
     * Source id 1: calls finishNavigator on the view model; attached to the toolbar's left icon.
     */
    public final ClickListener mCallback3;

    /**
     * Source id 5: reloads the history for the chosen period; attached to periodSpinner.
     */
    public final ItemSelectedListener mCallback4;

    /**
     * Source id 2: calls the navigator's onActionClick; attached to the toolbar's right action.
     */
    public final ClickListener mCallback5;

    static {
        // The root layout's include sits in binding slot 14, so mapBindings puts the toolbar
        // binding at bindings[14]; the id-only views take slots 15 to 19, filling the 20-slot
        // array.
        INCLUDES.setIncludes(0, new String[]{"include_appbar_scroll_title"}, new int[]{14}, new int[]{com.weldetec.purpleorder.R.layout.include_appbar_scroll_title});
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(com.weldetec.purpleorder.R.id.pet_stamp, 15);
        VIEWS_BY_ID.put(com.weldetec.purpleorder.R.id.layout_card, 16);
        VIEWS_BY_ID.put(com.weldetec.purpleorder.R.id.empty_message, 17);
        VIEWS_BY_ID.put(com.weldetec.purpleorder.R.id.line_empty, 18);
        VIEWS_BY_ID.put(com.weldetec.purpleorder.R.id.empty_message_sub, 19);
    }

    /**
     * mapBindings walks the inflated tree once and returns the views and included binding in the
     * slot order the private constructor reads.
     */
    public PetHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_BY_ID));
    }

    /**
     * Each bindings index must match the slot the layout and static block assign; a mismatched
     * index fails here with a ClassCastException. Clearing each view's tag removes the marker tag
     * that inflation left for mapBindings.
     */
    private PetHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (ToolbarBinding) bindings[14],
                (LinearLayout) bindings[3], (RecyclerView) bindings[12], (AppCompatSpinner) bindings[11],
                (TableLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        coordinator.setTag(null);
        setContainedBinding(toolbar);
        filterPanel.setTag(null);
        historyList.setTag(null);
        petRecyclerView = (RecyclerView) bindings[1];
        petRecyclerView.setTag(null);
        emptyLayout = (ConstraintLayout) bindings[13];
        emptyLayout.setTag(null);
        barcodeImage = (ImageView) bindings[4];
        barcodeImage.setTag(null);
        cardNumberText = (TextView) bindings[5];
        cardNumberText.setTag(null);
        mboundView10 = (ImageView) bindings[6];
        mboundView10.setTag(null);
        mboundView11 = (ImageView) bindings[7];
        mboundView11.setTag(null);
        periodSpinner.setTag(null);
        summaryTable.setTag(null);
        totalText.setTag(null);
        countText.setTag(null);
        dateText.setTag(null);
        // Tagging the root with R.id.dataBinding lets the data-binding library look this binding
        // up again from the view.
        root.setTag(com.weldetec.purpleorder.R.id.dataBinding, this);
        // The second argument is the source id that onClick or onItemSelected receives, so these
        // ids must stay in step with the switch cases there.
        mCallback1 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 1);
        mCallback4 = new ItemSelectedListener(this, 5);
        mCallback5 = new ClickListener(this, 2);
        // Must run last, after every view field and callback is assigned, so the first
        // executeBindings does a full pass and attaches the listeners.
        invalidateAll();
    }

    /**
     * Only variable id 33 is accepted and it holds the view model; marking 0x80, which every read
     * mask in executeBindings includes, makes the next pass read every LiveData group from the new
     * model. Other ids return false and change nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        if (33 == variableId) {
            petHistoryViewModel = (PetHistoryViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 4 lies outside the 0x1fb read mask, so a toolbar change alone reads no view-model data.
     */
    public final boolean onChangeAppBarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each onChange method reacts only to fieldId 0, the whole-value change of the observed
     * object, and marks its group's bit; any other field id returns false and leaves the flags
     * untouched.
     */
    public final boolean onChangeStampResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 makes executeBindings recount recordList and switch between the list and the empty
     * layout.
     */
    public final boolean onChangeHistoryList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 drives the visibility of filterPanel and mboundView11.
     */
    public final boolean onChangeIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 refills petRecyclerView.
     */
    public final boolean onChangePetList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 resets the spinner entries from sortTypeNames.
     */
    public final boolean onChangeSortList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * The view model is read once into a local per case, and every case does nothing when no view
     * model is bound.
     */
    @Override
    public final void onClick(View sourceView, int sourceId) {

        switch (sourceId) {

            case 4:
                PetHistoryViewModel localPHVM = petHistoryViewModel;
                if (localPHVM != null) {
                    PetNavigator petNavigator = localPHVM.getNavigator();
                    // The stamp result value is passed through as is, so it may be null if none
                    // has arrived yet.
                    if (petNavigator != null) petNavigator.showStampDetail((PetStampResult) localPHVM.stampResult.getValue());
                }
                break;
            case 1:
                BaseViewModel localPHVM2 = petHistoryViewModel;
                if (localPHVM2 != null) localPHVM2.finishNavigator();
                break;
            case 3:
                PetHistoryViewModel localPHVM3 = petHistoryViewModel;
                if (localPHVM3 != null) {
                    MutableInitialLiveData<Boolean> isLoading = localPHVM3.isLoading;
                    // postValue delivers the toggled value later on the main thread, and the views
                    // change only after the observer marks bit 8 and a rebind runs; getValue()
                    // must be non-null here or the unboxing throws.
                    isLoading.postValue(!isLoading.getValue().booleanValue());
                }
                break;

            case 2:
                BaseViewModel localPHVM4 = petHistoryViewModel;
                if (localPHVM4 != null) {
                    PetNavigator petNav = (PetNavigator) localPHVM4.getNavigator();
                    if (petNav != null) petNav.onActionClick();
                }
                break;
        }
    }

    /**
     * position indexes RecentSortType.getEntries() directly, so the spinner's entries must list
     * the sort types in the same order and count; e.g. position 2 uses the third entry's
     * getRecent() as the month offset. sortParam has to be set before loadHistory, which runs with
     * it.
     */
    @Override
    public final void onItemSelected(int sourceId, int position) {

        final PetHistoryViewModel mVm = petHistoryViewModel;
        if (mVm != null) {
            Timber.i("select item >>> ");
            int recent = ((RecentSortType) RecentSortType.getEntries().get(position)).getRecent();
            mVm.sortParam = AppUtils.getMonthOffsetDate(recent);
            mVm.loadHistory();
        }
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock so bits that observers set during this pass survive
        // for the next rebind.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PetHistoryViewModel viewModel = petHistoryViewModel;
        String title;
        PetStampResult stampResult;
        boolean hasMaxCount;
        boolean hasExpired;
        boolean historyEmpty;
        boolean historyNotEmpty;
        String stampCountString;
        List petList;
        List historyList;
        String stampExpired;
        boolean loading;
        List sortList;
        String stampNumber;
        String cardNumber;
        // 0x1fb is every bit but 4, the toolbar binding; each group below runs when its own bit,
        // 0x80 or 0x100 is set. For example flags of 0x40 pass only the 0x1c0 test, so only
        // recordList is read, while 0x100 reads every group.
        if ((0x1fbL & flags) != 0L) {
            if ((flags & 0x181L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.toastMessages;
                } else {
                    titleData = null;
                }
                // Registering under local id 0 routes this LiveData's changes to case 0 of
                // onFieldChange; a null registration drops the observer when no view model is
                // bound. The value read from toastMessages becomes the toolbar title.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((flags & 0x182L) != 0L) {
                LiveData stampResultData;
                if (viewModel != null) {
                    stampResultData = viewModel.stampResult;
                } else {
                    stampResultData = null;
                }
                updateLiveDataRegistration(1, stampResultData);
                if (stampResultData != null) {
                    stampResult = (PetStampResult) stampResultData.getValue();
                } else {
                    stampResult = null;
                }
                String stampMaxCount;
                String stampCount;
                if (stampResult != null) {
                    stampNumber = stampResult.getStampNumber();
                    stampMaxCount = stampResult.getStampMaxCount();
                    stampExpired = stampResult.getStampExpired();
                    stampCount = stampResult.getStampCount();
                } else {
                    stampNumber = null;
                    stampMaxCount = null;
                    stampExpired = null;
                    stampCount = null;
                }
                // Both flags test the raw strings with AppUtils.hasText and later decide which
                // stamp texts are visible.
                cardNumber = AppUtils.formatCardNumber(stampNumber);
                hasMaxCount = AppUtils.hasText(stampMaxCount);
                hasExpired = AppUtils.hasText(stampExpired);
                // The purple_card_stamp_count resource is formatted with the stamp count and max
                // count as its two arguments, using dateText's resources.
                stampCountString = dateText.getResources()
                        .getString(com.weldetec.purpleorder.R.string.purple_card_stamp_count, stampCount,
                        stampMaxCount);
            } else {
                stampCountString = null;
                stampResult = null;
                stampNumber = null;
                stampExpired = null;
                cardNumber = null;
                hasMaxCount = false;
                hasExpired = false;
            }
            if ((flags & 0x188L) != 0L) {
                InitialLiveData isLoadingData;
                if (viewModel != null) {
                    isLoadingData = viewModel.isLoading;
                } else {
                    isLoadingData = null;
                }
                updateLiveDataRegistration(3, isLoadingData);
                // safeUnbox turns a null value, including no bound model, into false.
                loading = ViewDataBinding.safeUnbox(isLoadingData != null ? (Boolean) isLoadingData.getValue() : null);
            } else {
                loading = false;
            }
            if ((flags & 0x190L) != 0L) {
                InitialLiveData petListData;
                if (viewModel != null) {
                    petListData = viewModel.petList;
                } else {
                    petListData = null;
                }
                updateLiveDataRegistration(4, petListData);
                if (petListData != null) {
                    petList = (List) petListData.getValue();
                } else {
                    petList = null;
                }
            } else {
                petList = null;
            }
            if ((flags & 0x1a0L) != 0L) {
                InitialLiveData sortListData;
                if (viewModel != null) {
                    sortListData = viewModel.sortTypeNames;
                } else {
                    sortListData = null;
                }
                updateLiveDataRegistration(5, sortListData);
                if (sortListData != null) {
                    sortList = (List) sortListData.getValue();
                } else {
                    sortList = null;
                }
            } else {
                sortList = null;
            }
            if ((flags & 0x1c0L) != 0L) {
                InitialLiveData historyListData;
                if (viewModel != null) {
                    historyListData = viewModel.recordList;
                } else {
                    historyListData = null;
                }
                updateLiveDataRegistration(6, historyListData);
                if (historyListData != null) {
                    historyList = (List) historyListData.getValue();
                } else {
                    historyList = null;
                }
                int size;
                if (historyList != null) {
                    size = historyList.size();
                } else {
                    size = 0;
                }
                // An absent list counts as size 0, so a null or empty recordList gives
                // historyEmpty true and historyNotEmpty false; three records give the opposite
                // pair.
                historyEmpty = size == 0;
                if (size != 0) {
                    historyNotEmpty = true;
                } else {
                    historyNotEmpty = false;
                }
            } else {
                historyEmpty = false;
                historyList = null;
                historyNotEmpty = false;
            }
        } else {
            // Values left null or false here are never written to views, because each view update
            // below is guarded by the same mask that would have computed them.
            historyList = null;
            title = null;
            petList = null;
            stampNumber = null;
            cardNumber = null;
            historyEmpty = false;
            loading = false;
            sortList = null;
            stampResult = null;
            historyNotEmpty = false;
            hasMaxCount = false;
            hasExpired = false;
            stampExpired = null;
            stampCountString = null;
        }
        // Listeners are attached only on a full rebind, as the callback objects are fixed for the
        // life of this binding.
        if ((flags & 0x100L) != 0L) {
            toolbar.setOnLeftIconClickListener(mCallback3);
            toolbar.setOnRightClickListener(mCallback5);
            mboundView10.setOnClickListener(mCallback1);
            mboundView11.setOnClickListener(mCallback2);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.periodSpinner, mCallback4, null, null);
        }
        if ((flags & 0x181L) != 0L) {
            toolbar.setTitle(title);
        }
        if ((0x188L & flags) != 0L) {
            // Both views follow the same loading flag, which onClick case 3 flips.
            filterPanel.setVisibility(VisibilityUtils.toVisibility(loading));
            mboundView11.setVisibility(VisibilityUtils.toVisibility(loading));
        }
        if ((0x1c0L & flags) != 0L) {
            // The view field shares its name with the local list, so this. selects the view.
            this.historyList.setVisibility(VisibilityUtils.toVisibility(historyNotEmpty));
            RecyclerUiUtils.setItems(this.historyList, historyList);
            emptyLayout.setVisibility(VisibilityUtils.toVisibility(historyEmpty));
        }
        if ((0x190L & flags) != 0L) {
            RecyclerUiUtils.setItems(petRecyclerView, petList);
        }
        if ((0x182L & flags) != 0L) {
            BindingUtils.setBarcodeImage(barcodeImage, stampNumber);
            TextViewBindingAdapter.setText(cardNumberText, cardNumber);
            BindingUtils.showPetStamps(summaryTable, stampResult);
            // totalText and countText follow hasExpired, while dateText follows hasMaxCount.
            totalText.setVisibility(VisibilityUtils.toVisibility(hasExpired));
            TextViewBindingAdapter.setText(countText, stampExpired);
            countText.setVisibility(VisibilityUtils.toVisibility(hasExpired));
            TextViewBindingAdapter.setText(dateText, stampCountString);
            dateText.setVisibility(VisibilityUtils.toVisibility(hasMaxCount));
        }
        if ((flags & 0x1a0L) != 0L) {
            AbsSpinnerBindingAdapter.setEntries(this.periodSpinner, sortList);
        }
        // Runs the toolbar binding's own pending work in this same pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Pending when this binding has dirty bits or the toolbar has any of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces rather than ORs the flags with 0x100, which every group mask includes, so the next
     * pass redoes every read and listener; the toolbar is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId matches the index given to updateLiveDataRegistration; case 0 marks bit 1
     * inline, the other cases delegate to their onChange method, and unknown ids report no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.MutableLiveData titleData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                {
                    androidx.lifecycle.MutableLiveData stampResultData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeStampResult(fieldId);
                }
            case 2:
                {
                    ToolbarBinding appBarBinding = (ToolbarBinding) object;
                    return onChangeAppBarBinding(fieldId);
                }
            case 3:
                {
                    MutableInitialLiveData isLoadingData = (MutableInitialLiveData) object;
                    return onChangeIsLoading(fieldId);
                }
            case 4:
                {
                    MutableInitialLiveData petListData = (MutableInitialLiveData) object;
                    return onChangePetList(fieldId);
                }
            case 5:
                {
                    InitialLiveData sortListData = (InitialLiveData) object;
                    return onChangeSortList(fieldId);
                }
            case 6:
                {
                    InitialLiveData historyListData = (InitialLiveData) object;
                    return onChangeHistoryList(fieldId);
                }
            default:
                return false;
        }
    }

    /**
     * The toolbar gets the same owner so its LiveData observers follow this screen's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
