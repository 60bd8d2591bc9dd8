/*
 * Cancels the reservation for the payment result's order. On the success code it reloads the
 * payment detail; otherwise it toasts the server message.
 */
package com.weldetec.purpleorder.ui.order

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.PaymentResult
import com.weldetec.purpleorder.data.type.ApiResultType

class TakeCancelCoroutine(
    private val model: PaymentDetailViewModel,
    private val result: PaymentResult
) {

    suspend fun run() {
        AppUtils.checkResult(model.network.cancelReservation(result.orderCode), model)?.run {
            if (resultCode == ApiResultType.CODE_0000.code) {
                // Uses paymentResult's current value; !! throws if it holds none.
                model.loadData(model.paymentResult.value!!.orderCode)
            } else {
                model.navigator?.showToast(resultMessage)
            }
        }
    }
}
