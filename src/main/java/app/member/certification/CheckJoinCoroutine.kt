/*
 * Looks up the certification's ci and routes on the result code. Code 0000 shows the join popup
 * that refreshes the screen. Code 1004 passes the certification to showAlreadyJoined. Any other
 * code shows the server message as a toast.
 */
package app.member.certification

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.Certification
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.certification.CertificationViewModel

@Suppress("FunctionName")
suspend fun CertificationViewModel.checkJoin(certification: Certification) {
    val result = AppUtils.handleResultWithToast(network.findItem(certification.ci), this)
    // A null result makes no further navigator call.
    if (result != null) {
        when (result.resultCode) {
            ApiResultType.CODE_0000.code ->
                navigator?.showPopupWithAction(PopupType.CERTIFICATION_JOIN) { navigator?.refreshScreen() }
            ApiResultType.CODE_1004.code ->
                navigator?.showAlreadyJoined(certification)
            else -> navigator?.showToast(result.resultMessage)
        }
    }
}
