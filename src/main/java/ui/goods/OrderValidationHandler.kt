package ui.goods

import app.common.AppUtils.handleResultWithToast
import com.weldetec.purpleorder.data.remote.request.GoodsCartOption
import com.weldetec.purpleorder.data.remote.request.WholeCake
import com.weldetec.purpleorder.data.remote.request.WholeCakeConfirm
import com.weldetec.purpleorder.ui.goods.detail.SimpleGoodsOrderDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Confirms the reservation the detail screen holds (POST order/reservation/confirm), once its take
 * date, take time and agreement are checked. One goods line per unit of the quantity. The reply
 * carries the chosen pickup date and time on to the payment screen.
 */
class OrderValidationHandler(
    val model: SimpleGoodsOrderDetailViewModel,
    val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val goods = model.selectedGoods.value ?: return
        val options = model.selectedOptions.value.map {
            GoodsCartOption(it.optionCategoryCode, it.optionCode, it.optionCount)
        }
        val lines = List(model.quantity.value.toInt()) {
            WholeCake(
                goods.goodsCode,
                null,
                model.forkType.value.fork,
                model.largeCandleType.value.candle,
                model.smallCandleType.value.candle,
                model.requestText.value,
                options
            )
        }
        val confirm = WholeCakeConfirm(
            model.getReserveStoreCode().orEmpty(),
            model.user.getLatitude(),
            model.user.getLongitude(),
            null,
            null,
            lines
        )
        model.network.confirmWholeCake(confirm).handleResultWithToast(model)?.let { result ->
            result.pickupDate = model.takeDate.value
            result.pickupTime = model.takeTime.value?.time.orEmpty()
            model.navigator?.showReserveResult(result)
        }
    }
}
