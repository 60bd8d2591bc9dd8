/*
 * Builds an email address from the model and sends it through cancelOrder. On CODE_0000 it shows
 * the EMAIL_CHANGE popup, whose action closes the screen; other codes show resultMessage as a
 * toast, and a null result ends the call.
 */
package app.callbacks

import app.common.AppUtils
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.EmailType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.MemberEmailViewModel
import kotlinx.coroutines.CoroutineScope

class SaveEmailCoroutine(private val model: MemberEmailViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a preset domain type the typed-in domain is used.
        val email =
            if (model.selectedEmailType.value == EmailType.NONE) "${model.verifyCode.value}@${model.errorMessage.value}"
            else "${model.verifyCode.value}@${model.selectedEmailType.value!!.value}"
        // With a type other than NONE, the address uses that type's value after the @, so
        // selectedEmailType must hold a value before this runs.
        val result = AppUtils.handleResultWithToast(model.network.cancelOrder(email), model)
            ?: return

        if (result.resultCode == ApiResultType.CODE_0000.code) {
            model.navigator?.showPopupWithAction(PopupType.EMAIL_CHANGE, EmailChangeFinishAction(model))
        } else {
            model.navigator?.showToast(result.resultMessage)
        }
    }
}
