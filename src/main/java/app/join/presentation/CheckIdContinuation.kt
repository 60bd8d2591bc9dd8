/*
 * Checks whether a user ID can be used by calling verifyAuthCode, and runs as a suspend function
 * of a coroutine scope. A code 0000 result marks the ID available on the view model and shows a
 * confirm popup on the main dispatcher. A code 1001 result shows the duplicate popup. Any other
 * code shows the server's message as a toast.
 */
package app.join.presentation

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.join.JoinViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckIdContinuation(
    private val viewModel: JoinViewModel,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // handleResultWithToast comes into scope through with(AppUtils). The result is cast as
        // nullable, so a null result skips every branch below.
        val result = with(AppUtils) {
            viewModel.network.verifyAuthCode(userId).handleResultWithToast(viewModel)
        } as CommonResult?
        result?.run {
            when (resultCode) {
                ApiResultType.CODE_0000.code -> {
                    viewModel.isIdAvailable = true
                    withContext(Dispatchers.Main) {
                        viewModel.navigator?.showPopup(PopupType.FIND_ID_CONFIRM)
                    }
                }

                ApiResultType.CODE_1001.code -> {
                    withContext(Dispatchers.Main) {
                        viewModel.navigator?.showPopup(PopupType.FIND_ID_DUPLICATE)
                    }
                }

                else -> {
                    viewModel.navigator?.showToast(resultMessage)
                }
            }
        }
    }
}
