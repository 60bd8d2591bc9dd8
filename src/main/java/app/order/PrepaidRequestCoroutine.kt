/*
 * Fetches prepaid cards again with a null state filter and rebuilds the shown items from the fresh
 * card data. Only cards whose memberCardSeq already appears in the current list are kept.
 */
package app.order

import app.common.AppUtils
import app.item.PrepaidSelectItem
import com.weldetec.purpleorder.ui.order.OrderPaymentViewModel
import kotlinx.coroutines.CoroutineScope

class PrepaidRequestCoroutine(
    private val scope: CoroutineScope,
    private val model: OrderPaymentViewModel
) {

    /**
     * 서버에서 선불카드 목록을 받아 현재 목록에 있는 카드만 다시 표시한다.
     */
    suspend operator fun invoke() {
        val args = model.network.getPrepaidCardsByState(null)
        val output = AppUtils.handleResultWithToast(args, model)
        // Nothing changes when the result handler yields null or when no items have been set yet.
        output?.let {
            val items = model.prepaidItems.value
            if (items != null) {
                val items2 = model.prepaidItems
                val cards2 = output.prepaidCardList
                // For example, shown seqs {1,2} and server cards {2,3} give a single item built
                // from the server's card 2, so its data is replaced and card 3 is not added.
                val updated = cards2.filter { card ->
                    val item = items.find {
                        (it as PrepaidSelectItem).prepaidHolder.value.memberCardSeq == card.memberCardSeq
                    }
                    if (item is PrepaidSelectItem) {
                        card.memberCardSeq == item.prepaidHolder.value.memberCardSeq
                    } else {
                        false
                    }
                }
                items2.postValue(
                    updated.map {
                        PrepaidSelectItem(it, model.errorEvents)
                    }
                )
            }
        }
    }
}
