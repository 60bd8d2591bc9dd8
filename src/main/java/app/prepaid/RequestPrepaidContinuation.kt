/*
 * Loads the member's prepaid cards for the transfer screen and drops the card already selected in
 * the view model. It publishes the remaining cards as list items, each built with "0" and the view
 * model's error events.
 */
package app.prepaid

import app.common.AppUtils
import app.item.PrepaidItem
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.remote.response.PrepaidCardResult
import com.weldetec.purpleorder.ui.prepaid.PrepaidTransferViewModel

suspend fun requestPrepaid(viewModel: PrepaidTransferViewModel) {
    val prepaidCardResult: PrepaidCardResult = AppUtils.handleResultWithToast(
        viewModel.network.getMyPrepaidCards(),
        viewModel
    ) ?: return

    // With no selected card, the filter compares against an empty string, so only cards with an
    // empty sequence are dropped.
    val selectedCardSeq: String = viewModel.prepaidCard.value?.memberCardSeq ?: ""
    val filteredCards: List<PrepaidCard> =
        prepaidCardResult.prepaidCardList.filter { it.memberCardSeq != selectedCardSeq }

    viewModel.cardList.value = filteredCards.map {
        PrepaidItem(it, "0", viewModel.errorEvents)
    }
}
