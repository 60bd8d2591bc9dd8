/*
 * Sends the member's location and marketing consent choices through submitJoin, then calls
 * onTermsSaved on CODE_0000 or shows resultMessage as a toast otherwise.
 */
package app.callbacks

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.request.Join
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.ui.members.MemberDetailViewModel
import kotlinx.coroutines.CoroutineScope

class SaveTermsCoroutine(private val model: MemberDetailViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // locationAgreed must already hold a value, while unset MMS, email and push choices are
        // sent as false.
        val join = Join(
            model.locationAgreed.value!!, model.termsMms.value
                ?: false, model.termsEmail.value
                ?: false, model.termsPush.value ?: false
        )
        val report = AppUtils.handleResultWithToast(
            model.network.submitJoin(join), model
        ) ?: return
        if (report.resultCode == ApiResultType.CODE_0000.code) {
            model.navigator?.onTermsSaved()
        } else {
            model.navigator?.showToast(report.resultMessage)
        }
    }
}
