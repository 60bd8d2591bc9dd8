/*
 * Runs gift cancellation as a no-argument callback: it sets the loading state on the view model's
 * scope, then launches GiftCancelCoroutine there under NetworkExceptionHandler.
 */
package app.gift.jobs

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.ui.gift.GiftFinishViewModel
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

class CancelLaunchAction(private val viewModel: GiftFinishViewModel) : () -> Unit {

    override fun invoke() {
        val scope = viewModel.viewModelScope
        AppUtils.setLoadingState(scope, viewModel)
        scope.launch(NetworkExceptionHandler(viewModel, false)) {
            GiftCancelCoroutine(viewModel).invoke()
        }
    }
}
