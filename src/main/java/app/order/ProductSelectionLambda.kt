/*
 * Restores the order detail selection from an existing cart entry. It picks the goods whose code
 * matches the cart's and reuses the cart's option list as the selected options. Every cart option
 * becomes a personal option item, and each base-group category of the goods becomes an option
 * category item. Base-group cart options are then re-selected as compulsory options, and prices
 * are updated even when no goods detail is loaded.
 */
package app.order

import com.weldetec.purpleorder.data.remote.response.Cart
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel
import app.item.OptionCategoryItem
import app.item.PersonalOptionItem

class ProductSelectionLambda(
    val viewModel: OrderDetailViewModel,
    val itemListState: Cart
) : () -> Unit {
    override fun invoke() {
        if (viewModel.goodsDetail.value != null) {
            // If no goods has the cart's code, selectedGoods becomes null, hasOptionCategories
            // becomes null, optionItems comes out empty and option names become empty.
            viewModel.selectedGoods.value =
                viewModel.goodsDetail.value?.goodsList?.firstOrNull {
                    it.goodsCode == itemListState.goodsCode
                }
            viewModel.selectedOptions.value = itemListState.optionList
            viewModel.hasOptionCategories.value = viewModel.selectedGoods
                .value?.optionCategoryList?.any {
                    !viewModel.isBaseGroup(it.optionCategoryGroup)
                }
            viewModel.selectedOptionItems.value = ArrayList(
                itemListState.optionList.map {
                    // apply writes optionCategoryName onto the cart's own option objects, which
                    // selectedOptions also holds.
                    it.apply {
                        optionCategoryName =
                            viewModel.selectedGoods.value?.optionCategoryList
                                ?.firstOrNull { category ->
                                    category.optionCategoryCode == it.optionCategoryCode
                                }?.optionCategoryName.orEmpty()
                    }
                    PersonalOptionItem(it)
                }
            )
            viewModel.optionItems.value = ArrayList(
                viewModel.selectedGoods.value?.optionCategoryList.orEmpty().filter {
                    viewModel.isBaseGroup(it.optionCategoryGroup)
                }.map {
                    // The category is looked up by its own code in the same list, so its name
                    // comes from the first category sharing that code.
                    it.apply {
                        optionCategoryName =
                            viewModel.selectedGoods.value?.optionCategoryList.orEmpty()
                                .firstOrNull { category ->
                                    category.optionCategoryCode == it.optionCategoryCode
                                }?.optionCategoryName.orEmpty()
                    }
                    OptionCategoryItem(it, viewModel.errorEvents)
                }
            )
            itemListState.optionList.filter {
                viewModel.isBaseGroup(it.optionCategoryGroup)
            }.forEach { viewModel.selectCompulsoryOption(it.optionCode) }
        }
        viewModel.updatePrices()
    }
}
