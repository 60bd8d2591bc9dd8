/*
 * Declares the screens the main actions drive: each request action casts the view model's
 * navigator to this interface and calls one of these methods with its fetched result, skipping the
 * call when the cast fails.
 */
package app.main.actions

import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.remote.response.PrepaidCardResult
import com.weldetec.purpleorder.data.remote.response.StampResult
import com.weldetec.purpleorder.data.remote.response.Store
import ui.base.BaseNavigator

interface MainView: BaseNavigator {
    fun showPetStamp(result: PetStampResult)
    fun showPrepaid(result: PrepaidCardResult)
    fun showStamp(result: StampResult)
    /**
     * selectedCode is passed through unchanged from SelectPrepaidRequest, together with a card
     * list that is never empty.
     */
    fun showPrepaidCards(selectedCode: String, cards: List<PrepaidCard>)
    fun showMessage(message: String)
    fun showAuroraPrepaid(result: PrepaidCardResult)
    fun showStore(store: Store)
    fun showPrepaidCard(prepaid: PrepaidCard)
}
