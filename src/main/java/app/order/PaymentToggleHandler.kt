/*
 * Reacts to a payment toggle. Checking it resets the payment type to NONE, and unchecking it
 * refreshes the order data instead.
 */
package app.order

import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.ui.order.OrderPaymentViewModel

class PaymentToggleHandler(
    private val model: OrderPaymentViewModel
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        if (checked) {
            model.paymentType.postValue(PaymentType.NONE)
        } else {
            model.refreshOrderData()
        }
    }
}
