package app.order

import com.weldetec.purpleorder.ui.order.OrderDetailViewModel
import app.common.AppUtils

// Selects the goods marked as default (or the first one) and refreshes the option and price state.
class DefaultGoodsSelector(val viewModel: OrderDetailViewModel)
    : () -> Unit {
    override fun invoke() {
        viewModel.goodsDetail.value?.let {
            val selectedItem = it.goodsList.firstOrNull { item ->
                AppUtils.isYes(item.isDefault)
            } ?: it.goodsList[0]
            viewModel.selectedGoods.value = selectedItem
            viewModel.hasOptionCategories.value = viewModel.selectedGoods.value
                ?.optionCategoryList?.any { option ->
                    !viewModel.isBaseGroup(option.optionCategoryGroup)
                }
            // The total starts at the discounted price of the chosen goods.
            viewModel.totalPrice.value = selectedItem.discountPrice
        }
        // Option items are rebuilt even when goods detail is not loaded.
        viewModel.rebuildOptionItems()
    }
}
