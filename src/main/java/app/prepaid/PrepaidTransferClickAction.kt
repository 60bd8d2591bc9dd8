/*
 * Starts a coroutine that posts a transfer from prepaidCard to transferCard and reports the
 * outcome through the navigator.
 */
package app.prepaid

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.ui.prepaid.PrepaidTransferViewModel
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

/**
 * 충전금 양도 버튼 클릭
 */
class PrepaidTransferClickAction(private val viewModel: PrepaidTransferViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.run {
            val scope = viewModelScope
            // Runs before the launch so that the preparation applies before the request starts.
            AppUtils.prepareLaunch(scope, this)
            scope.launch(
                NetworkExceptionHandler(
                    this, false
                )
            ) {
                // A missing card becomes an empty sequence string, and the request is still sent.
                AppUtils.handleResultWithToast(
                    network.postPrepaidTransfer(
                        prepaidCard.value?.memberCardSeq ?: "",
                        transferCard.value?.memberCardSeq ?: ""
                    ), this@run
                )?.let {
                    // Only code 0000 counts as success; any other code shows the server message as
                    // a toast.
                    if (it.resultCode == ApiResultType.CODE_0000.code)
                        navigator?.showResult(it)
                    else
                        navigator?.showToast(it.resultMessage)
                }
            }
        }
    }
}
