/*
 * Sends the cart modifications through updateCart; a CODE_0000 result clears the user's cart
 * items, and any other result toasts the server message.
 */
package payment.web

import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.ui.payment.PaymentWebViewModel
import app.common.AppUtils
import logging.InternalLogger

/**
 * 장바구니 삭제하기
 */
suspend fun PaymentWebViewModel.deleteCart(cartItems: List<RequestCart.ModifyCart>) {
    val cart = RequestCart(cartItems)
    // Stops here when getSuccessDataOrLog returns null, so neither branch runs.
    val data = AppUtils.getSuccessDataOrLog(network.updateCart(cart)) ?: return
    if (data.resultCode == ApiResultType.CODE_0000.code) {
        user.setCartItems(null)
        InternalLogger.logger.error("remove cart list")
    } else {
        navigator?.showToast(data.resultMessage)
    }
}
