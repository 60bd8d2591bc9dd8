/*
 * Deletes the auto-charge setting for the current prepaid card and reports the outcome on the
 * charge screen. A success code shows a finish popup that reloads the auto-charge data; any other
 * code toasts the server message.
 */
package app.prepaid

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.prepaid.PrepaidChargeViewModel

suspend fun deleteAutoCharge(viewModel: PrepaidChargeViewModel) {
    // With no card loaded, an empty string is sent as the card sequence.
    val memberCardSeq = viewModel.prepaidCard.value?.memberCardSeq ?: ""
    val commonResult: CommonResult = AppUtils.handleResultWithToast(
        viewModel.network.deleteAutoCharge(memberCardSeq),
        viewModel
    ) ?: return

    if (commonResult.resultCode == ApiResultType.CODE_0000.code) {
        (viewModel.getNavigator() as? PrepaidChargeView)
            ?.showPopupWithAction(PopupType.PREPAID_CHARGE_AUTO_DELETE_FINISH) {
                viewModel.loadAutoChargeData()
            }
    } else {
        (viewModel.getNavigator() as? PrepaidChargeView)
            ?.showToast(commonResult.resultMessage)
    }
}
