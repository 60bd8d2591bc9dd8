/*
 * Navigator callbacks for a payment's three outcomes: success, failure with an optional message,
 * or cancellation.
 */
package app.order

import com.weldetec.purpleorder.data.remote.response.PaymentResult
import ui.base.BaseNavigator

interface PaymentResultView : BaseNavigator {
    fun onPaymentSuccess(result: PaymentResult)
    fun onPaymentFailed(message: String?)
    fun onPaymentCancelled()
}
