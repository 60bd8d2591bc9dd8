/*
 * Charge screen navigator. The actions in this package cast the view model's navigator to it and
 * skip the call when the cast fails.
 */
package app.prepaid

import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.response.PrepaidAuto
import ui.base.BaseNavigator

interface PrepaidChargeView : BaseNavigator {
    fun verifyCodes(codes: List<String>, total: Int, onFailed: ((Int) -> Unit)?)

    fun requestCharge(prepaid: Prepaid)

    fun showAutoCharge(prepaidAuto: PrepaidAuto)
}
