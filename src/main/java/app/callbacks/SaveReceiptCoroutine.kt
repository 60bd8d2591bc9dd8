/*
 * Submits the chosen receipt type with the member code. On CODE_0000 it shows the RECEIPT_CHANGE
 * popup, whose action closes the receipt screen; other codes show resultMessage as a toast.
 */
package app.callbacks

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.request.Receipt
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.ReceiptType
import com.weldetec.purpleorder.ui.members.MemberReceiptViewModel
import kotlinx.coroutines.CoroutineScope

class SaveReceiptCoroutine(
    private val model: MemberReceiptViewModel, private val receiptType: ReceiptType
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request takes the type and code fields of the receipt type given at construction,
        // plus memberCode read from the model at the moment the coroutine runs.
        val receipt = Receipt(receiptType.type, receiptType.code, model.memberCode)
        val result = AppUtils.handleResultWithToast(model.network.submitReceipt(receipt), model)
            ?: return
        if (result.resultCode == ApiResultType.CODE_0000.code) {
            model.navigator?.showPopupWithAction(PopupType.RECEIPT_CHANGE, ReceiptChangeFinishAction(model))
        } else {
            model.navigator?.showToast(result.resultMessage)
        }
    }
}
