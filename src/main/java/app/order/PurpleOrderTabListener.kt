/*
 * Maps a selected tab to categories by comparing the tab's text with each category name rather
 * than by tab position.
 */
package app.order

import com.weldetec.purpleorder.ui.order.PurpleOrderViewModel
import com.google.android.material.tabs.TabLayout

// Selects the category whose name matches the selected tab and loads its goods.
class PurpleOrderTabListener(val viewModel: PurpleOrderViewModel)
    : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        viewModel.categories.value?.let {
            // Every category with a matching name is selected and loaded in turn, so with
            // duplicate names the last matching index stays selected.
            for ((index, category) in it.withIndex()) {
                if (tab != null && tab.text == category.categoryName) {
                    viewModel.selectedCategoryPosition.value = index
                    viewModel.loadGoods(category.categoryCode)
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
