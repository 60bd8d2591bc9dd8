/*
 * Wraps the auto-charge update as a no-argument callback. Invoking it sets the loading state on
 * the view model's scope, then launches autoCharge in that scope with a NetworkExceptionHandler
 * attached.
 */
package app.prepaid

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.PrepaidAuto
import com.weldetec.purpleorder.ui.prepaid.PrepaidChargeViewModel
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

class AutoChargeLauncher(
    private val viewModel: PrepaidChargeViewModel,
    private val prepaidAuto: PrepaidAuto
) : () -> Unit {
    override fun invoke() {
        val scope = viewModel.viewModelScope
        AppUtils.setLoadingState(scope, viewModel)
        scope.launch(NetworkExceptionHandler(viewModel, false)) {
            autoCharge(viewModel, prepaidAuto)
        }
    }
}
