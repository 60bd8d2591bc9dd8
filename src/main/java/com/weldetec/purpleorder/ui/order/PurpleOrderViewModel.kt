/*
 * Backs the order screen. Construction starts a category fetch. loadGoods turns a parent
 * category's goods into one pager page per category, plus matching category tabs. onStoreChanged
 * reloads the first category when the session store differs from selectedStore. checkOrderLocation
 * gates a cart refresh on login status and location consent. Results reach the UI through LiveData
 * fields and navigator calls.
 */
package com.weldetec.purpleorder.ui.order

import androidx.lifecycle.MutableLiveData

import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.item.CategoryItem
import app.item.PagerProductItem
import app.item.ProductItem
import app.network.PurpleOrderApi
import app.order.OrderDetailView
import app.session.AppState
import app.touch.ListItem
import com.weldetec.purpleorder.data.remote.response.Category
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.type.PopupType
import ui.base.LoginCheckViewModel
import ui.base.NetworkExceptionHandler

import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

class PurpleOrderViewModel(val user: AppState, val network: PurpleOrderApi) :
    LoginCheckViewModel<OrderDetailView>(user) {

    @JvmField val cartCount = user.getCartCountLiveData()

    val selectedCategoryPosition = MutableInitialLiveData(0)

    @JvmField val categories: MutableLiveData<List<Category>> = MutableLiveData()
    @JvmField val categoryItems = MutableInitialLiveData(emptyList<ListItem>())
    @JvmField val goodsItems = MutableInitialLiveData(emptyList<ListItem>())

    private val isStoreLoaded = MutableInitialLiveData(false)
    /**
     * onStoreChanged compares this with the session's store value; that method never updates it.
     */
    var selectedStore: Store? = null

    var member: Member? = null

    init {
        // Runs once per view model. Until the request returns, categories holds null, so
        // onStoreChanged skips the goods reload.
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            AppUtils.log(network.getCategoriesByFlag(false))?.run {
                // category 213004 is left out of the order categories
                categories.setValue(categoryList.filter { category ->
                        category.categoryCode != "213004"
                    }
                )
            }
        }
    }

    /**
     * Acts only when the session store differs from selectedStore. Goods reload only while tab 0
     * is selected, using the first category's code. The navigator is sent to tab 0 whether or not
     * a reload happened.
     */
    fun onStoreChanged() {
        if (user.getStoreListLiveData().value != selectedStore) {
            if (selectedCategoryPosition.value == 0) {
                categories.value
                    ?.get(0)
                    ?.categoryCode
                    ?.let {
                        loadGoods(it)
                    }
            }

            navigator?.selectTab(0)
        }
    }

    /**
     * A category becomes a page only if it has at least one goods item that is not sold out.
     * Others are dropped from both lists, so goodsItems and categoryItems stay index-aligned.
     * Example: A, B, C with all of B sold out give two pages and tabs A (selected) and C.
     */
    fun loadGoods(category: String) {
        val scope = viewModelScope
        AppUtils.bindScope(scope, this)
        scope.launch(NetworkExceptionHandler(this, false)) {
            AppUtils.checkResult(network.getCategoryByParent(category), this@PurpleOrderViewModel)?.run {
                // Inside run, cartCount resolves to the response's member if it has one, ahead of
                // this view model's field.
                user.setCartCount(cartCount)

                val newGoodsItems = mutableListOf<ListItem>()
                val newCategories = mutableListOf<Category>()

                val event = errorEvents
                categoryList.forEach {
                    val productLiveData = MutableLiveData<List<ListItem>>(emptyList())
                    val productItems: MutableList<ProductItem> = mutableListOf()
                    goodsList
                        .filter { goods -> goods.categoryCode == it.categoryCode }
                        .filterNot { goods -> AppUtils.isYes(goods.isSoldOut) }
                        .mapTo(productItems) { filteredGoods ->
                            ProductItem(
                                filteredGoods,
                                event
                            )
                        }

                    if (productItems.isNotEmpty()) {
                        newCategories.add(it)
                        productLiveData.setValue(productItems)
                        newGoodsItems.add(PagerProductItem(productLiveData))
                    }
                }

                goodsItems.setValue(newGoodsItems)

                categoryItems.setValue(newCategories.mapIndexed { i, category ->
                    CategoryItem(
                        i == 0,
                        category,
                        event
                    )
                })

                // Called after every non-null result, whether or not any page was built.
                navigator?.showEmpty()
            }
        }
    }

    fun checkOrderLocation() {
        // A true status counts as isNonMember, and false counts as isMember only with a loaded
        // member. Null, or false without a member, goes to login.
        val isNonMember = user.getRegularStatusLiveData().value == true
        val isMember = user.getRegularStatusLiveData().value == false && member != null

        if (isNonMember || isMember) {
            // Either a valid session location or a member whose isTermsLocation passes isYes
            // allows the cart refresh.
            if (user.isLocationValid()
                || (member != null && AppUtils.isYes(member?.isTermsLocation))
            ) {
                navigator?.refreshCart()
            } else {
                // The popup action opens app settings if the session reports terms agreed,
                // otherwise the member screen.
                navigator?.showPopupWithAction(PopupType.ORDER_LOCATION_USED) {
                    if (user.isTermsLocationAgreed()) {
                        navigator?.openAppSettings()
                    } else {
                        navigator?.navigateToMember()
                    }
                }
            }
        } else {
            navigator?.navigateToLogin(null)
        }
    }
}
