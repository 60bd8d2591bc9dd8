/*
 * Sends the order built by buildOrderConfirm and hands the reply to the navigator. If
 * handleResultWithToast yields null, the unknown-error popup is shown instead.
 */
package ui.basket

import com.weldetec.purpleorder.data.remote.response.OrderResult
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.basket.BasketViewModel
import app.common.AppUtils

class OrderConfirmFlow(private val viewModel: BasketViewModel) {
  suspend operator fun invoke() {
    val body = viewModel.buildOrderConfirm()
    val resp = AppUtils.handleResultWithToast(viewModel.api.confirmOrder(body), viewModel)
    if (resp != null) {
      viewModel.navigator?.showOrderResult(resp)
    } else {
      viewModel.navigator?.showPopup(PopupType.UNKNOWN)
    }
  }
}
