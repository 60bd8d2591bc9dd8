/*
 * Runs one card request in a coroutine for CardViewModel, using its data source and navigator.
 */
package app.prepaidcard

import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.remote.response.PrepaidMain
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.ui.main.card.CardViewModel
import app.common.AppUtils
import app.common.Result

// Sends the favourite request for the card, then reloads on success or shows the server's message
suspend fun favoriteCard(model: CardViewModel, card: PrepaidCard) {
    val reqData = Prepaid(card.memberCardSeq)
    val response: Result<PrepaidMain> = model.dataSource.getPrepaidMain(reqData)
    // When handleResultWithToast yields null, the function ends with no reload and no further
    // toast.
    val result = AppUtils.handleResultWithToast(response, model) as PrepaidMain?
    if (result != null) {
        // Only ApiResultType.CODE_0000 counts as success; otherwise resultMessage is toasted, or
        // dropped if the navigator is null.
        if (result.resultCode == ApiResultType.CODE_0000.code) {
            model.loadData()
        } else {
            (model.getNavigator() as PrepaidCardView?)?.showToast(result.resultMessage)
        }
    }
}
