/*
 * Fetches prepaid cards by the nullable flag and either lists them, passing selectedCode along, or
 * shows an empty popup. The callback receives false before the list is shown and true only when
 * the popup's action runs, and it is not called at all for a null result.
 */
package app.main.actions

import app.common.AppUtils.handleResultWithToast
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.activity.main.MainViewModel

class SelectPrepaidRequest(
    private val viewModel: MainViewModel,
    private val flag: Boolean?,
    private val callback: (Boolean) -> Unit,
    private val selectedCode: String
) {

    suspend operator fun invoke() {
        val result = viewModel.network.getPrepaidCardsByState(flag).handleResultWithToast(viewModel)
        if (result != null) {
            val isEmpty = result.prepaidCardList.isEmpty()
            if (!isEmpty) {
                callback(false)
                (viewModel.navigator as? MainView)?.showPrepaidCards(selectedCode, result.prepaidCardList)
            } else {
                (viewModel.navigator as? MainView)?.showPopupWithAction(PopupType.PREPAID_EMPTY) {
                    callback(true)
                }
            }
        }
    }

}
