/*
 * Sends the auto-charge settings to the server and reports the outcome on the charge screen. A
 * success code shows a finish popup whose action reloads the auto-charge data. Any other code
 * shows the server's message as a toast, but only when the navigator is a PrepaidChargeView.
 */
package app.prepaid

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.PrepaidAuto
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.prepaid.PrepaidChargeViewModel

suspend fun autoCharge(viewModel: PrepaidChargeViewModel, prepaidAuto: PrepaidAuto) {
    // When the handler yields null, the function returns here and shows no popup or toast itself.
    val commonResult: CommonResult = AppUtils.handleResultWithToast(
        viewModel.network.updatePrepaidAuto(prepaidAuto),
        viewModel
    ) ?: return

    if (commonResult.resultCode == ApiResultType.CODE_0000.code) {
        (viewModel.getNavigator() as? PrepaidChargeView)
            ?.showPopupWithAction(PopupType.PREPAID_CHARGE_AUTO_CHANGE_FINISH) {
                viewModel.loadAutoChargeData()
            }
    } else {
        (viewModel.getNavigator() as? PrepaidChargeView)
            ?.showToast(commonResult.resultMessage)
    }
}
