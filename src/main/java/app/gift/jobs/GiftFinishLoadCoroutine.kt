/*
 * Fetches the gift named in a send message, marks the finish screen as not done, updates its gift
 * state, then asks the navigator to share the gift along with the message.
 */
package app.gift.jobs

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.weldetec.purpleorder.data.type.GiftShareType
import com.weldetec.purpleorder.ui.gift.GiftFinishViewModel

suspend fun loadGiftData(model: GiftFinishViewModel, message: SendMessage) {
	val response = model.network.getGift(message.giftCode)
	val gift = AppUtils.handleResultWithToast(response, model)
	// Without a gift, no state changes and nothing is shared.
	if (gift != null) {
		model.isDone.value = false
		GiftFinishViewModel.updateGiftState(model, gift)
		// The share type is derived from the gift's sendType; shareGift's parameter accepts null.
		model.getNavigator()?.shareGift(GiftShareType.toType(gift.sendType), message)
	}
}
