/*
 * Builds a GiftSendPrepaid request from the prepaid view model's current fields and passes it to
 * the navigator's sendPrepaidGift. Nothing runs while no navigator is attached.
 */
package app.gift.jobs

import app.item.LetterItem
import com.weldetec.purpleorder.data.remote.request.GiftSendPrepaid
import com.weldetec.purpleorder.ui.gift.GiftSendPrepaidViewModel

class PrepaidSendAction(private val viewModel: GiftSendPrepaidViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.navigator?.run {
            // Takes the first LetterItem whose firstFlag is true. Its cardImageCode becomes the
            // last request field, separate from the selected purchase's code.
            val item = viewModel.items.value.find { (it as LetterItem).firstFlag.value == true } as LetterItem
            val gift = GiftSendPrepaid(
                    viewModel.paymentType.value.code,
                    viewModel.selectedPurchase.value?.cardImageCode ?: "",
                    viewModel.priceType.value.price,
                    viewModel.shareType.value.code ?: "",
                    viewModel.message.value ?: "",
                    viewModel.senderName.value,
                    viewModel.senderPhone.value,
                    item.itemHolder.value.cardImageCode)
            sendPrepaidGift(gift)
        }
    }
}
