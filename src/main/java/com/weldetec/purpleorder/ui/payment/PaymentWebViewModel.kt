/*
 * Turns each message from the web payment bridge into a payment error shown by the navigator,
 * after loading is switched off.
 */
package com.weldetec.purpleorder.ui.payment

import ui.base.BaseViewModel
import app.common.WebAppBridge
import javax.inject.Inject
import app.network.PurpleOrderApi
import payment.web.PaymentWebView
import app.session.AppState

class PaymentWebViewModel @Inject constructor(
    val user: AppState,
    val network: PurpleOrderApi
) : BaseViewModel<PaymentWebView>(), WebAppBridge.MessageListener {

    override fun onMessage(message: String) {
        // Loading is cleared first; with no navigator set, the error is dropped.
        setLoading(false)
        navigator?.showPaymentError(message)
    }
}
