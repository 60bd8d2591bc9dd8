/*
 * Refreshes the prepaid selection list on the gift send screen from cards fetched with state true.
 * It rebuilds PrepaidSelectItems only for cards whose memberCardSeq already appears among the
 * current prepaidItems.
 */
package app.gift.jobs

import app.common.AppUtils
import app.item.PrepaidSelectItem
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.ui.gift.GiftSendViewModel

class PrepaidCardCoroutine(private val viewModel: GiftSendViewModel) {

    suspend operator fun invoke() {
        val data = AppUtils.handleResultWithToast(viewModel.network.getPrepaidCardsByState(true), viewModel)
        data?.let { 
            // Every current item is cast to PrepaidSelectItem during the lookup, so prepaidItems
            // must hold only that type.
            val items = viewModel.prepaidItems.value
            val retList = mutableListOf<PrepaidCard>()
            // Keep only the cards that already have a matching item in the list
            it.prepaidCardList.forEach { prepaidCard ->
                (items.find { prepaidItem ->
                    (prepaidItem as PrepaidSelectItem).prepaidHolder.value.memberCardSeq == prepaidCard.memberCardSeq
                } as? PrepaidSelectItem)?.let { found ->
                    if (prepaidCard.memberCardSeq == found.prepaidHolder.value.memberCardSeq) {
                        retList.add(prepaidCard)
                    }
                }
            }
            // Order follows the server list. For example, server cards 3, 5 and 7 with existing
            // items for 7 and 5 yield new items for 5 then 7, and card 3 is dropped.
            val list = retList.map { prepaidCard -> PrepaidSelectItem(prepaidCard, viewModel.errorEvents) }
            viewModel.prepaidItems.postValue(list)
        }
    }
}
