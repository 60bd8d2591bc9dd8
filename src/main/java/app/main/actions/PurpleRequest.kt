/*
 * Fetches stamps and, on a non-null result, shows them via MainView.showStamp; a null result or a
 * non-MainView navigator changes nothing.
 */
package app.main.actions

import app.common.AppUtils.handleResultWithToast
import com.weldetec.purpleorder.ui.activity.main.MainViewModel

class PurpleRequest(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.network.getStamps().handleResultWithToast(viewModel)
        if (result != null) {
            (viewModel.navigator as? MainView)?.showStamp(result)
        }
    }

}
