/*
 * Same as PaymentFlagSetter: the checked state becomes the view model's dateAvailable value.
 */
package app.galneno

import com.weldetec.purpleorder.ui.goods.payment.SimpleGoodsOrderPaymentViewModel

class PaymentFlagUpdater(
    val viewModel: SimpleGoodsOrderPaymentViewModel,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) = viewModel.dateAvailable.setValue(checked)
}
