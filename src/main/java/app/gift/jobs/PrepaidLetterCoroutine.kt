/*
 * Loads the letter card images for the prepaid gift screen. It posts the first image as cardImage
 * and fills items with one LetterItem per image.
 */
package app.gift.jobs

import app.common.AppUtils
import app.item.LetterItem
import app.touch.ListItem
import com.weldetec.purpleorder.ui.gift.GiftSendPrepaidViewModel

class PrepaidLetterCoroutine(private val viewModel: GiftSendPrepaidViewModel) {

    suspend operator fun invoke() {
        val data = AppUtils.handleResultWithToast(viewModel.network.getLetters(), viewModel)
        data?.let { 
            val images = it.imageList
            if (images.isNotEmpty()) {
                viewModel.cardImage.postValue(images[0].cardImage)
            }
            val list = mutableListOf<ListItem>()
            images.forEachIndexed { index, purchase -> list.add(LetterItem(purchase, index, viewModel.errorEvents)) }
            // This is the list that PrepaidSendAction later searches for the item whose firstFlag
            // is true.
            viewModel.items.postValue(list)
        }
    }
}
