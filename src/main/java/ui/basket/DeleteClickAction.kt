package ui.basket

import androidx.lifecycle.viewModelScope
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.ui.basket.BasketViewModel
import app.common.AppUtils
import kotlinx.coroutines.launch

/**
 * Click handler for delete; invoke() starts the delete flow on viewModelScope.
 */
class DeleteClickAction(private val viewModel: BasketViewModel) : () -> Unit {
  override fun invoke() {
    // The loading state is set before the launch, so it shows during the delete request.
    AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)
    viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) {
      DeleteCartFlow(viewModel).invoke()
    }
  }
}
