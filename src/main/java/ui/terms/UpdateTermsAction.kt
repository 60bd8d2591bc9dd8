/*
 * Suspending action that submits the user's terms agreement and reacts to the server reply. Only
 * result code CODE_0000 stores the agreement in the user repository and then notifies the screen.
 * Any other code shows the server's message as a toast, and a null result does nothing further.
 */
package ui.terms

import com.weldetec.purpleorder.data.remote.request.Join
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.ui.members.terms.TermsViewModel

import app.common.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 약관동의 정보를 수정한다
 */
class UpdateTermsAction(private val viewModel: TermsViewModel, private val join: Join) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val ret = viewModel.networkRepository.submitJoin(join)

    val result = AppUtils.handleResultWithToast(ret, viewModel)

    result?.let {
        if (it.resultCode == ApiResultType.CODE_0000.code) {
            viewModel.userRepository.setJoinTerms(join)

            viewModel.navigator?.onTermsUpdated()
        } else {
            viewModel.navigator?.showToast(it.resultMessage)
        }
    }
    }
}
