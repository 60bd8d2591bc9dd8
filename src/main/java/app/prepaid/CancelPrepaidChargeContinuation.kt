/*
 * Cancels a gift card purchase, charge or auto-charge record and reports the result on the history
 * screen. The record type picks which cancel call to make, and the same type later picks the
 * finish popup. Purchase and charge popups close the screen, while the auto-charge popup reloads
 * the card's history. A result code other than success shows the server message as a toast.
 */
package app.prepaid

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.RecordDetail
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.RecordType
import com.weldetec.purpleorder.ui.prepaid.PrepaidHistoryViewModel

// 기프트카드 구매/충전/자동충전 취소 요청
suspend fun cancelPrepaidCharge(recordDetail: RecordDetail, viewModel: PrepaidHistoryViewModel) {
    // Record types other than these three give a null call, so the function returns before sending
    // any request.
    val responseCall = when (RecordType.toType(recordDetail.recordType)) {
        RecordType.BUY -> {
            viewModel.network.cancelPrepaidPurchase(recordDetail.recordCode)
        }
        RecordType.CHARGE -> {
            viewModel.network.cancelPrepaidCharge(recordDetail.recordCode)
        }
        RecordType.AUTO_CHARGE -> {
            viewModel.network.deletePrepaidChargeAutoCancel(recordDetail.recordCode)
        }
        else -> null
    }

    responseCall ?: return

    // A null from the handler ends the function here, and this code then shows no popup or toast.
    val commonResult: CommonResult = AppUtils.handleResult(responseCall, viewModel, true) ?: return

    if (commonResult.resultCode == ApiResultType.CODE_0000.code) {
        when (RecordType.toType(recordDetail.recordType)) {
            RecordType.BUY -> {
                (viewModel.getNavigator() as? PrepaidHistoryView)
                    ?.showPopupWithAction(PopupType.PREPAID_BUY_CANCEL_FINISH) {
                        (viewModel.getNavigator() as? PrepaidHistoryView)?.finishScreen()
                    }
            }
            RecordType.CHARGE -> {
                (viewModel.getNavigator() as? PrepaidHistoryView)
                    ?.showPopupWithAction(PopupType.PREPAID_CHARGE_CANCEL_FINISH) {
                        (viewModel.getNavigator() as? PrepaidHistoryView)?.finishScreen()
                    }
            }
            else -> { // AUTO_CHARGE
                (viewModel.getNavigator() as? PrepaidHistoryView)
                    ?.showPopupWithAction(PopupType.PREPAID_CHARGE_CANCEL_FINISH) {
                        // If no card is loaded, the popup closes without reloading the history.
                        viewModel.card.value?.let { viewModel.loadHistory(it.memberCardSeq) }
                    }
            }
        }
    } else {
        (viewModel.getNavigator() as? PrepaidHistoryView)
            ?.showToast(commonResult.resultMessage)
    }
}
