package app.prepaid

import com.weldetec.purpleorder.data.remote.response.RecordDetail
import com.weldetec.purpleorder.ui.prepaid.PrepaidHistoryViewModel
import app.common.AppUtils
import ui.base.NetworkExceptionHandler
import wa.a_2
import a8.q_2

class PrepaidHistoryLambda(private val model: PrepaidHistoryViewModel, private val detail: RecordDetail) : () -> Unit {
    override fun invoke() {
        val scope = a_2.x(model)
        // Loading is shown before the cancel work starts, and network failures go to
        // NetworkExceptionHandler.
        AppUtils.setLoadingState(scope, model)
        q_2.T(scope, NetworkExceptionHandler(model, false), CancelPrepaidChargeContinuation(detail, model, null), 2)
    }
}
