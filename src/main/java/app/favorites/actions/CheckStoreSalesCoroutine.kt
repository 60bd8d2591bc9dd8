/*
 * Asks the server whether the store can sell the selected favorites and, on success, starts order
 * confirmation in a new coroutine.
 */
package app.favorites.actions

import mapper.toCheckItem
import androidx.lifecycle.viewModelScope
import app.common.AppUtils.handleResultWithToast
import app.common.AppUtils.setLoadingState
import app.item.FavoritesCartItem
import com.weldetec.purpleorder.data.remote.request.SalesCheck
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.favorites.FavoritesViewModel
import goods.CheckItem
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

suspend fun checkStoreSalesCoroutine(viewModel: FavoritesViewModel) {
    val cartItems = viewModel
        .itemList
        .value!!
        .map { it as FavoritesCartItem }
        .filter { it.selected.value!! }
    val checkItems = mutableListOf<CheckItem>()
    // Each selected row is expanded into one CheckItem per unit, so a row with count 3 adds three
    // identical entries.
    cartItems.forEach { cartItem ->
        checkItems += List(cartItem.count.value!!.toInt()) {
            cartItem.cartItem.value!!.toCheckItem()
        }
    }
    // An empty store code is sent when no store is set.
    val orderRequest = SalesCheck(
        viewModel.user.getStoreListLiveData().value?.storeCode ?: "",
        checkItems
    )
    // The UNKNOWN popup shows whenever this chain ends in null, including when
    // handleResultWithToast gives no result.
    viewModel.network.submitSalesCheck(orderRequest)
        .handleResultWithToast(viewModel)?.let { result: CommonResult ->
            if (result.resultCode == ApiResultType.CODE_0000.code) {
                // The loading state is set before orderConfirmCoroutine is launched under the same
                // exception handler.
                viewModel.viewModelScope.setLoadingState(viewModel)
                viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) {
                    orderConfirmCoroutine(viewModel)
                }
            } else {
                viewModel.navigator?.showToast(result.resultMessage)
            }
        } ?: viewModel.navigator?.showPopup(PopupType.UNKNOWN)
}
