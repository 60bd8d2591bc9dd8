/*
 * Screen callbacks; the payment coroutines pass response bodies to showResult.
 */
package payment.web

import ui.base.BaseNavigator

interface PaymentWebView: BaseNavigator {
    fun showResult(result: String)
    fun showPaymentError(message: String)
}
