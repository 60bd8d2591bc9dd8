/*
 * Asks the server to reset data for a user with a cached access code, and logs the user out only
 * when the result carries the success code. A null result or any other code shows a network error
 * with an empty action.
 */
package app.main.actions

import app.common.AppUtils.getSuccessDataOrLog
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.ui.activity.main.MainViewModel
import logging.InternalLogger

class LogoutAction(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        // With no cached access code, no request is sent and nothing is shown.
        if (viewModel.user.getCachedAccessCode().isEmpty()) return
        val result = viewModel.network.resetData().getSuccessDataOrLog() as CommonResult?
        if (result != null) {
            InternalLogger.logger.debug(result.toString())
            if (result.resultCode == ApiResultType.CODE_0000.code) {
                viewModel.user.logout()
                return
            }
        }
        (viewModel.navigator as? MainView)?.showNetworkError {}
    }
}
