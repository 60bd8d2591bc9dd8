/*
 * Checked-state callback that sets the payment type to NONE when checked and asks the view model
 * to request order data again when unchecked.
 */
package app.galneno

import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.ui.goods.payment.SimpleGoodsOrderPaymentViewModel

class PaymentToggleHandler(
    val viewModel: SimpleGoodsOrderPaymentViewModel,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        if (checked) {
            viewModel.paymentType.setValue(PaymentType.NONE)
        } else {
            viewModel.requestOrderData()
        }
    }
}
