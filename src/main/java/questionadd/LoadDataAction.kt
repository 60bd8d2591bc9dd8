/*
 * Deletes the contact currently being edited. It launches in the view model's scope under
 * NetworkExceptionHandler, then on result code CODE_0000 shows the delete-confirm popup whose
 * action closes the screen, and otherwise shows the server's result message as a toast.
 */
package questionadd

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.common.AppUtils.handleResultWithToast
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.question.QuestionAddViewModel
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

class LoadDataAction(
    private val viewModel: QuestionAddViewModel
) : () -> Unit {
    override fun invoke() {
        val scope = viewModel.viewModelScope
        AppUtils.bindScope(scope, viewModel)
        scope.launch(NetworkExceptionHandler(viewModel, false)) {
            // A null contactCode means nothing is deleted and no popup or toast appears.
            viewModel.contactAdd.value.contactCode?.let { code ->
                viewModel.network.deleteContact(
                    code,
                ).handleResultWithToast(viewModel)?.let {
                    if (it.resultCode == ApiResultType.CODE_0000.code) {
                        viewModel.navigator?.showPopupWithAction(
                            PopupType.QUESTION_DELETE_CONFIRM
                        ) {
                            viewModel.navigator?.finishScreen()
                        }
                    } else {
                        viewModel.navigator?.showToast(it.resultMessage)
                    }
                }
            }
        }
    }
}
