/*
 * Verifies a trimmed authentication code and branches on the result code. CODE_1001 opens
 * certification, and CODE_0000 shows the empty find-id popup. Any other code shows the server
 * message in a dialog, and both the popup and the dialog refresh the screen when acted on.
 */
package app.member

import app.common.AppUtils.handleResultWithToast
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.find.FindViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class FindPassNextLoader(private val viewModel: FindViewModel, private val input: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.networkRepository.verifyAuthCode(input.trim())
            .handleResultWithToast(viewModel) ?: return
        val view = viewModel.navigator
        when (result.resultCode) {
            // Only this branch switches to Dispatchers.Main before calling the navigator.
            ApiResultType.CODE_1001.code -> withContext(Dispatchers.Main) { viewModel.navigator?.openCertification() }
            ApiResultType.CODE_0000.code -> view?.showPopupWithAction(PopupType.FIND_ID_EMPTY) {
                viewModel.navigator?.refreshScreen()
            }
            else -> view?.showDialogWithAction(result.resultMessage) {
                viewModel.navigator?.refreshScreen()
            }
        }
    }
}
