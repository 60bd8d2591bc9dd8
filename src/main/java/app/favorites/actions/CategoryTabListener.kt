/*
 * Reacts to a category tab selection by fetching that category's detail and splitting its goods
 * into one product page per sub-category. The tab is matched to a category by its displayed text,
 * a loading state is set, and the request runs in viewModelScope. Results land in filteredItems
 * (pages) and items (category chips), built from the same filtered categories so their positions
 * line up.
 */
package app.favorites.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppUtils.handleResultWithToast
import app.common.AppUtils.setLoadingState
import app.item.CategoryItem
import app.item.PagerProductItem
import app.item.ProductItem
import app.touch.ListItem
import com.weldetec.purpleorder.data.remote.response.Category
import com.weldetec.purpleorder.ui.favorites.FavoritesAddViewModel
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

/**
 * 카테고리 탭 선택 리스너
 *
 * 탭 변경시 해당 카테고리의 아이템 목록을 요청하고 화면에 보여줍니다.
 */
class CategoryTabListener(private val viewModel: FavoritesAddViewModel) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        /* no-op */
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        /* no-op */
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // With no categories loaded there is nothing to match, so the selection is ignored.
        val categories = viewModel.categories.value ?: return
        // The loop does not stop at the first match, so every category sharing the tab's name
        // starts its own request.
        for (it in categories) {
            if (tab != null && tab.text == it.categoryName) {
                val code = it.categoryCode
                viewModel.viewModelScope.setLoadingState(viewModel)
                viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) {
                    viewModel.network.getCategoryDetail(code).handleResultWithToast(viewModel)
                        ?.let {
                            val items = mutableListOf<ListItem>()
                            val categories = mutableListOf<Category>()
                            it.categoryList.forEach { category ->
                                val products = MutableLiveData<List<ListItem>>(listOf())
                                val productItems = it.goodsList
                                    .filter { product -> product.categoryCode == category.categoryCode }
                                    .map { product ->
                                        ProductItem(product, viewModel.errorEvents)
                                    }
                                // Sub-categories with no goods get neither a page nor a chip,
                                // which keeps both lists the same length.
                                if (productItems.isNotEmpty()) {
                                    categories += category
                                    products.value = productItems
                                    items += PagerProductItem(products)
                                }
                            }
                            viewModel.filteredItems.value = items
                            // The chip for the first entry of the response's categoryList is
                            // marked selected; if that entry had no goods it was dropped above, so
                            // no chip is selected.
                            val categoryItems = categories
                                .map { category: Category ->
                                    CategoryItem(
                                        category.categoryCode == it.categoryList[0].categoryCode,
                                        category,
                                        viewModel.errorEvents
                                    )
                                }.toList()
                            viewModel.items.value = categoryItems
                        }
                }
            }
        }
    }
}
