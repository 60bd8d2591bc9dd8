/*
 * Removes favorites by cart code when invoked; as a () -> Unit it can be passed wherever a plain
 * callback is expected. It sets the loading state and runs the request in viewModelScope.
 */
package app.favorites.actions

import androidx.lifecycle.viewModelScope
import app.common.AppUtils.handleResultWithToast
import app.common.AppUtils.setLoadingState
import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.favorites.FavoritesViewModel
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

class DeleteCartAction(private val viewModel: FavoritesViewModel, private val cartCode: String) :
    () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.setLoadingState(viewModel)
        viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) {
            // Every favorite with the matching cartCode is included, so no match sends an empty
            // list and duplicates send several entries.
            val items = viewModel.favorites
                .filter { it.cartCode == cartCode }
                .map { RequestCart.ModifyCart(it.cartCode) }
            val cart = RequestCart(items)
            viewModel.network.addToCart(cart)
                .handleResultWithToast(viewModel)?.let { result: CommonResult ->
                    if (result.resultCode == ApiResultType.CODE_0000.code) {
                        // loadData is passed as the popup's action rather than called directly.
                        viewModel.navigator?.showPopupWithAction(PopupType.PRODUCT_DELETE) {
                            viewModel.loadData()
                        }
                    } else {
                        viewModel.navigator?.showToast(result.resultMessage)
                    }
                }
        }
    }
}
