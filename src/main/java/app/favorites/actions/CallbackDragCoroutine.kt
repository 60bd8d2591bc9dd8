/*
 * Sends the list's current order to the server after a drag, then reloads on success or toasts the
 * server message.
 */
package app.favorites.actions

import app.common.AppUtils.handleResultWithToast
import app.item.FavoritesCartItem
import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.ui.favorites.FavoritesViewModel

suspend fun callbackDragCoroutine(viewModel: FavoritesViewModel) {
    val cart =
        RequestCart(viewModel.itemList.value!!.mapIndexed { index, item ->
            val cartItem = item as FavoritesCartItem
            val code = cartItem.cartItem.value!!.cartCode
            // Position is 1-based and sent as text: the row at index 0 goes as "1", the row at
            // index 2 as "3".
            RequestCart.ModifyCart(code, (index + 1).toString())
        })
    viewModel.network.removeFromCart(cart)
        .handleResultWithToast(viewModel)?.let { result: CommonResult ->
            if (result.resultCode == ApiResultType.CODE_0000.code) {
                // Reloads through loadData once the new order is accepted.
                viewModel.loadData()
            } else {
                viewModel.navigator?.showToast(result.resultMessage)
            }
        }
}
