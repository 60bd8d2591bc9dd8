/*
 * Submits a password change built from the stored certification's ci and telecom, the stored order
 * memo and the SHA-256 hex of the entered password. On CODE_0000 it notifies the screen according
 * to the current find mode. Any other code is shown as a toast.
 */
package app.member

import app.common.AppUtils.handleResultWithToast
import app.common.AppUtils.sha256Hex
import com.weldetec.purpleorder.data.remote.request.Password
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.FindViewType
import com.weldetec.purpleorder.ui.members.find.FindViewModel
import kotlinx.coroutines.CoroutineScope

class FindPassConfirmLoader(private val viewModel: FindViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // certificationLiveData must hold a ci and a telecom before this runs, or the !! calls
        // throw.
        val result = viewModel.networkRepository
            .changePassword(Password(
                viewModel.certificationLiveData.value?.ci!!,
                viewModel.certificationLiveData.value?.telecom!!,
                viewModel.userRepository.getOrderMemo(),
                viewModel.passText.value?.sha256Hex()))
            .handleResultWithToast(viewModel) ?: return
        val view = viewModel.navigator
        if (result.resultCode == ApiResultType.CODE_0000.code) {
            when (viewModel.viewTypeLiveData.value) {
                FindViewType.FIND_PASS_CHANGE -> view?.onFindPassVerified()
                FindViewType.FIND_PASS_RE_CHANGE -> view?.onPassReChangeVerified()
                else -> view?.refreshScreen()
            }
        } else {
            view?.showToast(result.resultMessage)
        }
    }
}
