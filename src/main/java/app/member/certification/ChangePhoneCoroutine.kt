/*
 * Sends the certified phone number, ci and telecom to the member-info update, then shows a popup
 * whose action closes the screen. Success and failure get different popups and close the screen
 * through different navigator calls. A null navigator skips each call.
 */
package app.member.certification

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.Certification
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.certification.CertificationViewModel

@Suppress("FunctionName")
suspend fun CertificationViewModel.changePhone(certification: Certification) {
    val result = AppUtils.handleResultWithToast(
        network.updateMemberInfo(
            certification.phoneNumber,
            certification.ci,
            certification.telecom,
        ),
        this,
    )
    // A null result ends the call with no popup.
    if (result != null) {
        if (result.resultCode == ApiResultType.CODE_0000.code) {
            navigator?.showPopupWithAction(PopupType.MEMBER_CHANGE_PHONE) { navigator?.finish() }
        } else {
            // Any code other than 0000 counts as failure, so every non-success code takes this
            // branch.
            navigator?.showPopupWithAction(PopupType.MEMBER_CHANGE_FAIL) { navigator?.finishScreen() }
        }
    }
}
