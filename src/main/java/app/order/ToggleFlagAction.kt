/*
 * Flips staffDiscount, then calls resetCoupons and refreshOrderData in that order.
 */
package app.order

import com.weldetec.purpleorder.ui.order.OrderPaymentViewModel

class ToggleFlagAction(private val model: OrderPaymentViewModel) : () -> Unit {

    override fun invoke() {
        model.staffDiscount.setValue(!model.staffDiscount.value!!)
        model.resetCoupons()
        model.refreshOrderData()
    }
}
