/*
 * Loads the nearby stores for StoreViewModel, logs their count and posts them to storeItems as
 * StoreSearchItem rows, each using the view model's navigator as its listener. A null result from
 * handleResultWithToast posts nothing.
 */
package store

import app.common.AppUtils
import app.item.StoreSearchItem
import com.weldetec.purpleorder.ui.store.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import logging.InternalLogger

internal class StorePetLoadCoroutine(
    private val viewModel: StoreViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppUtils.handleResultWithToast(
            viewModel.network.getNearbyStores(),
            viewModel
        )?.let { response ->
            InternalLogger.logger.d("store count >>> ${response.storeList.size}")

            // An empty store list still posts, as an empty list.
            viewModel.storeItems.postValue(
                response.storeList.map { store ->
                    StoreSearchItem(
                        store = store,
                        listener = viewModel.navigator,
                    )
                }
            )
        }
    }
}
