/*
 * Sends one request per selected favorites entry and counts the successes, showing the
 * product-delete popup only when every selected entry succeeded. For each selected
 * FavoritesCartItem it gathers the favorites sharing its cart code, wraps them in a RequestCart
 * and passes the network result through AppUtils.handleResultWithToast. The popup's action reloads
 * the list through loadData.
 */
package app.favorites.actions

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.favorites.FavoritesViewModel
import app.item.FavoritesCartItem

suspend fun deleteFavoritesCoroutine(viewModel: FavoritesViewModel) {
    // Selected items whose delete request has not succeeded yet
    var count = viewModel.itemList.value
        .count { item ->
            (item as FavoritesCartItem).selected.value
        }
    for (item in viewModel.itemList.value) {
        if (item is FavoritesCartItem && item.selected.value) {
            val items = viewModel.favorites.filter {
                it.cartCode == item.cartItem.value.cartCode
            }
            val body = RequestCart(
                items.map {
                    RequestCart.ModifyCart(it.cartCode)
                }
            )
            val result = with(AppUtils) {
                viewModel.network.addToCart(body).handleResultWithToast(viewModel)
            }
            if (result != null) {
                // Only CODE_0000 lowers the count, and a null result leaves it unchanged with no
                // toast here; with 3 selected and 2 successes, count ends at 1 and no popup
                // appears.
                if (result.resultCode == ApiResultType.CODE_0000.code) {
                    count -= 1
                } else {
                    viewModel.navigator?.showToast(result.resultMessage)
                }
            }
        }
    }
    if (count == 0) {
        viewModel.navigator?.showPopupWithAction(PopupType.PRODUCT_DELETE) {
            viewModel.loadData()
        }
    }
}
