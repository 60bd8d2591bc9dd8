/*
 * Binds the order screen to an OrderViewModel. Nine LiveData fields of the view model drive list
 * contents, panel visibility, a point counter, a greeting text and the floating reserve button,
 * and eight click ids drive navigation. The constructor maps 32 view slots, wires the
 * ClickListener callbacks and calls invalidateAll. Observer slots 0 to 8 set bits 0x1 to 0x100 in
 * mDirtyFlags, the view model sets 0x200 and a full rebind sets 0x400. executeBindings reads each
 * LiveData only when its own bit or one of 0x600 is set. The cart, option and reserve widgets all
 * follow vm.isEmpty, which onClick ids 5 and 6 change.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Member;
import com.weldetec.purpleorder.ui.main.order.OrderViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import app.codec.VisibilityUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import kotlin.jvm.internal.Intrinsics;
import order.OrderNavigator;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;
import ui.base.LoginCheckViewModel;

public final class OrderBinding2 extends OrderBinding implements ClickListener.Listener {

    /**
     * Maps view ids that carry no binding expression to slots 21 to 31; slots 0 to 20 are the
     * views tagged in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView wishProductText;
    public final LinearLayout recommendLayout;
    public final LinearLayout orderListLayout;
    public final ImageView historyIcon;
    public final LinearLayout menuPurchaseLayout;
    public final LinearLayout menuGiftLayout;
    public final LinearLayout menuCardLayout;
    public final TextView reserveText;
    public final ImageView reserveIcon;
    public final AppCompatButton countButton;
    public final LinearLayout wishLayout;

    public final ClickListener mCallback2;
    public final ClickListener mCallback6;
    public final ClickListener mCallback7;
    public final ClickListener mCallback3;
    public final ClickListener mCallback8;
    public final ClickListener mCallback4;
    public final ClickListener mCallback1;
    public final ClickListener mCallback5;

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x400.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.appbar, 21);
        sViewsWithIds.put(R.id.collapsingToolbar, 22);
        sViewsWithIds.put(R.id.header, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.guide_1, 25);
        sViewsWithIds.put(R.id.guide_2, 26);
        sViewsWithIds.put(R.id.guide_3, 27);
        sViewsWithIds.put(R.id.guide_4, 28);
        sViewsWithIds.put(R.id.coffeebeancard, 29);
        sViewsWithIds.put(R.id.scrollView, 30);
        sViewsWithIds.put(R.id.guide_content_4, 31);
    }

    public OrderBinding2(DataBindingComponent bindingComponent, View root) {
        // 32 is the slot count; the layout includes no other layouts, hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private OrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 20 hold the views the superclass and this class bind to; slots 21 to 31 are
        // only looked up here.
        super(bindingComponent, root,
                (CoordinatorLayout) bindings[0],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[13],
                (RecyclerView) bindings[18],
                (RecyclerView) bindings[16],
                (RecyclerView) bindings[20],
                (ConstraintLayout) bindings[10]);
        AppBarLayout appbar = (AppBarLayout) bindings[21];
        ImageView coffeebeancard = (ImageView) bindings[29];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[22];
        Guideline guide1 = (Guideline) bindings[25];
        Guideline guide2 = (Guideline) bindings[26];
        Guideline guide3 = (Guideline) bindings[27];
        Guideline guide4 = (Guideline) bindings[28];
        Guideline guideContent4 = (Guideline) bindings[31];
        View header = (View) bindings[23];
        NestedScrollView scrollView = (NestedScrollView) bindings[30];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[24];

        // Clearing the layout tags stops them being read later; the root then carries this binding
        // under R.id.dataBinding.
        coordinator.setTag(null);
        headerPanel.setTag(null);
        cartPanel.setTag(null);
        optionPanel.setTag(null);
        countButton = (AppCompatButton) bindings[1];
        countButton.setTag(null);
        wishLayout = (LinearLayout) bindings[14];
        wishLayout.setTag(null);
        wishProductText = (TextView) bindings[15];
        wishProductText.setTag(null);
        recommendLayout = (LinearLayout) bindings[17];
        recommendLayout.setTag(null);
        orderListLayout = (LinearLayout) bindings[19];
        orderListLayout.setTag(null);
        historyIcon = (ImageView) bindings[2];
        historyIcon.setTag(null);
        menuPurchaseLayout = (LinearLayout) bindings[4];
        menuPurchaseLayout.setTag(null);
        menuGiftLayout = (LinearLayout) bindings[5];
        menuGiftLayout.setTag(null);
        menuCardLayout = (LinearLayout) bindings[6];
        menuCardLayout.setTag(null);
        reserveIcon = (ImageView) bindings[8];
        reserveIcon.setTag(null);
        reserveText = (TextView) bindings[9];
        reserveText.setTag(null);
        summaryPanel.setTag(null);
        menuList.setTag(null);
        categoryList.setTag(null);
        sideList.setTag(null);
        bottomList.setTag(null);
        footerPanel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each callback id is a sourceId case in onClick; executeBindings decides which view gets
        // which callback.
        mCallback2 = new ClickListener(this, 2);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback8 = new ClickListener(this, 8);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        if (33 == variableId) {
            orderViewModel = (OrderViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            result = true;
        } else result = false;
        return result;
    }

    /**
     * This method and the seven below each mark one bit for one observer slot, and only for
     * fieldId 0, a change of the whole LiveData value; other field ids return false.
     */
    public final boolean onChangePointCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRecommendList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOrderList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWishProductList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOptionVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMember(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                OrderViewModel vm = orderViewModel;
                if (vm != null) {
                    OrderNavigator navigator = vm.getNavigator();
                    if (navigator != null) {
                        // Boolean.TRUE.equals treats a null status the same as false, so the user
                        // is sent to login.
                        if (Boolean.TRUE.equals(vm.userRepository.getRegularStatusLiveData().getValue())) navigator.moveToOrderHistory();
                        else navigator.navigateToLogin(null);
                    }
                }
                break;
            }
            case 2: {
                OrderViewModel vm = orderViewModel;
                if (vm != null) {
                    Object value = vm.userRepository.getRegularStatusLiveData().getValue();
                    // checkNotNull throws a NullPointerException when the status LiveData holds
                    // null; ids 2 to 5 all rely on it being set.
                    Intrinsics.checkNotNull(value);
                    if ((Boolean) value) {
                        OrderNavigator navigator = vm.getNavigator();
                        if (navigator != null) navigator.moveToPurpleOrder();

                    } else {
                        // Only navigateToLogin is needed here, so the navigator is held as a
                        // BaseNavigator.
                        BaseNavigator navigator = (OrderNavigator) vm.getNavigator();

                        if ((navigator != null)) navigator.navigateToLogin(null);
                    }
                }
                break;
            }
            case 3: {
                OrderViewModel vm = orderViewModel;
                if (vm != null) {
                    Object value = vm.userRepository.getRegularStatusLiveData().getValue();
                    Intrinsics.checkNotNull(value);
                    if ((Boolean) value) {
                        OrderNavigator navigator = vm.getNavigator();
                        if (navigator != null) navigator.moveToWholeCake();

                    } else {
                        BaseNavigator navigator = (OrderNavigator) vm.getNavigator();

                        if ((navigator != null)) navigator.navigateToLogin(null);
                    }
                }
                break;
            }
            case 4: {
                OrderViewModel vm = orderViewModel;
                if (vm != null) {
                    Object value = vm.userRepository.getRegularStatusLiveData().getValue();
                    Intrinsics.checkNotNull(value);
                    if ((Boolean) value) {
                        OrderNavigator navigator = vm.getNavigator();
                        if (navigator != null) navigator.moveToYogurt();

                    } else {
                        BaseNavigator navigator = (OrderNavigator) vm.getNavigator();

                        if ((navigator != null)) navigator.navigateToLogin(null);
                    }
                }
                break;
            }
            case 5: {
                OrderViewModel vm = orderViewModel;
                if (vm != null) {
                    Object value = vm.userRepository.getRegularStatusLiveData().getValue();
                    Intrinsics.checkNotNull(value);
                    if ((Boolean) value) {
                        MutableInitialLiveData<Boolean> isEmpty = vm.isEmpty;

                        // Id 5 toggles the floating menu. When isEmpty is false, it shows the
                        // panels and sets isEmpty true at once. When isEmpty is true, it asks the
                        // navigator to hide them and sets isEmpty false only in the completion
                        // lambda.
                        if ((!isEmpty.getValue().booleanValue())) {
                            OrderNavigator navigator = vm.getNavigator();
                            if (navigator != null) navigator.showPanels();
                            isEmpty.setValue(Boolean.TRUE);
                        } else {
                            OrderNavigator navigator = vm.getNavigator();
                            if (navigator != null)
                                navigator.hidePanels(() -> {
                                    vm.isEmpty.setValue(Boolean.FALSE);
                                    return kotlin.Unit.INSTANCE;
                                });

                        }
                    } else {
                        BaseNavigator navigator = (OrderNavigator) vm.getNavigator();

                        if ((navigator != null)) navigator.navigateToLogin(null);
                    }
                }
                break;
            }
            case 6: {
                OrderViewModel vm = orderViewModel;
                if (vm != null) {
                    // Id 6 is wired to the footer panel. It sets isEmpty false, which hides the
                    // cart and option panels on the next pass.
                    vm.isEmpty.setValue(Boolean.FALSE);
                }
                break;
            }
            case 7: {
                // Ids 7 and 8 skip the login check and open the basket and favorites.
                BaseViewModel vm = orderViewModel;
                if (vm != null) {
                    OrderNavigator navigator = (OrderNavigator) vm.getNavigator();

                    if ((navigator != null)) navigator.moveToBasket();
                }
                break;
            }
            case 8: {
                BaseViewModel vm = orderViewModel;
                if (vm != null) {
                    OrderNavigator navigator = (OrderNavigator) vm.getNavigator();

                    if ((navigator != null)) navigator.moveToFavorites();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so that every block below uses the same view model, which may be null.
        OrderViewModel vm = orderViewModel;
        boolean hasProducts;
        boolean isMenuOpen;
        boolean hasOrders;
        List wishProducts;
        boolean hasCount;
        String reserveLabel;
        List recommends;
        boolean hasWishProducts;
        String wishText;
        String countText;
        Drawable reserveDrawable;
        boolean hasRecommends;
        List products;
        boolean loading;
        List orders;
        // 0x7ff covers the nine LiveData bits plus 0x200 and 0x400. When none of them is set,
        // every derived value stays null or false and nothing below touches a view.
        if ((0x7ffL & dirtyFlags) != 0) {
            // Each block tests its own bit plus 0x600. Example: a productList change gives 0x1,
            // and 0x1 & 0x601 = 0x1, so only this block and the matching menuList update run.
            if ((dirtyFlags & 0x601L) != 0) {
                InitialLiveData productList;
                if (vm != null) {
                    productList = vm.productList;
                } else {
                    productList = null;
                }
                // Slot 0 observes the view model's productList; a null view model or field
                // unregisters it.
                updateLiveDataRegistration(0, productList);
                if (productList != null) {
                    products = (List) productList.getValue();
                } else {
                    products = null;
                }
                // A null list and an empty list both give false.
                hasProducts = (products != null ? products.size() : 0) != 0;
            } else {
                hasProducts = false;
                products = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Integer> pointCount;
                if (vm != null) {
                    pointCount = vm.pointCount;
                } else {
                    pointCount = null;
                }
                updateLiveDataRegistration(2, pointCount);
                // safeUnbox turns a null value into 0. Example: a count of 3 gives the text "3"
                // and passes true to toVisibility; 0 or null passes false.
                int count = ViewDataBinding.safeUnbox(pointCount != null ? pointCount.getValue() : null);
                countText = String.valueOf(count);
                hasCount = count > 0;
            } else {
                hasCount = false;
                countText = null;
            }
            // The member LiveData fills the greeting format string in wishProductText.
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Member> memberData;
                if (vm != null) {
                    memberData = vm.member;
                } else {
                    memberData = null;
                }
                updateLiveDataRegistration(3, memberData);
                Member member;
                if (memberData != null) {
                    member = memberData.getValue();
                } else {
                    member = null;
                }
                String name = member != null ? member.getName() : null;
                // A null member passes a null name into the format string.
                wishText = wishProductText.getResources().getString(R.string.today_wish_product, name);
            } else {
                wishText = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                InitialLiveData orderList;
                if (vm != null) {
                    // Slot 4 reads the same productList LiveData as slot 0, here feeding
                    // bottomList and orderListLayout.
                    orderList = vm.productList;
                } else {
                    orderList = null;
                }
                updateLiveDataRegistration(4, orderList);
                if (orderList != null) {
                    orders = (List) orderList.getValue();
                } else {
                    orders = null;
                }
                hasOrders = (orders != null ? orders.size() : 0) != 0;
            } else {
                hasOrders = false;
                orders = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                InitialLiveData wishProductList;
                if (vm != null) {
                    // Slot 5 reads getWholeCakeList and feeds the wish section.
                    wishProductList = vm.getWholeCakeList();
                } else {
                    wishProductList = null;
                }
                updateLiveDataRegistration(5, wishProductList);
                if (wishProductList != null) {
                    wishProducts = (List) wishProductList.getValue();
                } else {
                    wishProducts = null;
                }
                hasWishProducts = (wishProducts != null ? wishProducts.size() : 0) != 0;
            } else {
                wishProducts = null;
                hasWishProducts = false;
            }
            // 0x642 is 0x2 | 0x40 | 0x600, so isEmpty is re-read when either of its two observers
            // fires or the view model changes.
            long menuFlags = dirtyFlags & 0x642L;
            if (menuFlags != 0) {
                InitialLiveData isEmpty;
                if (vm != null) {
                    isEmpty = vm.isEmpty;
                } else {
                    isEmpty = null;
                }
                updateLiveDataRegistration(6, isEmpty);
                isMenuOpen = ViewDataBinding.safeUnbox(isEmpty != null ? (Boolean) isEmpty.getValue() : null);
                // The open state adds a derived bit: 0x10000 when open, which makes the
                // option-panel step below re-read isEmpty, or 0x8000 when closed.
                if (menuFlags != 0) {
                    if (isMenuOpen) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // 0x640 leaves out 0x2, so a slot-1 change alone does not redraw the reserve
                // button or the cart.
                long reserveFlags = dirtyFlags & 0x640L;
                if (reserveFlags != 0) {
                    boolean menuClosed = !isMenuOpen;
                    if (reserveFlags != 0) {
                        long labelFlags;
                        long iconFlags;
                        if (menuClosed) {
                            labelFlags = dirtyFlags | 0x1000L;
                            iconFlags = 16384L;
                        } else {
                            labelFlags = dirtyFlags | 0x800L;
                            iconFlags = 8192L;
                        }
                        dirtyFlags = labelFlags | iconFlags;
                    }
                    // A closed menu uses the reserve label with the cake icon; an open menu uses
                    // the close label with the floating close icon. Example: isEmpty true gives
                    // menuClosed false, so R.string.close and ic_btn_floating_close are used.
                    reserveLabel = reserveText.getResources()
                            .getString(menuClosed ? R.string.purple_order_reserve : R.string.close);
                    Context context;
                    int drawableId;
                    if (menuClosed) {
                        context = reserveIcon.getContext();
                        drawableId = R.drawable.ic_btn_cake;
                    } else {
                        context = reserveIcon.getContext();
                        drawableId = R.drawable.ic_btn_floating_close;
                    }
                    reserveDrawable = AppCompatResources.getDrawable(context, drawableId);
                } else {
                    reserveLabel = null;
                    reserveDrawable = null;
                }
            } else {
                reserveLabel = null;
                reserveDrawable = null;
                isMenuOpen = false;
            }
            // Loading is observed on slot 7 and drives summaryPanel.
            if ((dirtyFlags & 0x680L) != 0) {
                InitialLiveData isLoading;
                if (vm != null) {
                    isLoading = vm.isLoading;
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(7, isLoading);
                // A null loading value unboxes to false.
                loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                InitialLiveData recommendList;
                if (vm != null) {
                    // Slot 8 reads getYogurtList and feeds the recommend section.
                    recommendList = vm.getYogurtList();
                } else {
                    recommendList = null;
                }
                updateLiveDataRegistration(8, recommendList);
                if (recommendList != null) {
                    recommends = (List) recommendList.getValue();
                } else {
                    recommends = null;
                }
                hasRecommends = (recommends != null ? recommends.size() : 0) != 0;
            } else {
                recommends = null;
                hasRecommends = false;
            }
        } else {
            recommends = null;
            reserveLabel = null;
            reserveDrawable = null;
            products = null;
            countText = null;
            wishProducts = null;
            wishText = null;
            orders = null;
            hasRecommends = false;
            loading = false;
            hasCount = false;
            isMenuOpen = false;
            hasOrders = false;
            hasWishProducts = false;
            hasProducts = false;
        }
        // the option panel is only read while the floating menu is open
        boolean optionVisible;
        // Example: isEmpty true sets 0x10000 above, so slot 1 is registered to isEmpty and
        // optionVisible becomes true. With the menu closed, 0x10000 is not set, the field is not
        // re-read and false is used.
        if ((dirtyFlags & 0x10000L) != 0) {
            InitialLiveData isOptionVisible;
            if (vm != null) {
                isOptionVisible = vm.isEmpty;
            } else {
                isOptionVisible = null;
            }
            updateLiveDataRegistration(1, isOptionVisible);
            optionVisible = ViewDataBinding.safeUnbox(isOptionVisible != null ? (Boolean) isOptionVisible.getValue() : null);
        } else {
            optionVisible = false;
        }
        long optionFlags = dirtyFlags & 0x642L;
        // Forces false unless the menu state was recomputed in this pass and is open; optionPanel
        // itself is updated only when optionFlags is nonzero.
        if (optionFlags == 0 || !isMenuOpen) {
            optionVisible = false;
        }
        // 0x400 comes only from invalidateAll, so listeners and the fixed-size setting are applied
        // once per full rebind. Wiring: header 5, cart 7, option 8, history 1, purchase 2, gift 3,
        // card 4, footer 6.
        if ((dirtyFlags & 0x400L) != 0) {
            headerPanel.setOnClickListener(mCallback5);
            cartPanel.setOnClickListener(mCallback7);
            this.optionPanel.setOnClickListener(mCallback8);
            historyIcon.setOnClickListener(mCallback1);
            menuPurchaseLayout.setOnClickListener(mCallback2);
            menuGiftLayout.setOnClickListener(mCallback3);
            menuCardLayout.setOnClickListener(mCallback4);
            this.menuList.setHasFixedSize(true);
            footerPanel.setOnClickListener(mCallback6);
        }
        // Cart visibility and the reserve button share the open state. Example: isEmpty true
        // passes true to toVisibility for the cart and shows the close label.
        if ((0x640L & dirtyFlags) != 0) {
            cartPanel.setVisibility(VisibilityUtils.toVisibility(isMenuOpen));
            reserveIcon.setImageDrawable(reserveDrawable);
            TextViewBindingAdapter.setText(reserveText, reserveLabel);
        }
        if (optionFlags != 0) {
            this.optionPanel.setVisibility(VisibilityUtils.toVisibility(optionVisible));
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(countButton, countText);
            countButton.setVisibility(VisibilityUtils.toVisibility(hasCount));
        }
        // Each list section sets its header layout and its RecyclerView visibility from the same
        // has-items flag, then passes the list, which may be null, to RecyclerUiUtils.setItems.
        if ((0x620L & dirtyFlags) != 0) {
            wishLayout.setVisibility(VisibilityUtils.toVisibility(hasWishProducts));
            sideList.setVisibility(VisibilityUtils.toVisibility(hasWishProducts));
            RecyclerUiUtils.setItems(sideList, wishProducts);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(wishProductText, wishText);
        }
        if ((0x700L & dirtyFlags) != 0) {
            recommendLayout.setVisibility(VisibilityUtils.toVisibility(hasRecommends));
            categoryList.setVisibility(VisibilityUtils.toVisibility(hasRecommends));
            RecyclerUiUtils.setItems(categoryList, recommends);
        }
        if ((0x610L & dirtyFlags) != 0) {
            orderListLayout.setVisibility(VisibilityUtils.toVisibility(hasOrders));
            bottomList.setVisibility(VisibilityUtils.toVisibility(hasOrders));
            RecyclerUiUtils.setItems(bottomList, orders);
        }
        if ((0x680L & dirtyFlags) != 0) {
            // summaryPanel visibility follows the loading flag.
            this.summaryPanel.setVisibility(VisibilityUtils.toVisibility(loading));
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.menuList.setVisibility(VisibilityUtils.toVisibility(hasProducts));
            RecyclerUiUtils.setItems(this.menuList, products);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0: {
                InitialLiveData data = (InitialLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        result = true;
                    }
                }
                return result;
            }
            case 1: {
                InitialLiveData data = (InitialLiveData) object;
                return onChangeOptionVisible(fieldId);
            }
            case 2: {
                LiveData data = (LiveData) object;
                return onChangePointCount(fieldId);
            }
            case 3: {
                LiveData data = (LiveData) object;
                return onChangeMember(fieldId);
            }
            case 4: {
                InitialLiveData data = (InitialLiveData) object;
                return onChangeOrderList(fieldId);
            }
            case 5: {
                InitialLiveData data = (InitialLiveData) object;
                return onChangeWishProductList(fieldId);
            }
            case 6: {
                InitialLiveData data = (InitialLiveData) object;
                return onChangeIsEmpty(fieldId);
            }
            case 7: {
                InitialLiveData data = (InitialLiveData) object;
                return onChangeLoading(fieldId);
            }
            case 8: {
                InitialLiveData data = (InitialLiveData) object;
                return onChangeRecommendList(fieldId);
            }
            default:
                return false;
        }
    }
}
