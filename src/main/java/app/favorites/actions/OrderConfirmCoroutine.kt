/*
 * Sends the order built by buildOrderConfirm and passes a non-null result to the navigator's
 * onOrderResult; a null result shows the UNKNOWN popup instead, and a null navigator skips both.
 */
package app.favorites.actions

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.OrderResult
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.favorites.FavoritesViewModel

suspend fun orderConfirmCoroutine(viewModel: FavoritesViewModel) {
    val result = with(AppUtils) {
        viewModel.network.confirmOrder(viewModel.buildOrderConfirm()).handleResultWithToast(viewModel)
    }
    if (result != null) {
        viewModel.navigator?.onOrderResult(result)
    } else {
        viewModel.navigator?.showPopup(PopupType.UNKNOWN)
    }
}
