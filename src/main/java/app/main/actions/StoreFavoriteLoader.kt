/*
 * Loads favorite stores into the view model, storing the raw result first and then publishing one
 * StoreItem per store.
 */
package app.main.actions

import app.common.AppUtils.handleResultWithToast
import app.item.StoreItem
import com.weldetec.purpleorder.ui.activity.main.MainViewModel

class StoreFavoriteLoader(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.network.getFavoriteStores().handleResultWithToast(viewModel) ?: return
        viewModel.storeResult = result
        // The navigator!! call throws if no navigator is attached when this runs.
        viewModel.storeItems.value = result.storeList.map { StoreItem(viewModel.storeSelectType.value, it, viewModel.navigator!!) }
    }
}
