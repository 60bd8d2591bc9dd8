/*
 * Loads the cart from PurpleOrderApi into BasketItem rows, keeps the all-checked flag and the
 * selected count in step with the rows' check states, and decides how an order attempt goes on.
 * onOrderClick checks the selection, the 20-goods limit, location and store before it hands off to
 * CheckStoreSalesFlow. Otherwise it asks the navigator for a popup, settings or store selection.
 */
package com.weldetec.purpleorder.ui.basket

import ui.base.LoginCheckViewModel
import ui.base.NetworkExceptionHandler
import ui.basket.BasketView
import ui.basket.CheckStoreSalesFlow
import com.weldetec.purpleorder.data.remote.request.GoodsCart
import com.weldetec.purpleorder.data.remote.request.GoodsCartOption
import com.weldetec.purpleorder.data.remote.request.OrderConfirm
import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.type.PopupType
import app.item.BasketItem
import app.common.AppUtils
import app.common.MutableInitialLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppUtils.setLoadingState
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import logging.InternalLogger
import app.network.PurpleOrderApi
import app.session.AppState
import app.touch.ListItem

// 장바구니 상태를 조회하고 주문 전환을 관리한다.
@HiltViewModel
class BasketViewModel @Inject constructor(
    val userSession: AppState,
    val api: PurpleOrderApi
) : LoginCheckViewModel<BasketView>(userSession) {
    /**
     * These start as all selected with a count of "0"; updateCheckedState replaces both after each
     * cart load.
     */
    val allChecked = MutableInitialLiveData(true)
    val selectedCount = MutableInitialLiveData("0")
    val basketItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    // The names the basket binding reads.
    val selectionCount get() = selectedCount
    fun onBackClick() = finishNavigator()

    /**
     * The argument is only logged; both values are recomputed from every row's checkedState. For
     * example, 3 rows with 2 checked post allChecked false and count "2", and an empty cart posts
     * true and "0".
     */
    fun updateCheckedState(checked: Boolean) {
        InternalLogger.info("check >>> $checked")
        val items = basketItems.value
        val size = items.size
        val allChecked = size == items.filter { item -> (item as BasketItem).checkedState.value }.size
        this@BasketViewModel.allChecked.postValue(allChecked)
        selectedCount.postValue(
            items
                .filter { item -> (item as BasketItem).checkedState.value == true }
                .size
                .toString()
        )
    }

    // 선택된 장바구니 아이템을 기준으로 주문 확인 요청 본문을 생성한다.
    fun buildOrderConfirm(): OrderConfirm {
        // Each checked row is expanded into one GoodsCart per unit: a row with count 3 yields
        // three identical entries, each sending its options with quantity "1".
        val cartGoods = basketItems.value
            .filter { item -> (item as BasketItem).checkedState.value }
            .flatMap { item ->
                val basketItem = item as BasketItem
                MutableList(basketItem.countState.value.toInt()) {
                    GoodsCart(
                        basketItem.goodsState.value.goodsCode,
                        basketItem.goodsState.value.optionList.map {
                            GoodsCartOption(it.optionCategoryCode, it.optionCode, "1")
                        },
                    )
                }
            }

        // Each call saves the cart codes of the checked rows in the session, even when
        // onOrderClick later rejects the order.
        userSession.setCartItems(ArrayList(basketItems.value
            .filter { item -> (item as BasketItem).checkedState.value }
            .map {
                RequestCart.ModifyCart(
                    (it as BasketItem).goodsState.value.cartCode,
                )
            }))

        return OrderConfirm(
            userSession.getStoreListLiveData().value?.storeCode.orEmpty(),
            userSession.getLatitude(),
            userSession.getLongitude(),
            "N",
            "",
            cartGoods
        )
    }

    // 장바구니 목록을 서버에서 다시 읽어와 전체 선택 상태까지 함께 반영한다.
    fun loadGoodsCart() {
        viewModelScope.setLoadingState(this)
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            AppUtils.handleResultWithToast(api.getCartDetails(), this@BasketViewModel)?.let {
                userSession.setCartCount(it.cartList.size.toString())
                // Every row is built as a BasketItem, which the casts in this class depend on, and
                // shares errorEvents so its check events reach the fragment.
                basketItems.value = it.cartList.map { item -> BasketItem(item, errorEvents) }
                updateCheckedState(true)
            }
        }
    }

    // 주문 진행 전에 현재 장바구니의 선택 상태와 수량을 기준으로 주문 요청을 만든다.
    fun onOrderClick() {
        if (selectedCount.value.toInt() > 0) {
            val confirm = buildOrderConfirm()
            // Entries with a null goodsCount count as 1. If the per-unit entries carry none, rows
            // of 15 and 6 units sum to 21, which shows ORDER_OVER_GOODS with "21".
            val count = confirm.goodsList.sumOf {
                it.goodsCount?.toInt() ?: 1
            }

            // 한 번에 주문할 수 있는 상품 수는 20개까지다.
            if (count > 20) {
                navigator?.showPopupWithMessages(
                    PopupType.ORDER_OVER_GOODS, count.toString()
                )
                return
            } else if (userSession.isLocationValid()) {
                if (userSession.getStoreListLiveData().value == null) {
                    // With no store chosen, the popup action calls clearCart, which in the
                    // fragment opens store selection and then runs this method again.
                    navigator?.showPopupWithAction(PopupType.STORE_SELECT) {
                        navigator?.clearCart()
                    }
                    return
                } else {
                    viewModelScope.setLoadingState(this)
                    viewModelScope.launch(NetworkExceptionHandler(this, false)) {
                        CheckStoreSalesFlow(this@BasketViewModel).invoke()
                    }
                }
            } else {
                navigator?.showPopupWithAction(PopupType.ORDER_LOCATION_USED) {
                    // Users who already agreed to the location terms go to system settings; others
                    // go to showLoading, which the fragment turns into navigation to the member
                    // detail screen.
                    if (userSession.isTermsLocationAgreed()) {
                        navigator?.openAppSettings()
                    } else {
                        navigator?.showLoading()
                    }
                }
                return
            }
        } else { // 장바구니 항목이 선택되지 않았습니다.
            navigator?.showPopup(PopupType.SELECT_PRODUCT_EMPTY)
        }
    }
}
