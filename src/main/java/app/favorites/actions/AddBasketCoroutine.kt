/*
 * Adds every selected favorite to the basket one request at a time, then shows a basket popup that
 * leads home only when all of them succeeded. Each selected row's cartCode is looked up in
 * viewModel.favorites to rebuild a GoodsCart from the row's count and the stored goods code,
 * temperature, size and options.
 */
package app.favorites.actions

import app.common.AppUtils.handleResultWithToast
import app.item.FavoritesCartItem
import com.weldetec.purpleorder.data.remote.request.GoodsCart
import com.weldetec.purpleorder.data.remote.request.GoodsCartOption
import com.weldetec.purpleorder.data.remote.response.BasketResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.favorites.FavoritesViewModel

suspend fun addBasketCoroutine(viewModel: FavoritesViewModel) {
    // Starts at the number of selected rows and drops by one per successful add; this cast assumes
    // every list entry is a FavoritesCartItem.
    var selectCount = viewModel
        .itemList
        .value!!
        .count { (it as FavoritesCartItem).selected.value!! }
    viewModel.itemList.value!!.forEach {
        if (it is FavoritesCartItem) {
            if (it.selected.value!!) {
                // A row whose cartCode has no match in viewModel.favorites sends nothing, so
                // selectCount stays above zero and no popup appears.
                val cartCode = it.cartItem.value!!.cartCode
                // Each favorite is sent at its row's count.
                viewModel.favorites
                    .find { item -> item.cartCode == cartCode }?.let { cartItem ->
                        GoodsCart(
                            cartItem.goodsCode,
                            it.count.value,
                            cartItem.optionTemperature,
                            cartItem.optionSize, cartItem.optionList.map { option ->
                                GoodsCartOption(
                                    optionCategoryCode = option.optionCategoryCode,
                                    optionCode = option.optionCode,
                                    optionCount = option.optionCount
                                )
                            }
                        )
                    }?.let { cart ->
                        viewModel.network.getBasket(cart)
                            .handleResultWithToast(viewModel)
                            ?.let { result: BasketResult ->
                                if (result.resultCode == ApiResultType.CODE_0000.code) {
                                    selectCount--
                                } else {
                                    viewModel.navigator?.showToast(result.resultMessage)
                                }
                            }
                    }
            }
        }
    }
    // Example: three selected and two succeed leaves 1, so there is no popup; with nothing
    // selected the count is already 0 and the popup shows at once.
    if (selectCount == 0) {
        viewModel.navigator?.showPopupWithAction(PopupType.BASKET_MOVE) {
            viewModel.navigator?.navigateToHome()
        }
    }
}
