/*
 * Checkbox-style listener that sets the payment type to NONE when checked. Unchecking leaves the
 * current payment type unchanged.
 */
package app.gift.jobs

import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.ui.gift.GiftSendViewModel

class PaymentNoneAction(private val viewModel: GiftSendViewModel) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        if (checked) {
            viewModel.paymentType.postValue(PaymentType.NONE)
        }
    }
}
