/*
 * Fetches goods detail for a goods and category code, using the store endpoint for guests and the
 * regular one otherwise, then applies it to the view model.
 */
package app.order

import com.weldetec.purpleorder.ui.order.OrderDetailViewModel
import app.common.AppUtils
import kotlinx.coroutines.CoroutineScope

class LoadGoodsDataCoroutine(
    val isGuest: Boolean,
    val viewModel: OrderDetailViewModel,
    val goodsCode: String,
    val categoryCode: String,
    val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apiResponse = if (!isGuest) {
            viewModel.network.getGoodsDetail(goodsCode, categoryCode)
        } else {
            viewModel.network.getGoodsDetailForStore(goodsCode, categoryCode)
        }
        val result = AppUtils.handleResultWithToast(apiResponse, viewModel)

        // onComplete runs only when a result comes back, after the detail is applied.
        result?.let {
            OrderDetailViewModel.applyGoodsDetail(viewModel, it)
            onComplete()
        }
    }
}
