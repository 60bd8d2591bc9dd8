/*
 * Looks up the account for a certification's ci and routes the outcome by the find screen's
 * current mode, treating result code CODE_0000 as success. Find-id mode reports verified or
 * failure. Password-change mode saves the trimmed id as the token. Re-change mode requires the id
 * to match the stored order memo. Failures in the password modes show the empty popup, and any
 * other mode just refreshes.
 */
package app.member

import app.common.AppUtils.handleResultWithToast
import com.weldetec.purpleorder.data.remote.response.Certification
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.FindViewType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.find.FindViewModel
import kotlinx.coroutines.CoroutineScope

class CertificationDataLoader(private val viewModel: FindViewModel, private val certification: Certification) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null from handleResultWithToast ends the call before any state changes.
        val result = viewModel.networkRepository
            .findItem(certification.ci)
            .handleResultWithToast(viewModel) ?: return
        val view = viewModel.navigator
        val isSuccess = result.resultCode == ApiResultType.CODE_0000.code
        if (isSuccess) viewModel.idText.value = result.id
        val id = result.id
        val userRepository = viewModel.userRepository
        when (viewModel.viewTypeLiveData.value) {
            FindViewType.FIND_ID -> if (isSuccess) {
                view?.onFindIdVerified()
            } else view?.onFindIdFailure()

            FindViewType.FIND_PASS_CHANGE -> if (isSuccess) {
                // A null id is saved as an empty token.
                viewModel.userRepository.setToken(id?.trim() ?: "")
                view?.onPassChangeSuccess()
            } else {
                view?.showPopupWithAction(PopupType.FIND_PASS_EMPTY) {
                    viewModel.navigator?.finishScreen()
                }
            }
            FindViewType.FIND_PASS_RE_CHANGE -> if (isSuccess) {
                // Both sides are trimmed before comparing. A null on just one side counts as a
                // mismatch and shows the duplicate popup.
                if (id?.trim() != userRepository.getOrderMemo()?.trim()) {
                    view?.showPopupWithAction(PopupType.FIND_PASS_DUPLICATE) {
                        viewModel.navigator?.refreshScreen()
                    }
                } else {
                    view?.onPassChangeSuccess()
                }
            } else {
                view?.showPopupWithAction(PopupType.FIND_PASS_EMPTY) {
                    viewModel.navigator?.refreshScreen()
                }
            }
            else -> view?.refreshScreen()
        }
    }
}
