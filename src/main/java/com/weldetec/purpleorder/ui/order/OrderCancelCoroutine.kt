/*
 * Removes the payment result's order through the network. On the success code it shows a
 * cancel-complete popup whose action reloads the payment detail; otherwise it toasts the server's
 * message.
 */
package com.weldetec.purpleorder.ui.order

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.PaymentResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType

class OrderCancelCoroutine(
    private val model: PaymentDetailViewModel,
    private val result: PaymentResult
) {

    suspend fun run() {
        // A null from checkResult skips both branches, so neither popup nor toast appears.
        AppUtils.checkResult(model.network.removeItem(result.orderCode), model)?.run {
            if (resultCode == ApiResultType.CODE_0000.code) {
                model.navigator?.showPopupWithAction(
                    PopupType.ORDER_CANCEL_COMPLETE,
                    OrderCancelCompleteAction(model)
                )
            } else {
                model.navigator?.showToast(resultMessage)
            }
        }
    }

    class OrderCancelCompleteAction(private val model: PaymentDetailViewModel) : () -> Unit {

        override fun invoke() {
            // Reloads with paymentResult's current value, which must be non-null when the popup is
            // confirmed or !! throws.
            model.loadData(model.paymentResult.value!!.orderCode)
        }
    }
}
