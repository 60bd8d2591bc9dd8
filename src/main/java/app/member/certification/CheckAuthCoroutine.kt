/*
 * Looks up a member by the certification's ci and accepts the certification only when the returned
 * id equals the current member's id. On a match, the success popup's action refreshes the stored
 * user, hides loading and signals success. A mismatch shows a failure popup that refreshes the
 * screen. A non-success code shows the server message as a toast.
 */
package app.member.certification

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.Certification
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.certification.CertificationViewModel
import kotlinx.coroutines.launch

@Suppress("FunctionName")
suspend fun CertificationViewModel.checkAuth(certification: Certification) {
    val result = AppUtils.handleResultWithToast(network.findItem(certification.ci), this)
    if (result != null) {
        if (result.resultCode == ApiResultType.CODE_0000.code) {
            if (member?.id == result.id) {
                navigator?.showPopupWithAction(PopupType.LOGIN_AUTH_SUCCESS) {
                    member?.apply {
                        user.refreshInputText()
                        user.setMember(this)
                        navigator?.hideLoading()
                        // The push flag is fetched in its own coroutine, so onAuthSuccess below
                        // runs without waiting for it.
                        viewModelScope.launch {
                            val result = AppUtils.getSuccessDataOrLog(network.memberInfo())
                            // A failed memberInfo call leaves result null, which passes null to
                            // isYes.
                            user.setAllowPush(AppUtils.isYes(result?.isLocation))
                        }
                    }
                    navigator?.onAuthSuccess()
                }
            } else {
                navigator?.showPopupWithAction(PopupType.LOGIN_AUTH_FAIL) { navigator?.refreshScreen() }
            }
        } else {
            navigator?.showToast(result.resultMessage)
        }
    }
}
