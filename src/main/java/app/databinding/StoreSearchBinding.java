/*
 * Binds the store-search bottom sheet to a MainViewModel and a BottomSelectStoreDialogViewModel.
 * executeBindings() registers four LiveData values of the main view model in slots 0 to 3: select
 * type, store items, search keyword and list type. Their changes reach onFieldChange, which sets
 * one dirty bit per slot, and the next pass recomputes only the views tied to the set bits. Tab
 * clicks, the search icon and the keyboard's done action run one of three nested Function0
 * handlers acting on the main view model, while the close button asks the dialog view model's
 * navigator to close. Search text flows both ways between the EditText and the keyword LiveData.
 */
package app.databinding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelKt;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.EditorDoneListener;
import app.common.HideKeyboardClickListener;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.StoreItem;
import app.main.actions.NoOpCallback;
import app.main.actions.StoreFavoriteLoader;
import app.touch.ListItem;
import dialog.StoreDialogNavigator;
import ui.base.BaseNavigator;
import navigator.CloseableState;
import ui.base.NavigatorViewModel;
import ui.base.NetworkExceptionHandler;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Store;
import com.weldetec.purpleorder.data.remote.response.StoreResult;
import com.weldetec.purpleorder.data.type.StoreListType;
import com.weldetec.purpleorder.data.type.StoreSelectType;
import com.weldetec.purpleorder.ui.activity.main.MainViewModel;
import com.weldetec.purpleorder.ui.popup.store.BottomSelectStoreDialogViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are refreshed from dirty bits. Bits 0x1, 0x2, 0x4 and 0x8 track the four observed fields,
 * 0x10 a new mainViewModel, 0x20 a new storeViewModel, and 0x40 the full pass requested by invalidateAll().
 */
