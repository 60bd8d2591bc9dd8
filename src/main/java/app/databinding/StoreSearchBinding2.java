/*
 * Binds the store-search screen to a StoreViewModel. Eight observed LiveData values (empty-result
 * flag, toast text, store items, area type, area list, store count, search params and search type)
 * each map to a bit in dirtyFlags. executeBindings recomputes and pushes only the values whose own
 * bit, the view-model bit 0x200 or the full-rebind bit 0x400 is set. Clicks and spinner selections
 * come back through six listener objects, whose numbers match the cases in onClick and
 * onItemSelected, which act on whatever view model is current when the event fires. The included
 * app-bar binding is invalidated, checked for pending work and executed together with this one.
 */
package app.databinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import callback.ClickListener;
import callback.ItemSelectedListener;
import androidx.lifecycle.ViewModelKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import app.codec.VisibilityUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.common.AppUtils;
import com.weldetec.purpleorder.data.remote.request.StoreSearch;
import com.weldetec.purpleorder.data.type.AreaType;
import com.weldetec.purpleorder.data.type.StoreSearchType;
import ui.base.NetworkExceptionHandler;
import store.AreaLoadCoroutine;
import store.StorePetLoadCoroutine;
import store.StoreSearchView;
import com.weldetec.purpleorder.ui.store.StoreViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

public final class StoreSearchBinding2 extends StoreBinding implements ClickListener.Listener, ItemSelectedListener.Listener {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIdMap;

  /**
   * One watcher instance, attached to storeNameEdit in the full-bind block of executeBindings.
   */
  public final StoreNameWatcher storeNameWatcher = new StoreNameWatcher();

  /**
   * Starts with every bit set until the constructor's invalidateAll() narrows it to the full-rebind bit.
   */
  public long dirtyFlags = -1L;

  public final TextView titleView;
  public final RecyclerView recyclerView;
  public final LinearLayout localSearchLayout;
  public final AppCompatSpinner areaSpinner;
  public final AppCompatSpinner detailSpinner;
  public final EditText storeNameEdit;
  public final TextView noResultText;

  public final ItemSelectedListener searchTypeListener;
  public final ClickListener searchButtonListener;
  public final ItemSelectedListener detailSelectListener;
  public final ClickListener resetListener;
  public final ClickListener closeListener;
  public final ItemSelectedListener areaSelectListener;

  static {
    String[] includeNames = {"include_appbar_scroll_title"};
    // Fourteen binding slots; the root in slot 0 includes include_appbar_scroll_title, whose
    // binding is placed in slot 12.
    includes = new ViewDataBinding.IncludedLayouts(14);
    includes.setIncludes(0, includeNames, new int[] {12},
        new int[] {R.layout.include_appbar_scroll_title});

    viewIdMap = new SparseIntArray();
    // line_list has no bound values but is mapped by id to slot 13, so mapBindings still fills
    // that slot.
    viewIdMap.put(R.id.line_list, 13);
  }

  public StoreSearchBinding2(final DataBindingComponent bindingComponent, final View root) {
    // mapBindings uses both static tables to fill all 14 slots before the private constructor
    // reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
  }

  private StoreSearchBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The base class receives slots 0, 12, 8, 7, 2 and 1; the remaining slots are assigned to
    // fields below.
    super(bindingComponent, root,
        (CoordinatorLayout) bindings[0],
        (ToolbarBinding) bindings[12],
        (LinearLayout) bindings[8],
        (View) bindings[7],
        (ImageView) bindings[2],
        (AppCompatSpinner) bindings[1]
    );

    View lineList = (View) bindings[13];
    this.coordinator.setTag(null);

    ViewDataBinding mapContainerBinding = this.mapContainer;
    if (mapContainerBinding != null) {
        // Registers this binding as the container of the included binding, which is invalidated,
        // checked and executed alongside it below.
        setContainedBinding(mapContainerBinding);
    }

