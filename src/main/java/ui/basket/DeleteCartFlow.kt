/*
 * Removes the checked basket items from the server cart, using their cart codes. On CODE_0000 it
 * reloads the cart and resets the selected count and the select-all flag. Any other code shows the
 * server message as a toast.
 */
package ui.basket

import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.ui.basket.BasketViewModel
import app.common.AppUtils
import app.item.BasketItem

class DeleteCartFlow(private val viewModel: BasketViewModel) {
  suspend operator fun invoke() {
    val models = viewModel.basketItems.value
      .filter { (it as BasketItem).checkedState.value }
      .map { RequestCart.ModifyCart((it as BasketItem).goodsState.value.cartCode) }
    // If nothing is checked, no request is sent and the selection stays as it is.
    if (models.isEmpty()) return
    val body = RequestCart(models)
    AppUtils.handleResultWithToast(viewModel.api.updateCart(body), viewModel)?.let { resp ->
      if (resp.resultCode == ApiResultType.CODE_0000.code) {
        viewModel.loadGoodsCart()
        viewModel.selectedCount.value = "0"
        viewModel.allChecked.value = false
      } else viewModel.navigator?.showToast(resp.resultMessage)
    }
  }
}
