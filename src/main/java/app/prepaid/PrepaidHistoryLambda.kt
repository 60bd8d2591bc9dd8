/*
 * Callable that, when run, puts the history view model into loading state and starts a coroutine
 * in its scope to cancel the prepaid charge for the held record.
 */
package app.prepaid

import com.weldetec.purpleorder.data.remote.response.RecordDetail
import com.weldetec.purpleorder.ui.prepaid.PrepaidHistoryViewModel
import app.common.AppUtils
import ui.base.NetworkExceptionHandler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PrepaidHistoryLambda(private val model: PrepaidHistoryViewModel, private val detail: RecordDetail) : () -> Unit {
    override fun invoke() {
        val scope = model.viewModelScope
        // Loading is set before launch, so the indicator is up before the request starts.
        AppUtils.setLoadingState(scope, model)
        // Errors thrown in the coroutine go to NetworkExceptionHandler with this model.
        scope.launch(NetworkExceptionHandler(model, false)) { cancelPrepaidCharge(detail, model) }
    }
}
