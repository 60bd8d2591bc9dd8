/*
 * Loads a category's products when its tab is selected. onTabSelected matches the tab to a
 * category, sets the loading state and launches runNetworkTask in the view model scope under
 * NetworkExceptionHandler. runNetworkTask then fills productItems and prepaidItems and notifies
 * the navigator.
 */
package app.gift

import androidx.lifecycle.MutableLiveData
import app.common.AppUtils
import app.item.CategoryItem
import app.item.PagerProductItem
import app.item.ProductItem
import app.touch.ListItem
import com.weldetec.purpleorder.ui.main.gift.GiftViewModel
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import ui.base.NetworkExceptionHandler

class CategoryTabListener(private val viewModel: GiftViewModel) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        viewModel.categories.value?.forEach { category ->
            if (tab != null && tab.text == category.categoryName) {
                val code = category.categoryCode
                val scope = viewModel.viewModelScope
                AppUtils.setLoadingState(scope, viewModel)
                scope.launch(NetworkExceptionHandler(viewModel, false)) { runNetworkTask(code) }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private suspend fun runNetworkTask(code: String) {
        AppUtils.handleResultWithToast(viewModel.networkClient.getCategories(code), viewModel)?.let {
            // The flag is true for each category sharing the first entry's code, so codes A, B, A
            // give true, false, true.
            viewModel.productItems.value = it.categoryList.map { category ->
                CategoryItem(
                    category.categoryCode == it.categoryList[0].categoryCode,
                    category,
                    viewModel.errorEvents
                )
            }
            viewModel.prepaidItems.value = it.categoryList.map { category ->
                PagerProductItem(
                    MutableLiveData<List<ListItem>>(emptyList()).apply {
                        // Goods whose category code matches no returned category appear on no
                        // page.
                        value = it.goodsList.filter { goods ->
                            goods.categoryCode == category.categoryCode
                        }.map { item -> ProductItem(item, viewModel.errorEvents) }
                    }
                )
            }
            (viewModel.navigator as GiftView?)?.notifyDataChanged()
        }
    }
}
