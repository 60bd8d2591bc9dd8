package app.gift.jobs

import app.common.AppUtils
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.gift.GiftAddViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun registerGift(model: GiftAddViewModel, input: String) {
	val response = model.network.deleteAccount(input)
	val result = AppUtils.handleResult(response, model, false)
	// falls back to the failure popup when there is no result or no navigator
	result?.let {
		// Loading is cleared on every path before any popup is shown.
		model.setLoading(false)
		val navigator = model.getNavigator()
		if (it.resultCode == ApiResultType.CODE_0000.code)
			// finish runs only when the popup action fires, and it looks up the navigator again at
			// that moment.
			navigator?.showPopupWithAction(PopupType.GIFT_ADD_FINISH) { model.getNavigator()?.finish() }
		else
			navigator?.showPopup(PopupType.GIFT_FAIL)
	} ?: run {
		model.setLoading(false)
		val navigator = model.getNavigator()
		navigator?.showPopup(PopupType.GIFT_FAIL)
	}
}

/** The registration as the job GiftAddBinding2 launches on the view model's scope. */
class GiftRegisterCoroutine(private val model: GiftAddViewModel, private val input: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = registerGift(model, input)
}
