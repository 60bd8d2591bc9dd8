/*
 * Closes the payment screen through the navigator, and does nothing when the navigator is null.
 */
package app.order

import com.weldetec.purpleorder.ui.order.OrderPaymentViewModel

class OrderPaymentCloseAction(
    private val model: OrderPaymentViewModel
) : () -> Unit {

    override fun invoke() {
        model.navigator?.dismissScreen()
    }
}
