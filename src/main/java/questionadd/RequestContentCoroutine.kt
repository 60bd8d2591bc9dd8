/*
 * Submits the current form content as a new contact. A CODE_0000 result shows the register-confirm
 * popup, and its action closes the screen. Any other code shows the result message as a toast.
 */
package questionadd

import app.common.AppUtils.handleResultWithToast
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.question.QuestionAddViewModel
import logging.InternalLogger

class RequestContentCoroutine(
    private val viewModel: QuestionAddViewModel
) {
    suspend operator fun invoke() {
        val requestContent = viewModel.contactAdd.value
        InternalLogger.logger.debug("_content.value : $requestContent")

        viewModel.network.addContact(
            contact = requestContent,
        ).handleResultWithToast(viewModel)?.let {
            if (it.resultCode == ApiResultType.CODE_0000.code) {
                viewModel.navigator?.showPopupWithAction(
                    PopupType.QUESTION_REGISTER_CONFIRM
                ) {
                    viewModel.navigator?.finishScreen()
                }
            } else {
                viewModel.navigator?.showToast(it.resultMessage)
            }
        }
    }
}
