/*
 * Sends the certification's ci to clearCart; on CODE_0000 it logs the user out and shows the
 * CUSTOMER_DELETE popup, whose action finishes the screen, and otherwise shows resultMessage as a
 * toast.
 */
package app.callbacks

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.Certification
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.MemberDetailViewModel
import kotlinx.coroutines.CoroutineScope

class DeleteCustomerCoroutine(private val model: MemberDetailViewModel, private val certification: Certification) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ci = certification.ci
        val report = AppUtils.handleResultWithToast(model.network.clearCart(ci), model) ?: return

        if (report.resultCode == ApiResultType.CODE_0000.code) {
            // Logout runs even when navigator is null, so the user can be logged out with no popup
            // shown.
            model.user.logout()
            model.navigator?.showPopupWithAction(PopupType.CUSTOMER_DELETE, DeleteCustomerFinishAction(model))
        } else {
            model.navigator?.showToast(report.resultMessage)
        }
    }
}
