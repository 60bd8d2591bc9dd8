package order

import app.common.AppUtils.handleResultWithToast
import com.weldetec.purpleorder.ui.goods.detail.SimpleGoodsOrderDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads a reservation goods detail (GET goods/{code}) for the store of the reservation type, then
 * runs onLoaded.
 */
class LoadGoodsCoroutine(
    val model: SimpleGoodsOrderDetailViewModel,
    val goodsMainCode: String,
    val onLoaded: () -> Unit,
    val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.network.getGoodsDetailByCode(goodsMainCode, model.getReserveStoreCode().orEmpty())
            .handleResultWithToast(model)?.let {
                model.goodsDetail.value = it
                onLoaded()
            }
    }
}
