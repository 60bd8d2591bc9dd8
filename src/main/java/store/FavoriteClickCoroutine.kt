/*
 * Toggles the favorite state of the store held in storeLiveData, and does nothing when no store is
 * loaded. The popup is chosen from the state before the call: delete if the store was a favorite,
 * add otherwise. Result code CODE_0000 shows that popup, and any other code shows a toast with the
 * server message.
 */
package store

import app.common.AppUtils
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.store.StoreDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class FavoriteClickCoroutine(
    private val model: StoreDetailViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val store = model.storeLiveData.value ?: return

        val result = if (!AppUtils.isYes(store.isFavorite)) {
            model.network.updateStore(store)
        } else {
            model.network.saveStore(store)
        }

        val popupType =
            if (AppUtils.isYes(store.isFavorite)) PopupType.STORE_FAVORITES_DELETE else PopupType.STORE_FAVORITES_ADD

        AppUtils.handleResult(result, model, true)?.let { common ->
            if (common.resultCode == ApiResultType.CODE_0000.code) {
                model.navigator?.showPopupWithAction(popupType) {
                    // Reads the store code again when the popup acts, and passes an empty string
                    // if the store is gone by then.
                    model.loadStoreDetail(model.storeLiveData.value?.storeCode.orEmpty())
                }
            } else {
                model.navigator?.showToast(common.resultMessage)
            }
        }
    }
}
