/*
 * Sends the card number and amount as a prepaid registration and routes the outcome to the
 * navigator by result code. The wrapper class lets a binding run it as a suspend job.
 */
package app.prepaid

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.request.PrepaidAdd
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.ui.prepaid.PrepaidAddViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Both inputs must be non-null here; `!!` throws otherwise.
 */
suspend fun PrepaidAddViewModel.onClickRegister() {
    AppUtils.handleResultWithToast(
        network.addPrepaid(
            PrepaidAdd(
                cardNumberInput.value!!,
                amountInput.value!!
            )
        ), this
    )?.let {
        // Routes by code: 0000 shows the result, 2000 the purchase result, 2001 a toast with a
        // fixed fallback text when the message is blank, and any other code the server message.
        if (it.resultCode == ApiResultType.CODE_0000.code)
            navigator?.showResult(it)
        else if (it.resultCode == "2000")
            navigator?.showPurchaseResult(it)
        else if (it.resultCode == "2001")
            navigator?.showToast(
                if (it.resultMessage.isBlank()) "오로라 멤버스 카드 등록에 실패하였습니다." else it.resultMessage
            )
        else
            navigator?.showToast(it.resultMessage)
    }
}

/** The registration as the job PrepaidAddBinding2 launches on the view model's scope. */
class PrepaidAddRegisterCoroutine(private val viewModel: PrepaidAddViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onClickRegister()
}
