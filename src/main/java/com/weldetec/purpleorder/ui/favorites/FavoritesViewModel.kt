/*
 * Loads the user's saved cart entries as favorites and shows each one as a FavoritesCartItem row.
 * loadData fills both favorites and itemList from network.getCart. validateOrder runs its checks
 * against the selected rows in a fixed order: selection, item count, location, then store. It
 * launches checkStoreSalesCoroutine only when every check passes. buildOrderConfirm turns the
 * selected rows into the OrderConfirm request, so it depends on itemList holding FavoritesCartItem
 * rows.
 */
package com.weldetec.purpleorder.ui.favorites

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.favorites.actions.FavoritesView
import app.favorites.actions.checkStoreSalesCoroutine
import logging.InternalLogger
import app.network.PurpleOrderApi
import app.session.AppState
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.request.GoodsCart
import com.weldetec.purpleorder.data.remote.request.GoodsCartOption
import com.weldetec.purpleorder.data.remote.request.OrderConfirm
import com.weldetec.purpleorder.data.remote.response.Cart
import com.weldetec.purpleorder.data.remote.response.CartResult
import com.weldetec.purpleorder.data.type.PopupType
import app.item.FavoritesCartItem
import kotlinx.coroutines.launch
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import java.math.BigDecimal

class FavoritesViewModel (
    val user: AppState,
    val network: PurpleOrderApi,
) : BaseViewModel<FavoritesView>() {

    /**
     * Set only after loadData gets a non-null result. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var favorites: List<Cart>

    /**
     * Starts false and is set false again when a cart result arrives.
     */
    val loading3 = MutableInitialLiveData(false)

    val dragImageId: Int = R.id.dragImage

    /**
     * Starts empty, so the selection filters find nothing before the first load.
     */
    val itemList = MutableInitialLiveData<List<ListItem>>(emptyList())

    fun loadData() {
        val scope = viewModelScope
        // The loading state is set before the request is launched.
        AppUtils.setLoadingState(scope, this)
        scope.launch(NetworkExceptionHandler(this, false)) {
            val response = network.getCart()
            // A null result leaves both favorites and itemList unchanged.
            val result = AppUtils.handleResultWithToast(response, this@FavoritesViewModel) as CartResult?
            if (result != null) {
                favorites = result.cartList
                loading3.value = false
                val items = ArrayList<ListItem>()
                for (cart in result.cartList) {
                    InternalLogger.debug("cart >>> $cart")
                    // Every row shares this view model's errorEvents.
                    items.add(FavoritesCartItem(cart, errorEvents))
                }
                // The whole list is replaced, not merged.
                itemList.value = items
            }
        }
    }

    /**
     * Every item must be a FavoritesCartItem, or the casts throw. For example, a selected
     * favorite with count 3 and two options gives three GoodsCart entries, each with those two
     * options at count "1". A count of 0 gives no entries.
     */
    fun buildOrderConfirm(): OrderConfirm {
        // Each selected favorite is repeated once per ordered count
        val goodsList = itemList.value.filter { (it as FavoritesCartItem).selected.value }
            .flatMap { item ->
                val favoritesItem = item as FavoritesCartItem
                val goodsCount = favoritesItem.count.value.toInt()
                // A negative count makes List() throw IllegalArgumentException.
                List(goodsCount) {
                    val goodsCode = favoritesItem.cartItem.value.goodsCode
                    val options = favoritesItem.cartItem.value.optionList.map { option ->
                        GoodsCartOption(
                            optionCategoryCode = option.optionCategoryCode,
                            optionCode = option.optionCode,
                            optionCount = "1"
                        )
                    }
                    GoodsCart(goodsCode, options)
                }
            }

        // storeCode is blank when no store is chosen, and isPacking is always "N".
        return OrderConfirm(
            storeCode = user.getStoreListLiveData().value?.storeCode ?: "",
            latitude = user.getLatitude(),
            longitude = user.getLongitude(),
            isPacking = "N",
            paymentType = "",
            goodsList = goodsList
        )
    }

    fun validateOrder() {
        // Uses the same selection filter as buildOrderConfirm.
        val selectedItems = itemList.value.filter { (it as FavoritesCartItem).selected.value }
        if (selectedItems.isNotEmpty()) {
            val orderConfirm = buildOrderConfirm()
            // Sums each entry's goodsCount and counts a null as 1. For example, three entries with
            // null counts give 3. A non-numeric count throws NumberFormatException.
            val totalCount = orderConfirm.goodsList.sumOf { it.goodsCount?.toBigDecimal() ?: BigDecimal.ONE }.toInt()
            // Exactly 20 passes, while 21 shows ORDER_OVER_GOODS with the total.
            if (totalCount > 20) {
                navigator?.showPopupWithMessages(PopupType.ORDER_OVER_GOODS, totalCount.toString())
            } else if (!user.isLocationValid()) {
                navigator?.showPopupWithAction(PopupType.ORDER_LOCATION_USED) {
                    // In the popup action, showLoading runs when location terms are not agreed,
                    // and openAppSettings runs when they are.
                    when (!user.isTermsLocationAgreed()) {
                        true -> navigator?.showLoading()
                        false -> navigator?.openAppSettings()
                    }
                }
            } else if (user.getStoreListLiveData().value == null) {
                // Reached only with a valid location but no store selected.
                navigator?.showPopupWithAction(PopupType.STORE_SELECT) {
                    navigator?.moveToStoreSelect()
                }
            } else {
                val scope = viewModelScope
                AppUtils.setLoadingState(scope, this)
                // Reached only when a selection exists, the total is at most 20, the location is
                // valid and a store is set.
                scope.launch(NetworkExceptionHandler(this, false)) { checkStoreSalesCoroutine(this@FavoritesViewModel) }
            }
        } else {
            // Nothing is selected, so no request is built.
            navigator?.showPopup(PopupType.SELECT_PRODUCT_EMPTY)
        }
    }
}
