/*
 * Sets the loading state and then runs loadPurchase in a coroutine on the view model's scope, with
 * NetworkExceptionHandler handling its failures.
 */
package app.prepaid

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.ui.prepaid.PrepaidAddViewModel
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

class PrepaidAddFetchAction(private val viewModel: PrepaidAddViewModel) : () -> Unit {
    override fun invoke() {
        val scope = viewModel.viewModelScope
        AppUtils.setLoadingState(scope, viewModel)
        scope.launch(NetworkExceptionHandler(viewModel, false)) { viewModel.loadPurchase() }
    }
}
