/*
 * Reports the view model's current prepaid card as lost with the given code, then shows the
 * outcome. Success opens a popup whose action closes the screen, a non-success code shows the
 * server message as a toast, and a null result shows the failure popup.
 */
package app.prepaid

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.prepaid.PrepaidLostViewModel

class PrepaidLostRequestCoroutine(private val viewModel: PrepaidLostViewModel, private val lostCode: String) {
    suspend fun requestLost() {
        // The card LiveData must hold a PrepaidCard here; a null or other value makes this cast
        // throw.
        val memberCardSeq = (viewModel.card.value as PrepaidCard).memberCardSeq
        val result = AppUtils.handleResult(viewModel.network.cancelPrepaid(Prepaid(memberCardSeq, lostCode)), viewModel, false) as CommonResult?

        if (result != null) {
            viewModel.setLoading(false)
            val navigator = viewModel.navigator
            // shown is null when there is no navigator, since both calls use ?.
            val shown = if (result.resultCode == ApiResultType.CODE_0000.code) {

                //정상 분실 신고 완료
                navigator?.showPopupWithAction(PopupType.PREPAID_LOST_FINISH) {
                    viewModel.navigator?.finishScreen()
                }
            } else {
                navigator?.showToast(result.resultMessage)
            }
            // 네비게이터가 없으면 아래 실패 처리로 이어짐
            if (shown != null) {
                return
            }
        }
        // Reached on a null result, or after a result when there is no navigator, so loading is
        // always turned off.
        viewModel.setLoading(false)

        //장애
        viewModel.navigator?.showPopup(PopupType.PREPAID_LOST_FAIL)
    }
}
