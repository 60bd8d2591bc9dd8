package ui.basket

import androidx.lifecycle.viewModelScope
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.ui.basket.BasketViewModel
import app.common.AppUtils
import kotlinx.coroutines.launch
import mh.a_2

/**
 * Click handler for delete; c() starts the delete flow on viewModelScope.
 */
class DeleteClickAction(private val viewModel: BasketViewModel) : a_2<Unit> {
  override fun c() {
    // The loading state is set before the launch, so it shows during the delete request.
    AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)
    viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) {
      DeleteCartFlow(viewModel).invoke()
    }
  }
}
