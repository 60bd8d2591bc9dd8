/*
 * Suspending refresh of the prepaid list that fetches cards with a null state and keeps only the
 * fetched cards already listed, rebuilding their items from the fetched data.
 */
package app.galneno

import app.common.AppUtils
import app.item.PrepaidSelectItem
import com.weldetec.purpleorder.ui.goods.payment.SimpleGoodsOrderPaymentViewModel

internal suspend fun requestPrepaid(viewModel: SimpleGoodsOrderPaymentViewModel) {
    val response = viewModel.network.getPrepaidCardsByState(null)
    // A null from handleResultWithToast or a null item list ends the call and leaves the list
    // untouched.
    val data = AppUtils.handleResultWithToast(response = response, ctx = viewModel) ?: return
    val viewItems = viewModel.prepaidItems.value ?: return
    // Keeps only the cards that already have an item in the list.
    val cards = data.prepaidCardList.filter { card ->
        val found = viewItems.find {
            (it as PrepaidSelectItem).prepaidHolder.value.memberCardSeq == card.memberCardSeq
        }
        if (found is PrepaidSelectItem) card.memberCardSeq == found.prepaidHolder.value.memberCardSeq else false
    }
    viewModel.prepaidItems.setValue(cards.map { PrepaidSelectItem(it, viewModel.errorEvents) })
}
