/*
 * Wraps auto-charge deletion as a no-argument callback. Invoking it sets the loading state on the
 * view model's scope, then launches deleteAutoCharge there under a NetworkExceptionHandler.
 */
package app.prepaid

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.ui.prepaid.PrepaidChargeViewModel
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

class DeleteAutoChargeLauncher(
    val viewModel: PrepaidChargeViewModel
) : () -> Unit {
    override fun invoke() {
        val scope = viewModel.viewModelScope
        AppUtils.setLoadingState(scope, viewModel)
        scope.launch(NetworkExceptionHandler(viewModel, false)) {
            deleteAutoCharge(viewModel)
        }
    }
}
