/*
 * A no-argument action that, when invoked, marks the card view model as loading and launches a
 * payPrepaid call for the card's memberCardSeq in its viewModelScope. CODE_0000 shows the
 * PREPAID_DELETE_FINISH popup, whose action reloads the data; any other code toasts the server
 * message.
 */
package app.prepaidcard

import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.main.card.CardFragment
import app.common.AppUtils
import androidx.lifecycle.viewModelScope
import app.common.Result
import kotlinx.coroutines.launch

class RequestDeleteAction(
    @JvmField val fragment: CardFragment,
    @JvmField val card: PrepaidCard
) : () -> Unit {

    override fun invoke() {
        val model = fragment.viewModel
        val card = this.card
        val scope = model.viewModelScope
        // Loading is set before the launch, on the calling thread.
        AppUtils.setLoadingState(scope, model)
        scope.launch(NetworkExceptionHandler(model, false)) {
                val response: Result<*> =
                    model.dataSource.payPrepaid(
                        Prepaid(card.memberCardSeq)
                    )
                val result = AppUtils.handleResultWithToast(
                    response,
                    model
                ) as CommonResult?
                if (result != null) {
                    if (result.resultCode == ApiResultType.CODE_0000.code) {
                        (model.getNavigator() as PrepaidCardView?)?.showPopupWithAction(PopupType.PREPAID_DELETE_FINISH) {
                            // The reload runs only when the popup's action fires, not as soon as
                            // the request succeeds.
                            model.loadData()
                        }
                    } else {
                        (model.getNavigator() as PrepaidCardView?)?.showToast(result.resultMessage)
                    }
                }
            }
    }
}
