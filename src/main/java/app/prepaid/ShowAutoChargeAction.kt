/*
 * Defers showing the auto-charge settings. Invoking it passes the stored PrepaidAuto to the charge
 * navigator and does nothing when the navigator is another type.
 */
package app.prepaid

import com.weldetec.purpleorder.data.remote.response.PrepaidAuto
import com.weldetec.purpleorder.ui.prepaid.PrepaidChargeViewModel

class ShowAutoChargeAction(
    val viewModel: PrepaidChargeViewModel,
    val prepaidAuto: PrepaidAuto
) : () -> Unit {

    override fun invoke() {
        (viewModel.getNavigator() as? PrepaidChargeView)
            ?.showAutoCharge(prepaidAuto)
    }
}
