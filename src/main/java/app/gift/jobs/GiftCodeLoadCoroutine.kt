/*
 * Reloads a gift by its code, puts the text for the gift's status into toastMessages, marks the
 * finish screen done and passes the gift to updateGiftState.
 */
package app.gift.jobs

import app.common.AppUtils
import com.weldetec.purpleorder.data.type.GiftStatus
import com.weldetec.purpleorder.ui.gift.GiftFinishViewModel

suspend fun loadGiftCode(model: GiftFinishViewModel, giftCode: String) {
	val response = model.network.getGift(giftCode)
	val gift = AppUtils.handleResultWithToast(response, model)
	// A null gift leaves every field on the model unchanged.
	if (gift != null) {
		model.toastMessages.value = GiftStatus.toValue(gift.giftStatus)
		model.isDone.value = true
		GiftFinishViewModel.updateGiftState(model, gift)
	}
}
