/*
 * When invoked, builds a charge request from the view model's card, payment type and price, and
 * passes it to the charge navigator.
 */
package app.prepaid

import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.ui.prepaid.PrepaidChargeViewModel

class RequestChargeAction(val viewModel: PrepaidChargeViewModel) : () -> Unit {
    override fun invoke() {
        (viewModel.getNavigator() as? PrepaidChargeView)?.let { nav ->
            nav.requestCharge(
                Prepaid(
                    seq = viewModel.prepaidCard.value!!.memberCardSeq,
                    paymentType = viewModel.paymentType.value!!.code,
                    chargePrice = viewModel.priceType.value!!.price,
                )
            )
        }
    }
}