public final class StoreSearchBinding extends MainStoreSheetBinding implements ClickListener.Listener {
    /**
     * Ids of the six views without bindings, placed in slots 8 to 13 of the 14-slot array from
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Each handler is created on the first pass that has a main view model and then reused; later
     * passes only repoint its viewModel field.
     */
    public StoreFilterHandler storeFilterHandler;
    public OrderClickHandler orderClickHandler;
    public RefreshClickHandler refreshClickHandler;
    // Two-way binding: pushes the edited search text back into the view model.
    public final androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            StoreSearchBinding binding = StoreSearchBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.searchEdit);
            // If there is no main view model or no keyword LiveData, the typed text is not stored
            // anywhere.
            MainViewModel mainViewModel = binding.mainViewModel;
            if (mainViewModel != null) {
                androidx.lifecycle.MutableLiveData<String> searchKeyword = mainViewModel.getStoreSearchKeyword();
                if (searchKeyword != null) {
                    searchKeyword.setValue(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then narrows it to 0x40.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageButton closeButton;
    public final EditText searchEdit;
    public final ImageView searchIcon;
    public final ClickListener closeClickListener;

    static {
        viewIdMap.put(R.id.bottomView, 8);
        viewIdMap.put(R.id.close, 9);
        viewIdMap.put(R.id.icon, 10);
        viewIdMap.put(R.id.title, 11);
        viewIdMap.put(R.id.line, 12);
        viewIdMap.put(R.id.search, 13);
    }

    public StoreSearchBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private StoreSearchBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 2, 5, 6 and 7 go to the superclass, which holds the title, the two tab views and
        // the store list; slots 1, 3 and 4 stay in this class.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (RecyclerView) bindings[7]);
        this.titleView.setTag(null);
        this.addressView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.closeButton = (AppCompatImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.searchEdit = (EditText) bindings[3];
        this.searchEdit.setTag(null);
        this.searchIcon = (ImageView) bindings[4];
        this.searchIcon.setTag(null);
        this.nameView.setTag(null);
        this.storeList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.closeClickListener = new ClickListener(this, 1);
        // Must run after closeClickListener is assigned, since the pass it requests attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 21 is the main view model variable and 33 the store dialog view model; other ids are
        // reported as not handled.
        if (21 == n) {
            this.setMainViewModel((MainViewModel) o);
            return true;
        } else if (33 == n) {
            this.setStoreViewModel((BottomSelectStoreDialogViewModel) o);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setMainViewModel(final MainViewModel mainViewModel) {
        super.mainViewModel = mainViewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass redo everything that reads mainViewModel, including the
            // LiveData registrations and the click handlers.
            dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setStoreViewModel(final BottomSelectStoreDialogViewModel storeViewModel) {
        super.storeViewModel = storeViewModel;
        synchronized (this) {
            // onClick reads storeViewModel when the close button is pressed, so a new value takes
            // effect without any view being rebound.
            dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        boolean changed = false;
        // Each localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // select type, 1 store items, 2 search keyword, 3 list type. A fieldId other than 0 is
        // ignored and returns false.
        switch (localFieldId) {
            case 3: {
                return this.onChangeStoreListType(fieldId);
            }
            case 2: {
                return this.onChangeSearchText(fieldId);
            }
            case 1: {
                return this.onChangeSelectType(fieldId);
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    /**
     * Called for slot 1, which holds the store items LiveData, so it marks bit 0x2 and the next
     * pass refreshes the list.
     */
    public final boolean onChangeSelectType(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for slot 3, the list type; bit 0x8 makes the next pass restyle both tabs.
     */
    public final boolean onChangeStoreListType(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for slot 2, the search keyword; bit 0x4 makes the next pass copy the keyword into the
     * search field.
     */
    public final boolean onChangeSearchText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(final View view, final int n) {
        // Only the close button uses this listener, so the id is not checked; nothing happens
        // without a dialog view model or navigator.
        final NavigatorViewModel storeViewModel = this.storeViewModel;
        if (storeViewModel != null) {
            final CloseableState navigator = (StoreDialogNavigator) storeViewModel.getNavigator();
            if (navigator != null) {
                navigator.close();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MainViewModel mainViewModel = this.mainViewModel;
        StoreFilterHandler storeFilterHandler;
        OrderClickHandler orderClickHandler;
        RefreshClickHandler refreshClickHandler;
        String searchText;
        int favoriteTextColor;
        Drawable favoriteBackground;
        Drawable nearBackground;
        int nearTextColor;
        List list;
        String selectMessage;
        boolean isOrder;
        // 0x5F covers the four LiveData bits, a new main view model (0x10) and a full pass (0x40).
        // When only 0x20 is set, every value keeps its empty default and none of the blocks below
        // runs.
        if ((0x5FL & dirtyFlags) != 0x0L) {
            // Handlers are bound only on a full pass or a new main view model; with a null model
            // they stay null and the listeners below wrap null.
            if ((dirtyFlags & 0x50L) != 0x0L && mainViewModel != null) {
                storeFilterHandler = this.storeFilterHandler;
                if (storeFilterHandler == null) {
                    storeFilterHandler = new StoreFilterHandler();
                    this.storeFilterHandler = storeFilterHandler;
                }
                storeFilterHandler.viewModel = mainViewModel;
                orderClickHandler = this.orderClickHandler;
                if (orderClickHandler == null) {
                    orderClickHandler = new OrderClickHandler();
                    this.orderClickHandler = orderClickHandler;
                }
                orderClickHandler.viewModel = mainViewModel;
                refreshClickHandler = this.refreshClickHandler;
                if (refreshClickHandler == null) {
                    refreshClickHandler = new RefreshClickHandler();
                    this.refreshClickHandler = refreshClickHandler;
                }
                refreshClickHandler.viewModel = mainViewModel;
            } else {
                storeFilterHandler = null;
                refreshClickHandler = null;
                orderClickHandler = null;
            }
            if ((dirtyFlags & 0x51L) != 0x0L) {
                MutableInitialLiveData storeSelectType;
                if (mainViewModel != null) {
                    storeSelectType = mainViewModel.getStoreSelectType();
                } else {
                    storeSelectType = null;
                }
                // Re-registering on each evaluation keeps slot 0 on the current view model's
                // LiveData, so its later changes come back as localFieldId 0.
                updateLiveDataRegistration(0, storeSelectType);
                StoreSelectType selectType;
                if (storeSelectType != null) {
                    selectType = (StoreSelectType) storeSelectType.getValue();
                } else {
                    selectType = null;
                }
                selectMessage = selectType != null ? selectType.getMessage() : null;
                // Example: ORDER gives isOrder true, so both tabs get the visibility
                // VisibilityUtils returns for true; any other type or null gives false.
                isOrder = selectType == StoreSelectType.ORDER;
            } else {
                isOrder = false;
                selectMessage = null;
            }
            if ((dirtyFlags & 0x52L) != 0x0L) {
                MutableInitialLiveData storeItems;
                if (mainViewModel != null) {
                    storeItems = mainViewModel.getStoreItems();
                } else {
                    storeItems = null;
                }
                // Slot 1: a later change to the store items comes back through onFieldChange and
                // sets bit 0x2.
                updateLiveDataRegistration(1, storeItems);
                if (storeItems != null) {
                    list = (List) storeItems.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((dirtyFlags & 0x54L) != 0x0L) {
                LiveData searchKeyword;
                if (mainViewModel != null) {
                    searchKeyword = mainViewModel.getStoreSearchKeyword();
                } else {
                    searchKeyword = null;
                }
                // Slot 2: a later keyword change, including one written by searchTextListener,
                // sets bit 0x4.
                updateLiveDataRegistration(2, searchKeyword);
                if (searchKeyword != null) {
                    searchText = (String) searchKeyword.getValue();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            final long listTypeFlags = dirtyFlags & 0x58L;
            if (listTypeFlags != 0x0L) {
                MutableInitialLiveData storeListType;
                if (mainViewModel != null) {
                    storeListType = mainViewModel.getStoreListType();
                } else {
                    storeListType = null;
                }
                // Slot 3: a later list type change sets bit 0x8.
                updateLiveDataRegistration(3, storeListType);
                StoreListType listType;
                if (storeListType != null) {
                    listType = (StoreListType) storeListType.getValue();
                } else {
                    listType = null;
                }
                // Example: FAVORITE gives the favorite tab (addressView) default_color text and
                // the underline drawable, while the near tab (nameView) gets the line color and no
                // background. NEAR swaps them, and a null type styles both tabs as unselected.
                final boolean isFavorite = listType == StoreListType.FAVORITE;
                final boolean isNear = listType == StoreListType.NEAR;
                if (listTypeFlags != 0x0L) {
                    if (isFavorite) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x58L) != 0x0L) {
                    if (isNear) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                    }
                }
                final TextView favoriteTab = this.addressView;
                favoriteTextColor = isFavorite ? getColorFromResource(favoriteTab, R.color.default_color)
                        : getColorFromResource(favoriteTab, R.color.line);
                favoriteBackground = isFavorite
                        ? AppCompatResources.getDrawable(this.addressView.getContext(), R.drawable.selector_category_underline) : null;
                nearBackground = isNear
                        ? AppCompatResources.getDrawable(this.nameView.getContext(), R.drawable.selector_category_underline) : null;
                nearTextColor = isNear ? getColorFromResource(this.nameView, R.color.default_color)
                        : getColorFromResource(this.nameView, R.color.line);
            } else {
                favoriteTextColor = 0;
                nearBackground = null;
                nearTextColor = 0;
                favoriteBackground = null;
            }
        } else {
            favoriteTextColor = 0;
            nearBackground = null;
            nearTextColor = 0;
            storeFilterHandler = null;
            refreshClickHandler = null;
            orderClickHandler = null;
            list = null;
            selectMessage = null;
            searchText = null;
            favoriteBackground = null;
            isOrder = false;
        }
        // Runs on a full pass, a new main view model or a select type change; title text and tab
        // visibility both come from the select type.
        if ((0x51L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, selectMessage);
            this.addressView.setVisibility(VisibilityUtils.toVisibility(isOrder));
            this.nameView.setVisibility(VisibilityUtils.toVisibility(isOrder));
        }
        if ((0x58L & dirtyFlags) != 0x0L) {
            this.addressView.setBackground(favoriteBackground);
            this.addressView.setTextColor(favoriteTextColor);
            this.nameView.setBackground(nearBackground);
            this.nameView.setTextColor(nearTextColor);
        }
        // New wrapper listeners are built each time from the handlers computed above. The refresh
        // handler goes on the favorite tab, the order handler on the near tab, and the filter
        // handler on both the search icon and the editor's done action.
        if ((0x50L & dirtyFlags) != 0x0L) {
            this.addressView.setOnClickListener(new HideKeyboardClickListener(this.addressView, refreshClickHandler));
            this.searchEdit.setOnEditorActionListener(new EditorDoneListener(this.searchEdit, storeFilterHandler));
            this.searchIcon.setOnClickListener(new HideKeyboardClickListener(this.searchIcon, storeFilterHandler));
            this.nameView.setOnClickListener(new HideKeyboardClickListener(this.nameView, orderClickHandler));
        }
        // 0x40 is set only by invalidateAll(), so the close listener and the text listener are attached only
        // on a full pass.
        if ((0x40L & dirtyFlags) != 0x0L) {
            this.closeButton.setOnClickListener(this.closeClickListener);
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.searchTextListener);
        }
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so a
        // keyword the field itself wrote back does not start a loop.
        if ((dirtyFlags & 0x54L) != 0x0L) {
            TextViewBindingAdapter.setText(this.searchEdit, searchText);
        }
        if ((dirtyFlags & 0x52L) != 0x0L) {
            // The list is whatever the store items LiveData holds, such as the matches
            // StoreFilterHandler publishes.
            RecyclerUiUtils.setItems(this.storeList, list);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-pass bit; it alone passes every mask tested in executeBindings,
            // so no other bit is needed.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Resets the search to its starting state: clearing the keyword and choosing FAVORITE fire the
     * slot 2 and slot 3 observers. Then a loading state is set and StoreFavoriteLoader runs in the
     * view model's coroutine scope under NetworkExceptionHandler. viewModel must be set before
     * invoke, as executeBindings does, since it is dereferenced without a check.
     */
    public static final class RefreshClickHandler implements Function0<Unit> {
        public MainViewModel viewModel;

        @Override
        public final Unit invoke() {
            final MainViewModel viewModel = this.viewModel;
            viewModel.getStoreSearchKeyword().setValue("");
            viewModel.getStoreListType().setValue(StoreListType.FAVORITE);
            final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            AppUtils.setLoadingState(scope, viewModel);
            BuildersKt.launch(scope, new NetworkExceptionHandler(viewModel, false), CoroutineStart.DEFAULT, (sc, cont) -> new StoreFavoriteLoader(viewModel).invoke(cont));
            return Unit.INSTANCE;
        }
    }

    /**
     * Asks the main view model for stores in ORDER selection mode, with a completion callback that
     * does nothing; viewModel must be set first.
     */
    public static final class OrderClickHandler implements Function0<Unit> {
        public MainViewModel viewModel;

        @Override
        public final Unit invoke() {
            final MainViewModel viewModel = this.viewModel;
            viewModel.requestStore(StoreSelectType.ORDER, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Filters the last StoreResult by the current search keyword and publishes the matches as list
     * items. A store is kept when its name contains the keyword or, failing that, its address
     * does. The check is case-sensitive, and a null keyword counts as empty, which every name
     * contains, so all stores are kept. Example: keyword "Main" with name "Cafe One" and address
     * "12 Main St" keeps the store through the address check.
     */
    public static final class StoreFilterHandler implements Function0<Unit> {
        public MainViewModel viewModel;

        @Override
        public final Unit invoke() {
            final MainViewModel viewModel = this.viewModel;
            final StoreResult storeResult = viewModel.getStoreResult();
            if (storeResult != null) {
                final List<Store> storeList = storeResult.getStoreList();
                if (storeList != null) {
                    final ArrayList<Store> filtered = new ArrayList<>();
                    for (final Store store : storeList) {
                        final String storeName = store.getStoreName();
                        final LiveData searchKeyword = viewModel.getStoreSearchKeyword();
                        String keyword = (String) searchKeyword.getValue();
                        String addressKeyword = "";
                        if (keyword == null) {
                            keyword = "";
                        }
                        boolean matches;
                        if (!StringsKt.contains(storeName, keyword, false)) {
                            final String storeAddress = store.getStoreAddress();
                            final String value = (String) searchKeyword.getValue();
                            if (value != null) {
                                addressKeyword = value;
                            }
                            matches = StringsKt.contains(storeAddress, addressKeyword, false);
                        } else {
                            matches = true;
                        }
                        if (matches) {
                            filtered.add(store);
                        }
                    }
                    final ArrayList<ListItem> items = new ArrayList<>();
                    for (final Store store : filtered) {
                        // Each item receives the select type and navigator read at filter time.
                        items.add(new StoreItem(viewModel.getStoreSelectType().getValue(), store, (BaseNavigator) viewModel.getNavigator()));
                    }
                    // Setting the items triggers slot 1 and bit 0x2, and the next pass hands the
                    // list to the RecyclerView. With no result or a null store list, the items are
                    // left as they were.
                    viewModel.getStoreItems().setValue(items);
                }
            }
            return null;
        }
    }
}
