/*
 * Loads the areas of one area type for StoreViewModel. A null result from handleResultWithToast
 * ends it with no change, an empty area list shows the STORE_NONE popup, and otherwise the area
 * names, followed by viewModel.areaSelectionLabel, are posted to areaList.
 */
package store

import app.common.AppUtils
import com.weldetec.purpleorder.data.type.AreaType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.store.StoreViewModel
import kotlinx.coroutines.CoroutineScope

internal class AreaLoadCoroutine(
    private val viewModel: StoreViewModel,
    private val type: AreaType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppUtils.handleResultWithToast(
            viewModel.network.getAreas(type),
            viewModel
        )
            ?.let { response ->
                if (response.areaList.isEmpty()) {
                    viewModel.navigator?.showPopup(PopupType.STORE_NONE)
                } else {
                    val labels = listOf(viewModel.areaSelectionLabel)
                    // Area names first, followed by the selection labels
                    val list = buildList {
                        addAll(response.areaList.map { it.localSearchDetail })
                        addAll(labels)
                    }

                    // postValue lets this run off the main thread; for example, areas A and B post
                    // [A, B, label].
                    viewModel.areaList.postValue(list)
                }
            }
    }
}
