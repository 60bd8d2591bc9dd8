/*
 * Requests sendMessage for the current gift's code. On a success code, the navigator shares the
 * returned result using the share type mapped from the gift's sendType; otherwise the result
 * message is shown as a toast.
 */
package app.gift.jobs

import app.common.AppUtils
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.GiftShareType
import com.weldetec.purpleorder.ui.gift.GiftFinishViewModel
import kotlinx.coroutines.CoroutineScope

class ResendGiftCoroutine(private val viewModel: GiftFinishViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val giftCode = viewModel.gift.value?.giftCode ?: ""
        val data = AppUtils.handleResultWithToast(viewModel.network.sendMessage(giftCode), viewModel)
        // A null result skips both the share and the toast.
        data?.let { 
            if (it.resultCode == ApiResultType.CODE_0000.code) {
                viewModel.navigator?.shareGift(GiftShareType.toType(viewModel.gift.value?.sendType ?: ""), it)
            } else {
                viewModel.navigator?.showToast(it.resultMessage)
            }
        }
    }
}
