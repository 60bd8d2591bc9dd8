/*
 * Registers a member with the join request, then clears loading and reacts to the result code.
 * Code 0000 notifies the navigator, stores savedJoin's terms on the user and raises joinSuccess.
 * Code 1002 shows the certification popup. Any other code shows a toast.
 */
package app.join.presentation

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.request.Join
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.join.JoinViewModel
import kotlinx.coroutines.CoroutineScope

class JoinConfirmContinuation(
    private val viewModel: JoinViewModel,
    private val join: Join,
    private val savedJoin: Join
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (with(AppUtils) {
            viewModel.network.registerMember(join).handleResultWithToast(viewModel)
        } as CommonResult?)?.let {
            // Loading is cleared before branching, so every code ends the loading state.
            viewModel.setLoading(false)
            with(viewModel) {
                when (it.resultCode) {
                    ApiResultType.CODE_0000.code -> {
                        navigator?.onJoinSuccess()
                        // The terms kept on the user come from savedJoin, not from the join object
                        // that was sent.
                        user.setJoinTerms(savedJoin)
                        joinSuccess.value = true
                    }

                    ApiResultType.CODE_1002.code -> {
                        navigator?.showPopup(PopupType.CERTIFICATION_JOIN)
                    }

                    else -> {
                        navigator?.showToast(it.resultMessage)
                    }
                }
            }
        } ?: run {
            // Also reached when a result came back but no navigator was there to show it
            viewModel.setLoading(false)
        }
    }
}
