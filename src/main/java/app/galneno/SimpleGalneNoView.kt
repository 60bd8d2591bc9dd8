/*
 * Navigator contract with three added calls: register a callback for check-state changes, show a
 * possibly null reservation result, and start a whole-cake payment.
 */
package app.galneno

import com.weldetec.purpleorder.data.remote.request.WholeCakePayment
import com.weldetec.purpleorder.data.remote.response.ReserveResult
import ui.base.BaseNavigator

interface SimpleGalneNoView : BaseNavigator {

    fun observeCheckState(callback: (Boolean) -> Unit)

    fun showReserveResult(reserveResult: ReserveResult?)

    fun startWholeCakePayment(payment: WholeCakePayment)
}
