/*
 * A callable action that marks the view model as loading, then runs deleteFavoritesCoroutine in
 * viewModelScope with a NetworkExceptionHandler built from the view model and false.
 */
package app.favorites.actions

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.ui.favorites.FavoritesViewModel
import kotlinx.coroutines.launch

class DeleteFavoritesLauncher(
    private val viewModel: FavoritesViewModel
) : () -> Unit {
    override fun invoke() {
        val scope = viewModel.viewModelScope
        with(AppUtils) {
            scope.setLoadingState(viewModel)
        }
        scope.launch(NetworkExceptionHandler(viewModel, false)) {
            deleteFavoritesCoroutine(viewModel)
        }
    }
}
