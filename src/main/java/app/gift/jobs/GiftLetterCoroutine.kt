/*
 * Loads the letter card images for the gift send screen. It posts the first image as the default
 * card image and publishes one LetterItem per image as the card list.
 */
package app.gift.jobs

import app.common.AppUtils
import app.item.LetterItem
import app.touch.ListItem
import com.weldetec.purpleorder.ui.gift.GiftSendViewModel

class GiftLetterCoroutine(private val viewModel: GiftSendViewModel) {

    suspend operator fun invoke() {
        val data = AppUtils.handleResultWithToast(viewModel.network.getLetters(), viewModel)
        data?.let { 
            val images = it.imageList
            if (images.isNotEmpty()) {
                viewModel.cardImage.postValue(images[0].cardImage)
            }
            val list = mutableListOf<ListItem>()
            // Each LetterItem gets its position in imageList, so index 0 is the image posted as
            // cardImage above.
            images.forEachIndexed { index, purchase -> list.add(LetterItem(purchase, index, viewModel.errorEvents)) }
            viewModel.cardList.postValue(list)
        }
    }
}
