/*
 * Builds an order confirmation request from the detail view model's store, location, quantity,
 * goods and selected options. It sends the request through the network layer and moves to the
 * order result screen only on a usable result.
 */
package app.order

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.request.GoodsCart
import com.weldetec.purpleorder.data.remote.request.GoodsCartOption
import com.weldetec.purpleorder.data.remote.request.OrderConfirm
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel

class OrderConfirmCoroutine(private val viewModel: OrderDetailViewModel) {
    suspend operator fun invoke() {
        val orderConfirm = viewModel.run {
            val store = user.getStoreListLiveData().value
            OrderConfirm(
                store?.storeCode ?: "",
                user.getLatitude(),
                user.getLongitude(),
                "N",
                "",
                List(quantity.value!!.toInt()) {
                    GoodsCart(
                        selectedGoods.value?.goodsCode ?: "",
                        selectedOptions.value.map {
                            GoodsCartOption(
                                it.optionCategoryCode,
                                it.optionCode,
                                "1"
                            )
                        }
                    )
                }
            )
        }

        val args = viewModel.network.confirmOrder(orderConfirm)
        // Navigation happens only when handleResultWithToast yields a non-null value.
        AppUtils.handleResultWithToast(args, viewModel)?.let {
            viewModel.navigator?.showOrderResult(it)
        }
    }
}
