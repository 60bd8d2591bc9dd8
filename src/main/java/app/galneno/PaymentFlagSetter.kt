/*
 * Checked-state callback that writes the given value straight into the view model's dateAvailable
 * flag.
 */
package app.galneno

import com.weldetec.purpleorder.ui.goods.payment.SimpleGoodsOrderPaymentViewModel

class PaymentFlagSetter(
    val viewModel: SimpleGoodsOrderPaymentViewModel,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) = viewModel.dateAvailable.setValue(checked)
}
