/*
 * Cancels the current gift through the network layer and acts on the reply. A success code shows a
 * cancel-finished popup, and that popup's action closes the screen. Any other result code shows
 * the server's message as a toast.
 */
package app.gift.jobs

import app.common.AppUtils
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.gift.GiftFinishViewModel

class GiftCancelCoroutine(private val viewModel: GiftFinishViewModel) {

    suspend operator fun invoke() {
        val giftCode = viewModel.gift.value?.giftCode ?: ""
        val data = AppUtils.handleResultWithToast(viewModel.network.cancelGift(giftCode), viewModel)
        // When handleResultWithToast returns null, both branches are skipped and no popup or
        // message follows.
        data?.let { 
            if (it.resultCode == ApiResultType.CODE_0000.code) {
                viewModel.navigator?.showPopupWithAction(PopupType.GIFT_CANCEL_FINISH, FinishAction(viewModel))
            } else {
                viewModel.navigator?.showToast(it.resultMessage)
            }
        }
    }

    class FinishAction(private val viewModel: GiftFinishViewModel) : () -> Unit {
        override fun invoke() {
            viewModel.navigator?.finish()
        }
    }
}
