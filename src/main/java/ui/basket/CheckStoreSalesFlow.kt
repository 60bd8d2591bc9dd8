/*
 * Runs a store sales check on the checked basket items and places the order if the check passes.
 * It builds a SalesCheck request from the current store code and the checked items, then submits
 * it through handleResultWithToast. On a CODE_0000 reply it sets the loading state and launches
 * OrderConfirmFlow in viewModelScope. Any other code shows the server message as a toast, and a
 * null result shows the unknown-error popup.
 */
package ui.basket

import androidx.lifecycle.viewModelScope
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.request.SalesCheck
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.basket.BasketViewModel
import app.common.AppUtils
import app.item.BasketItem
import kotlinx.coroutines.launch
import mapper.toCheckItem

class CheckStoreSalesFlow(private val viewModel: BasketViewModel) {
  suspend operator fun invoke() {
    val api = viewModel.api
    // One sales-check entry per unit of every checked item.
    val models = viewModel.basketItems.value.filter { (it as BasketItem).checkedState.value }.map {
      val item = it as BasketItem
      // Expands each item by its quantity, so an item with count 3 adds three identical check
      // items.
      List(item.countState.value.toInt()) {
        item.goodsState.value.toCheckItem()
      }
    }.flatten()
    val store = viewModel.userSession.getStoreListLiveData().value
    // If no store is loaded, the request is sent with an empty store code.
    val body = SalesCheck(store?.storeCode ?: "", models)
    val resp = AppUtils.handleResultWithToast(api.submitSalesCheck(body), viewModel)
    if (resp != null) {
      if (resp.resultCode == ApiResultType.CODE_0000.code) {
        AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)
        viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) {
          OrderConfirmFlow(viewModel).invoke()
        }
      } else {
        viewModel.navigator?.showToast(resp.resultMessage)
      }
      return
    }
    viewModel.navigator?.showPopup(PopupType.UNKNOWN)
  }
}
