package store

import com.weldetec.purpleorder.data.remote.response.Store
import ui.base.BaseNavigator

/**
 * Callbacks of the store detail: pick the store, call it, copy its address, route to it, its
 * favorite state and its map marker.
 */
interface StoreDetailView : BaseNavigator {

    fun showStoreDialog(store: Store)

    fun setFavoriteResult(storeCode: String, isFavorite: Boolean)

    fun startTmapNavigation(store: Store)

    fun callStore(number: String)

    fun showStoreMarker(store: Store)

    fun copyToClipboard(text: String)
}
