package store

import com.weldetec.purpleorder.data.remote.response.Store
import ui.base.BaseNavigator

/**
 * Callbacks for showing a Store's details, its favorite state and plain messages.
 */
interface StoreDetailView : BaseNavigator {

    fun updateStoreInfo(store: Store)

    fun setFavoriteState(storeCode: String, isFavorite: Boolean)

    fun showStoreDetail(store: Store)

    fun showStoreCode(storeCode: String)

    fun showStoreMap(store: Store)

    fun showMessage(message: String)
}
