/*
 * Sets the detail screen's current goods to the one whose isDefault flag AppUtils.isYes accepts,
 * falling back to the first goods in the list.
 */
package app.gift.jobs

import app.common.AppUtils
import com.weldetec.purpleorder.ui.gift.GiftDetailViewModel

class DefaultGoodsSelector(private val viewModel: GiftDetailViewModel) : () -> Unit {
	override fun invoke() {
		// Does nothing until detail holds a value; goodsList must then be non-empty, which
		// loadGiftDetail checks before it sets detail.
		viewModel.detail.value?.let { detail ->
			viewModel.goods.value =
				detail.goodsList.find { AppUtils.isYes(it.isDefault) } ?: detail.goodsList[0]
		}
	}
}
