/*
 * Loads one goods detail for an order and stores it on the detail view model. When any goods is
 * single or double size, it also sets a notice message. It then runs onComplete.
 */
package app.gift.jobs

import app.common.AppUtils
import com.weldetec.purpleorder.data.type.GoodsSizeType
import com.weldetec.purpleorder.ui.gift.GiftDetailViewModel

suspend fun loadGiftDetail(model: GiftDetailViewModel, orderNumber: String, goodsCode: String, onComplete: () -> Unit) {
	val response = model.network.getGoodsDetail(orderNumber, goodsCode)
	val detail = AppUtils.handleResultWithToast(response, model)
	// An empty goodsList is handled like a failed load: detail stays unset and onComplete is not
	// called.
	if (detail != null && detail.goodsList.isNotEmpty()) {
		model.detail.value = detail

		val singleGoodsSize = detail.goodsList.find {
			it.size == GoodsSizeType.SINGLE.code ||
			it.size == GoodsSizeType.DOUBLE.code
		}
		// When nothing matches, message keeps whatever value it already had.
		singleGoodsSize?.let {
			model.message.value = "해당 음료는 단일사이즈 음료이며, \n싱글은 에스프레소 1샷, 더블은 에스프레소 2샷으로 제조됩니다."
		}
		onComplete()
	}
}
