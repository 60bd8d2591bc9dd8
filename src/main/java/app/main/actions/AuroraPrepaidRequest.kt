/*
 * Fetches the prepaid card history and, when a result comes back, hands it to the navigator, if it
 * is a MainView, for display.
 */
package app.main.actions

import app.common.AppUtils.handleResultWithToast
import com.weldetec.purpleorder.ui.activity.main.MainViewModel

class AuroraPrepaidRequest(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.network.getPrepaidCardHistory().handleResultWithToast(viewModel)
        if (result != null) {
            (viewModel.navigator as? MainView)?.showAuroraPrepaid(result)
        }
    }

}