    this.infoLayout.setTag(null);
    this.divider.setTag(null);
    this.titleView = (TextView) bindings[10];
    this.titleView.setTag(null);
    this.recyclerView = (RecyclerView) bindings[11];
    this.recyclerView.setTag(null);
    this.localSearchLayout = (LinearLayout) bindings[3];
    this.localSearchLayout.setTag(null);
    this.areaSpinner = (AppCompatSpinner) bindings[4];
    this.areaSpinner.setTag(null);
    this.detailSpinner = (AppCompatSpinner) bindings[5];
    this.detailSpinner.setTag(null);
    this.storeNameEdit = (EditText) bindings[6];
    this.storeNameEdit.setTag(null);
    this.noResultText = (TextView) bindings[9];
    this.noResultText.setTag(null);
    this.storeIcon.setTag(null);
    this.regionSpinner.setTag(null);
    root.setTag(R.id.dataBinding, this);

    // Numbers route events: 1 closes through finishNavigator, 3 calls requestStore, 6 opens the
    // search dialog; 2, 4 and 5 handle the search-type, area and detail spinners.
    searchTypeListener = new ItemSelectedListener(this, 2);
    searchButtonListener = new ClickListener(this, 6);
    detailSelectListener = new ItemSelectedListener(this, 5);
    resetListener = new ClickListener(this, 3);
    closeListener = new ClickListener(this, 1);
    areaSelectListener = new ItemSelectedListener(this, 4);
    // Called last, after every view field and listener exists, because the first bind attaches
    // these listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Assigns 0x400 and drops other pending bits; every mask tested in executeBindings
        // includes 0x400, so the next pass recomputes everything.
        dirtyFlags = 0x400L;
    }
    // The included binding is invalidated too, so its title is pushed on the same pass.
    mapContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, so one flush covers both.
    if (mapContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 isEmptyResult, 1
    // toastMessages, 2 storeItems, 4 areaType, 5 areaList, 6 storeCount, 7 searchParams, 8
    // searchType; each sets bit 1 shifted by its slot, and only fieldId 0 is treated as a change.
    switch (localFieldId) {
        case 0 : {
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
        case 1 :
            return onChangeLocalSearch(fieldId);
        case 2 :
            return onChangeStoreList(fieldId);
        case 3 :
            return onChangeStoreSearch(fieldId);
        case 4 :
            return onChangeAreaList(fieldId);
        case 5 :
            return onChangeDetailList(fieldId);
        case 6 :
            return onChangeSearchType(fieldId);
        case 7 :
            return onChangeStoreName(fieldId);
        case 8 :
            return onChangeLoading(fieldId);
        default:
            return false;
    }
  }

  public final boolean onChangeStoreSearch(int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeAreaList(int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeDetailList(int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  /**
   * Slot 8 sets 0x100, the bit executeBindings pairs with the search type.
   */
  public final boolean onChangeLoading(int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeStoreList(int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeLocalSearch(int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeSearchType(int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeStoreName(int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding's LiveData observation follows the same lifecycle
    // as this one.
    mapContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet;
    // Only id 33 is accepted; bit 0x200 is part of every LiveData mask, so a new view model makes
    // each block re-read and re-register its LiveData.
    if (33 == variableId) {
        this.viewModel = (StoreViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(33);
        requestRebind();
        variableSet = true;
    } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    StoreViewModel viewModel = this.viewModel;
    boolean emptyResult;
    boolean notEmptyResult;
    String toastMessage;
    List storeItemList;
    boolean searchResultVisible;
    List<String> areaTypeList;
    String storeCountText;
    boolean nameSearchVisible;
    boolean localSearchVisible;
    List searchTypeList;
    boolean notPetSearch;
    String storeNameText;
    List areaList;

    // 0x7f7 is every bit except 0x8. Each inner block tests 0x600 plus its own bit, so a
    // view-model change or full rebind refreshes all values, while a single LiveData change
    // refreshes only its own, e.g. 0x40 alone reaches just the store-count block.
    if ((dirtyFlags & 0x7f7L) != 0) {
        if ((dirtyFlags & 0x601L) != 0) {
            InitialLiveData emptyResultData = null;
            if (viewModel != null) {
                emptyResultData = viewModel.isEmptyResult;
            }
            // Registering null drops the earlier observation for slot 0, e.g. when the view model
            // is set to null.
            updateLiveDataRegistration(0, emptyResultData);
            // safeUnbox(null) is false, so a null view model or value gives emptyResult false and
            // notEmptyResult true: title shown, no-result text hidden.
            emptyResult = safeUnbox(emptyResultData != null ? (Boolean) emptyResultData.getValue() : null);
            notEmptyResult = safeUnbox(!emptyResult);
        } else {
            emptyResult = false;
            notEmptyResult = false;
        }
        if ((dirtyFlags & 0x602L) != 0) {
            LiveData toastData = null;
            if (viewModel != null) {
                toastData = viewModel.toastMessages;
            }
            updateLiveDataRegistration(1, toastData);
            toastMessage = toastData != null ? (String) toastData.getValue() : null;
        } else {
            toastMessage = null;
        }
        if ((dirtyFlags & 0x604L) != 0) {
            InitialLiveData storeItemsData = null;
            if (viewModel != null) {
                storeItemsData = viewModel.storeItems;
            }
            updateLiveDataRegistration(2, storeItemsData);
            storeItemList = storeItemsData != null ? (List) storeItemsData.getValue() : null;
            // A null list counts as size 0; e.g. three items give true, an empty or null list
            // gives false.
            searchResultVisible = (storeItemList != null ? storeItemList.size() : 0) != 0;
        } else {
            storeItemList = null;
            searchResultVisible = false;
        }
        if ((dirtyFlags & 0x610L) != 0) {
            InitialLiveData areaTypeData = null;
            if (viewModel != null) {
                areaTypeData = viewModel.areaType;
            }
            updateLiveDataRegistration(4, areaTypeData);
            AreaType areaType = (AreaType) (areaTypeData != null ? areaTypeData.getValue() : null);
            areaTypeList = areaType != null ? areaType.toList() : null;
        } else {
            areaTypeList = null;
        }
        if ((dirtyFlags & 0x620L) != 0) {
            InitialLiveData areaListData = null;
            if (viewModel != null) {
                areaListData = viewModel.areaList;
            }
            updateLiveDataRegistration(5, areaListData);
            areaList = areaListData != null ? (List) areaListData.getValue() : null;
        } else {
            areaList = null;
        }
        if ((dirtyFlags & 0x640L) != 0) {
            InitialLiveData storeCountData = null;
            if (viewModel != null) {
                storeCountData = viewModel.storeCount;
            }
            updateLiveDataRegistration(6, storeCountData);
            storeCountText = storeCountData != null ? (String) storeCountData.getValue() : null;
        } else {
            storeCountText = null;
        }
        if ((dirtyFlags & 0x680L) != 0) {
            InitialLiveData searchParamsData = null;
            if (viewModel != null) {
                searchParamsData = viewModel.searchParams;
            }
            updateLiveDataRegistration(7, searchParamsData);
            StoreSearch params = (StoreSearch) (searchParamsData != null ? searchParamsData.getValue() : null);
            // Only the store name is taken from the search params; it feeds storeNameEdit.
            storeNameText = params != null ? params.getStoreName() : null;
        } else {
            storeNameText = null;
        }
        if ((dirtyFlags & 0x700L) != 0) {
            InitialLiveData searchTypeData = null;
            if (viewModel != null) {
                searchTypeData = viewModel.searchType;
            }
            updateLiveDataRegistration(8, searchTypeData);
            StoreSearchType searchType = (StoreSearchType) (searchTypeData != null ? searchTypeData.getValue() : null);
            // With a null search type all three equals checks are false, so notPetSearch is true,
            // the local layout and name edit get false, and the region spinner receives null
            // entries.
            boolean petSearch = StoreSearchType.PET.equals(searchType);
            nameSearchVisible = StoreSearchType.STORE_NAME.equals(searchType);
            localSearchVisible = StoreSearchType.LOCAL.equals(searchType);
            searchTypeList = searchType != null ? searchType.toList() : null;
            notPetSearch = !petSearch;
        } else {
            searchTypeList = null;
            nameSearchVisible = false;
            localSearchVisible = false;
            notPetSearch = false;
        }
    } else {
        searchTypeList = null;
        nameSearchVisible = false;
        localSearchVisible = false;
        emptyResult = false;
        notPetSearch = false;
        toastMessage = null;
        storeItemList = null;
        searchResultVisible = false;
        storeCountText = null;
        storeNameText = null;
        areaTypeList = null;
        areaList = null;
        notEmptyResult = false;
    }

    // listeners are attached only on the initial full bind
    if ((dirtyFlags & 0x400L) != 0) {
        // setVariable alone (bit 0x200) skips this block; the listeners still reach the new model
        // because onClick and onItemSelected read this.viewModel when fired.
        this.mapContainer.setOnLeftIconClickListener(closeListener);
        this.infoLayout.setOnClickListener(searchButtonListener);
        AdapterViewBindingAdapter.setOnItemSelectedListener(areaSpinner, areaSelectListener, null, null);
        AdapterViewBindingAdapter.setOnItemSelectedListener(detailSpinner, detailSelectListener, null, null);
        TextViewBindingAdapter.setTextWatcher(storeNameEdit, null, null, null, storeNameWatcher);
        this.storeIcon.setOnClickListener(resetListener);
        AdapterViewBindingAdapter.setOnItemSelectedListener(regionSpinner, searchTypeListener, null, null);
    }

    if ((dirtyFlags & 0x602L) != 0) {
        // The toast text is passed to the included binding as its title.
        this.mapContainer.setTitle(toastMessage);
    }

    if ((dirtyFlags & 0x700L) != 0) {
        this.infoLayout.setVisibility(VisibilityUtils.toVisibility(notPetSearch));
        this.divider.setVisibility(VisibilityUtils.toVisibility(notPetSearch));
        this.localSearchLayout.setVisibility(VisibilityUtils.toVisibility(localSearchVisible));
        this.storeNameEdit.setVisibility(VisibilityUtils.toVisibility(nameSearchVisible));
        this.storeIcon.setVisibility(VisibilityUtils.toVisibility(notPetSearch));

        // The region spinner's entries are rebuilt from searchType.toList() each time the search
        // type changes.
        AbsSpinnerBindingAdapter.setEntries(regionSpinner, searchTypeList);
    }

    if ((dirtyFlags & 0x640L) != 0) {
        TextViewBindingAdapter.setText(titleView, storeCountText);
    }

    if ((dirtyFlags & 0x601L) != 0) {
        // Both come from the same snapshot; e.g. isEmptyResult TRUE gives emptyResult true and
        // notEmptyResult false, so only noResultText gets true.
        this.titleView.setVisibility(VisibilityUtils.toVisibility(notEmptyResult));
        this.noResultText.setVisibility(VisibilityUtils.toVisibility(emptyResult));
    }

    if ((dirtyFlags & 0x604L) != 0) {
        this.recyclerView.setVisibility(VisibilityUtils.toVisibility(searchResultVisible));

        // Visibility and items use the same list snapshot, so an empty list is hidden and passed
        // to setItems in one pass.
        RecyclerUiUtils.setItems(recyclerView, storeItemList);
    }

    if ((dirtyFlags & 0x610L) != 0) {
        AbsSpinnerBindingAdapter.setEntries(areaSpinner, areaTypeList);
    }

    if ((dirtyFlags & 0x620L) != 0) {
        AbsSpinnerBindingAdapter.setEntries(detailSpinner, areaList);
        AdapterView adapterView = detailSpinner;
        // Runs only for a non-null list and moves the spinner back to its first entry each time
        // the list is replaced, e.g. the one-item placeholder list set when the area is NONE.
        if (areaList != null) {
            ((AdapterView<?>) adapterView).setSelection(0);
        }
    }

    if ((dirtyFlags & 0x680L) != 0) {
        // The watcher mutates StoreSearch in place without setValue, so editing sets no 0x80 bit;
        // this text is pushed only when the searchParams LiveData itself changes or on a full
        // rebind.
        TextViewBindingAdapter.setText(storeNameEdit, storeNameText);
    }

    // Executed last, after this pass has set its title.
    executeBindingsOn(mapContainer);
  }

  // Writes the edited store name back into the view model's search parameters
  public final class StoreNameWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Reads the field's current text each time the edit reports a change.
            String storeName = TextViewBindingAdapter.getTextString(storeNameEdit);
            StoreViewModel viewModel = StoreSearchBinding2.this.viewModel;

            if ((viewModel != null)) {
                InitialLiveData searchParams = viewModel.searchParams;
                if ((searchParams != null)) {
                    // Mutates the existing StoreSearch object; the LiveData holding it is not set,
                    // so observers are not notified.
                    StoreSearch searchValue = (StoreSearch) searchParams.getValue();
                    searchValue.setStoreName(storeName);
                }
            }
        }
    }

  @Override
  public final void onClick(final View view, final int source) {
    // Read when the event fires, so the handlers use whatever view model is current at that
    // moment.
    final StoreViewModel viewModel = this.viewModel;
    switch (source) {
        case 1: {
            final boolean resolved = (viewModel != null);
            if (resolved) {
                viewModel.finishNavigator();
            }
            break;
        }
        case 3: {
            final boolean resolved = (viewModel != null);
            if (resolved) {
                viewModel.requestStore();
            }
            break;
        }
        case 6: {
            final boolean resolved = (viewModel != null);
            if (resolved) {
                // Passes the current params to the navigator's dialog; with no navigator nothing
                // happens.
                final StoreSearch searchParams = (StoreSearch) viewModel.searchParams.getValue();
                final StoreSearchView storeSearchView = viewModel.getNavigator();
                if (storeSearchView != null) {
                    storeSearchView.showSearchDialog(searchParams);
                }
            }
            break;
        }
    }

  }

  @Override
  public final void onItemSelected(final int source, final int position) {
    switch (source) {
        case 2: {
            final StoreViewModel viewModel = this.viewModel;
            final boolean resolved = (viewModel != null);
            if (resolved) {
                // position is used as an index into StoreSearchType.getEntries(), so the region
                // spinner's entries must follow the same order.
                Object selectedType = StoreSearchType.getEntries().get(position);
                ((MutableInitialLiveData) viewModel.searchType).setValue(selectedType);
                // Search params, store count ("0") and the empty flag are reset before the new
                // load starts, so the no-result text shows until results arrive.
                StoreSearch search = new StoreSearch();
                viewModel.searchParams.setValue(search);
                viewModel.storeCount.setValue("0");
                viewModel.isEmptyResult.setValue(Boolean.TRUE);
                if (StoreSearchType.getEntries().get(position) == StoreSearchType.PET) {
                    // PET sets the loading state and launches StorePetLoadCoroutine in the view
                    // model's scope, with failures going to NetworkExceptionHandler; every other
                    // type goes through requestStore.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    AppUtils.setLoadingState(scope, viewModel);
                    BuildersKt.launch(scope, new NetworkExceptionHandler(viewModel, false), CoroutineStart.DEFAULT, new StorePetLoadCoroutine(viewModel));
                } else {
                    viewModel.requestStore();
                }
            }
            break;
        }
        case 4: {
            final StoreViewModel viewModel = this.viewModel;
            final boolean resolved = (viewModel != null);
            if (resolved) {
                // position indexes AreaType.getEntries(), in the same way as the search-type case.
                AreaType areaType = (AreaType) AreaType.getEntries().get(position);
                AreaType noArea = AreaType.NONE;
                InitialLiveData searchParams = viewModel.searchParams;
                if (areaType != noArea) {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    AppUtils.setLoadingState(scope, viewModel);
                    BuildersKt.launch(scope, new NetworkExceptionHandler(viewModel, false), CoroutineStart.DEFAULT, new AreaLoadCoroutine(viewModel, areaType));
                } else {
                    // For NONE the detail list becomes the single selection label, and the
                    // local-search, detail and store-name filters are cleared.
                    List placeholderList = CollectionsKt.listOf(viewModel.areaSelectionLabel);
                    viewModel.areaList.setValue(placeholderList);
                    StoreSearch search = (StoreSearch) searchParams.getValue();
                    search.setLocalSearch(null);
                    search.setLocalSearchDetail(null);
                    search.setStoreName(null);
                }
                ((StoreSearch) searchParams.getValue()).setLocalSearch(areaType.getCode());
            }
            break;
        }
        case 5: {
            final StoreViewModel viewModel = this.viewModel;
            final boolean resolved = (viewModel != null);
            if (resolved) {
                // position indexes the current areaList, so the detail spinner must show that same
                // list; e.g. choosing the label entry gives "" and any other item is stored as it
                // is.
                String item = (String) ((List) viewModel.areaList.getValue()).get(position);
                Timber.Forest.d("select item >>> " + item);
                // the placeholder entry clears the detail filter
                ((StoreSearch) viewModel.searchParams.getValue()).setLocalSearchDetail(Intrinsics.areEqual(item, viewModel.areaSelectionLabel) ? "" : item);
            }
            break;
        }
    }

  }
}
