package store

import com.weldetec.purpleorder.data.remote.request.StoreSearch
import ui.base.BaseNavigator

interface StoreSearchView : BaseNavigator {
    /**
     * Opens the store detail of the given store code.
     */
    fun openStore(code: String)
    fun showSearchDialog(search: StoreSearch)
}
