/*
 * Binds the order screen to a PurpleOrderViewModel. It captures views, routes four button clicks
 * to the view model, and refreshes the cart count, store button, category strip, tabs and product
 * pager from five LiveData sources. Change sources set bits in mDirtyFlags; executeBindings swaps
 * those bits out under the lock, computes values only for the groups whose bits are set, then
 * writes those groups to the views. It keeps at most one tab-selection listener attached, building
 * a new one whenever the view model is set or everything is invalidated.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelKt;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.order.OrderDetailView;
import app.order.PurpleOrderTabListener;
import app.order.RecentStoreCoroutine;
import app.order.StorePopupCheckAction;
import app.session.AppState;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;
import ui.base.LoginCheckViewModel;
import ui.base.NetworkExceptionHandler;


import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Store;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.order.PurpleOrderViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class PurpleOrderBindingImpl extends PurpleOrderBinding implements ClickListener.Listener {

    /**
     * Maps ids of views without binding expressions to slots 10 to 15 of the 16-slot bindings
     * array. Slots 0 to 9 hold the tagged views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // views
    public final ImageView backButton;
    /**
     * These fields, together with backButton above, come from slots 1 to 3 and 6. The other tagged
     * slots are passed to the superclass.
     */
    public final androidx.appcompat.widget.AppCompatButton pickupButton;
    public final android.widget.ImageView locationIcon;
    public final android.widget.TextView storeDistanceText;

    /**
     * Bits: 1 category items, 2 cart count, 4 categories, 8 goods items, 16 selected store, 32
     * view model variable, 64 full invalidation. executeBindings adds higher bits only to its
     * local copy in the store branch. The -1 start value is overwritten with 64 by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    // the tab listener currently attached to tabs
    private PurpleOrderTabListener mTabListener;

    // click listeners
    public final ClickListener callback3;
    /**
     * Indexes passed back to onClick: 1 back button, 2 location icon, 3 secondButton, 4
     * firstButton. The listeners are attached while bit 64 is set.
     */
    public final ClickListener callback4;
    public final ClickListener callback1;
    public final ClickListener callback2;

    static {
        VIEWS_WITH_IDS.put(R.id.appbar, 10);
        VIEWS_WITH_IDS.put(R.id.collapsingToolbar, 11);
        VIEWS_WITH_IDS.put(R.id.header, 12);
        VIEWS_WITH_IDS.put(R.id.toolbar, 13);
        VIEWS_WITH_IDS.put(R.id.minMenu, 14);
        VIEWS_WITH_IDS.put(R.id.scrollView, 15);
    }

    public PurpleOrderBindingImpl(final DataBindingComponent component, final android.view.View view) {
        // This layout has no included layouts, so null is passed instead of an IncludedLayouts
        // table.
        this(component, view, mapBindings(component, view, 16, null, VIEWS_WITH_IDS));
    }

    @SuppressWarnings("this-escape")
    private PurpleOrderBindingImpl(final DataBindingComponent component, final android.view.View view, final Object[] bindings) {
        // The superclass receives the root and the views at slots 4, 5, 7, 8 and 9, typed as these
        // casts require.
        super(component, view, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (android.widget.HorizontalScrollView) bindings[8], (androidx.appcompat.widget.AppCompatButton) bindings[5], (androidx.appcompat.widget.AppCompatButton) bindings[4], (com.google.android.material.tabs.TabLayout) bindings[7], (androidx.viewpager2.widget.ViewPager2) bindings[9]);

        final AppBarLayout appBarLayout = (AppBarLayout) bindings[10];
        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[11];
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        final View headerView = (View) bindings[12];
        final ConstraintLayout minMenuLayout = (ConstraintLayout) bindings[14];
        final HorizontalScrollView scrollBarView = (HorizontalScrollView) bindings[8];
        final NestedScrollView scrollView = (NestedScrollView) bindings[15];
        final AppCompatButton firstButtonView = (AppCompatButton) bindings[5];
        final AppCompatButton secondButtonView = (AppCompatButton) bindings[4];
        final TabLayout tabsView = (TabLayout) bindings[7];
        final MaterialToolbar toolbar = (MaterialToolbar) bindings[13];

        // The layout tags mapBindings relied on are cleared on every captured view before the
        // binding is stored on the root.
        this.coordinator.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.pickupButton = (AppCompatButton) bindings[2];
        this.pickupButton.setTag(null);
        this.locationIcon = (ImageView) bindings[3];
        this.locationIcon.setTag(null);
        this.storeDistanceText = (TextView) bindings[6];
        this.storeDistanceText.setTag(null);
        this.scrollBar.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.tabs.setTag(null);
        this.pager.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // The listeners are created before invalidateAll, because the rebind it requests attaches
        // them.
        this.callback3 = new ClickListener(this, 3);
        this.callback4 = new ClickListener(this, 4);
        this.callback1 = new ClickListener(this, 1);
        this.callback2 = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Accepts only variable id 33, stored as the PurpleOrderViewModel. Bit 0x20 is in every
        // data mask and in 0x60, so a new view model also replaces the tab listener.
        if (33 == variableId) {
            this.viewModel = (PurpleOrderViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }

            notifyPropertyChanged(33);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Flag 0 marks bit 2 for the cart count; any other flag returns false and leaves the bits
     * unchanged.
     */
    public final boolean onChangeViewModelCartCount(final int flag) {
        if (flag == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 0 marks bit 8, which re-reads goods items into the pager.
     */
    public final boolean onChangeViewModelGoodsItems(final int flag) {
        if (flag == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Flag 0 marks bit 16, which recomputes every store-dependent value on the next pass.
     */
    public final boolean onChangeViewModelSelectedStore(final int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 0 marks bit 4, which re-reads the categories into the tabs.
     */
    public final boolean onChangeViewModelCategories(final int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }

            return true;
        }
        return false;
    }

    /**
     * Checks the index 1 to 4 through nested ifs. Any other index does nothing, and so does a null
     * view model.
     */
    @Override
    public final void onClick(final View view, final int index) {
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        PurpleOrderViewModel purpleOrderViewModel = this.viewModel;
                        if (purpleOrderViewModel != null) {
                            // Requires the regular status value to equal Boolean.TRUE.
                            // Intrinsics.areEqual compares null-safely, so a null or false value
                            // sends the user to login instead.
                            AppState appState = purpleOrderViewModel.getUser();
                            if (Intrinsics.areEqual(appState.getRegularStatusLiveData().getValue(), Boolean.TRUE)) {
                                // With location terms agreed, the loading state is set on the view
                                // model scope first, then the recent-store coroutine is launched
                                // in that scope with a NetworkExceptionHandler. Otherwise a
                                // location-use popup is shown with an action built from the view
                                // model.
                                if (appState.isTermsLocationAgreed()) {
                                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(purpleOrderViewModel);
                                    AppUtils.setLoadingState(viewModelScope, purpleOrderViewModel);
                                    BuildersKt.launch(viewModelScope, new NetworkExceptionHandler(purpleOrderViewModel, false), CoroutineStart.DEFAULT, new RecentStoreCoroutine(purpleOrderViewModel, null));
                                } else {
                                    // The navigator is cast to OrderDetailView; a null navigator
                                    // skips the popup.
                                    BaseNavigator viewNav = (OrderDetailView) purpleOrderViewModel.getNavigator();
                                    if (viewNav != null) {
                                        viewNav.showPopupWithAction(PopupType.ORDER_LOCATION_USED, new StorePopupCheckAction(purpleOrderViewModel));
                                    }
                                }
                            } else {
                                BaseNavigator viewNav = (OrderDetailView) purpleOrderViewModel.getNavigator();
                                if (viewNav != null) {
                                    viewNav.navigateToLogin(null);
                                }
                            }
                        }
                    }
                } else {
                    // Index 3, from secondButton, asks the view model to check the order location.
                    PurpleOrderViewModel purpleOrderViewModel = this.viewModel;
                    if (purpleOrderViewModel != null) {
                        purpleOrderViewModel.checkOrderLocation();
                    }
                }
            } else {
                // Index 2, from the location icon, navigates according to the login state.
                LoginCheckViewModel loginCheckViewModel = this.viewModel;
                if (loginCheckViewModel != null) {
                    loginCheckViewModel.navigateByLoginState();
                }
            }
        } else {
            // Index 1, from the back button, finishes the navigator.
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                baseViewModel.finishNavigator();
            }
        }
    }

    /**
     * Works in two phases on a local copy of the bits: it computes values for each set group, then
     * writes only those groups to the views. Bits set by other threads during the pass stay in
     * mDirtyFlags for the next pass.
     */
    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final PurpleOrderViewModel vmCategory = this.viewModel;
        List categoryItems;
        boolean hasItems;
        Store storeInfo;
        int hasStore;
        Drawable startIcon;
        Drawable background;
        int textColor;
        Drawable endIcon;
        String distanceText;
        String countText;
        int distanceVisibility;
        List productItems;
        int searchVisibility;
        List categoryLabels;
        PurpleOrderTabListener tabListener;

        // 0x7F covers bits 1 to 64. When none of them is set, every value falls to its default in
        // the final else and no view is written.
        if ((l & 0x7FL) != 0L) {
            if ((l & 0x61L) != 0L) {
                final InitialLiveData categoryItemsLd = vmCategory != null ? vmCategory.categoryItems : null;
                // Slot 0 observes category items, so their changes arrive as index 0 and bit 1.
                updateLiveDataRegistration(0, categoryItemsLd);
                if (categoryItemsLd != null) {
                    categoryItems = (List) categoryItemsLd.getValue();
                } else {
                    categoryItems = null;
                }
            } else {
                categoryItems = null;
            }

            if ((l & 0x62L) != 0L) {
                final LiveData<Integer> cartCountLd = vmCategory != null ? vmCategory.cartCount : null;
                updateLiveDataRegistration(1, cartCountLd);

                // safeUnbox turns a null value into 0. A count of 3 gives text "3" and hasItems
                // true; a null or 0 count gives "0" and hasItems false.
                int count = ViewDataBinding.safeUnbox(cartCountLd != null ? cartCountLd.getValue() : null);
                countText = String.valueOf(count);
                hasItems = count > 0;
            } else {
                countText = null;
                hasItems = false;
            }

            // A new listener is built only when the view model or everything changed. A null view
            // model yields null, so below the old listener is removed and none is added.
            if ((l & 0x60L) != 0L && vmCategory != null) {
                tabListener = new PurpleOrderTabListener(vmCategory);
            } else {
                tabListener = null;
            }

            if ((l & 0x64L) != 0L) {
                final LiveData categoryLabelsLd = vmCategory != null ? vmCategory.categories : null;
                updateLiveDataRegistration(2, categoryLabelsLd);
                if (categoryLabelsLd != null) {
                    categoryLabels = (List) categoryLabelsLd.getValue();
                } else {
                    categoryLabels = null;
                }
            } else {
                categoryLabels = null;
            }

            if ((l & 0x68L) != 0L) {
                final InitialLiveData productItemsLd = vmCategory != null ? vmCategory.goodsItems : null;
                updateLiveDataRegistration(3, productItemsLd);

                if (productItemsLd != null)
                    productItems = (List) productItemsLd.getValue();
                else
                    productItems = null;
            } else {
                productItems = null;
            }

            long storeFlags = l & 0x70L;
            if (storeFlags != 0L) {
                // The store is read from the user state the view model returns, not from the view
                // model itself. Slot 4 routes its changes to bit 16.
                final LiveData selectedStoreLd = vmCategory != null ? vmCategory.getUser().getStoreListLiveData() : null;
                updateLiveDataRegistration(4, selectedStoreLd);
                storeInfo = selectedStoreLd != null ? (Store) selectedStoreLd.getValue() : null;

                // hasStore and noStore are complementary 1/0 values that select every
                // store-dependent value below.
                hasStore = storeInfo != null ? 1 : 0;
                int noStore = storeInfo == null ? 1 : 0;

                // the 0x400 bit decides below whether the store name is read
                if (storeFlags != 0L) {
                    if (hasStore != 0)
                        l = l | 256L | 1024L | 4096L | 16384L | 262144L | 1048576L;
                    else
                        l = l | 128L | 512L | 2048L | 8192L | 131072L | 524288L;
                }
                if ((l & 0x70L) != 0L) {
                    if (noStore != 0)
                        l = l | 65536L;
                    else
                        l = l | 32768L;
                }

                String distance = storeInfo != null ? storeInfo.getStoreDistance() : null;
                // 0 and 8 are View.VISIBLE and View.GONE, so the distance shows only with a store.
                // searchVisibility uses 4, View.INVISIBLE, which hides firstButton but keeps its
                // space once a store is selected.
                distanceVisibility = hasStore != 0 ? 0 : 8;
                // With a store, secondButton gets the white location icon, purple shape, white
                // text and no end icon. Without one, it gets the not-selected icon, the white
                // shape with gray stroke, black text and the search end icon.
                startIcon = AppCompatResources.getDrawable(this.secondButton.getContext(),
                        hasStore != 0 ? R.drawable.ic_location_white : R.drawable.ic_location_not_selected);
                background = AppCompatResources.getDrawable(this.secondButton.getContext(),
                        hasStore != 0 ? R.drawable.shape_20_purple : R.drawable.shape_20_white_stroke_gray);
                textColor = getColorFromResource(this.secondButton, hasStore != 0 ? R.color.white : R.color.black);
                if (hasStore != 0) {
                    endIcon = null;
                } else {
                    endIcon = AppCompatResources.getDrawable(this.secondButton.getContext(), R.drawable.ic_btn_search);
                }
                searchVisibility = noStore != 0 ? 0 : 4;
                // The formatted distance is written even without a store; in that case the
                // distance view is GONE.
                distanceText = AppUtils.formatDistance(distance);
            } else {
                storeInfo = null;
                endIcon = null;
                distanceText = null;
                startIcon = null;
                background = null;
                textColor = 0;
                distanceVisibility = 0;
                hasStore = 0;
                searchVisibility = 0;
            }
        } else {
            storeInfo = null;
            endIcon = null;
            distanceText = null;
            categoryItems = null;
            startIcon = null;
            hasItems = false;
            searchVisibility = 0;
            background = null;
            textColor = 0;
            countText = null;
            tabListener = null;
            categoryLabels = null;
            distanceVisibility = 0;
            productItems = null;
            hasStore = 0;
        }

        // name is the store name only when bit 0x400 was set above, which requires a store. With
        // no store, the select_store string replaces it. When the store bits are clear, name is
        // null and secondButton is not written.
        String name = (l & 0x400L) != 0L && storeInfo != null ? storeInfo.getStoreName() : null;
        long storeFlags = l & 0x70L;
        if (storeFlags != 0L) {
            if (hasStore == 0) {
                name = this.secondButton.getResources().getString(R.string.select_store);
            }
        } else {
            name = null;
        }

        // Bit 64 is set by invalidateAll, so the four click listeners are attached on each full
        // invalidation.
        if ((l & 0x40L) != 0L) {
            this.backButton.setOnClickListener(callback1);
            this.locationIcon.setOnClickListener(callback2);
            this.firstButton.setOnClickListener(callback4);
            this.secondButton.setOnClickListener(callback3);
        }

        if ((l & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.pickupButton, countText);
            this.pickupButton.setVisibility(VisibilityUtils.toVisibility(hasItems));
        }

        if (storeFlags != 0L) {
            TextViewBindingAdapter.setText(this.storeDistanceText, distanceText);
            this.storeDistanceText.setVisibility(distanceVisibility);
            this.firstButton.setVisibility(searchVisibility);
            this.secondButton.setBackground(background);

            // Only the start drawable is replaced; top, end and bottom are kept from the button's
            // current relative drawables. Bounds are set first because
            // setCompoundDrawablesRelative uses each drawable's bounds as they are.
            final TextView storeButton = this.secondButton;
            if (startIcon != null) {
                startIcon.setBounds(0, 0, startIcon.getIntrinsicWidth(), startIcon.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = storeButton.getCompoundDrawablesRelative();
            storeButton.setCompoundDrawablesRelative(startIcon, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);

            // Reading the drawables again picks up the start icon just set, so only the end slot
            // changes here. A null endIcon removes the search icon.
            final TextView storeButton1 = this.secondButton;
            if (endIcon != null) {
                endIcon.setBounds(0, 0, endIcon.getIntrinsicWidth(), endIcon.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative1 = storeButton1.getCompoundDrawablesRelative();
            storeButton1.setCompoundDrawablesRelative(compoundDrawablesRelative1[0], compoundDrawablesRelative1[1], endIcon,
                    compoundDrawablesRelative1[3]);

            TextViewBindingAdapter.setText(this.secondButton, name);
            this.secondButton.setTextColor(textColor);
        }

        // Category items are rebuilt into the horizontal scroll bar on bits 1, 32 or 64.
        if ((l & 0x61L) != 0L)
            RecyclerUiUtils.addItemViews(this.scrollBar, categoryItems);

        // The old listener is removed before the new one is added, so tabs from an earlier view
        // model never trigger alongside the current one. mTabListener records which listener to
        // remove next time.
        if ((l & 0x60L) != 0L) {
            if (this.mTabListener != null) {
                this.tabs.removeOnTabSelectedListener(this.mTabListener);
            }
            this.mTabListener = tabListener;
            if (tabListener != null) {
                this.tabs.addOnTabSelectedListener(tabListener);
            }
        }

        // Category labels go to the tabs and goods items to the pager, each only when their own
        // bit, the view model bit or the invalidation bit is set.
        if ((l & 0x64L) != 0L) {
            RecyclerUiUtils.setTabCategories(this.tabs, categoryLabels);
        }

        if ((l & 0x68L) != 0L)
            RecyclerUiUtils.setPagerItems(this.pager, productItems);
    }

    /**
     * Only this binding's own bits count, because it contains no included bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the bits to 64, which every group mask in executeBindings includes, so the next pass
     * recomputes and rewrites every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Maps registration slots 0 to 4 to bits 1, 2, 4, 8 and 16. Any other slot, or a flag other
     * than 0, returns false.
     */
    @Override
    public final boolean onFieldChange(final int index, Object object, final int flag) {
        boolean result;
        switch (index) {
            case 0 -> {
                InitialLiveData categoryItemsLd = (InitialLiveData) object;
                result = false;
                if (flag == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        result = true;
                    }
                }
            }
            case 1 -> {
                LiveData cartCountLd = (LiveData) object;
                result = this.onChangeViewModelCartCount(flag);
            }
            case 2 -> {
                LiveData categoriesLd = (LiveData) object;
                result = this.onChangeViewModelCategories(flag);
            }
            case 3 -> {
                InitialLiveData goodsItemsLd = (InitialLiveData) object;
                result = this.onChangeViewModelGoodsItems(flag);
            }
            case 4 -> {
                LiveData selectedStoreLd = (LiveData) object;
                result = this.onChangeViewModelSelectedStore(flag);
            }
            default -> {
                return false;
            }
        }
        if (result) return true;
        return false;
    }
}
