package store

import com.weldetec.purpleorder.data.remote.request.StoreSearch
import ui.base.BaseNavigator

interface StoreSearchView : BaseNavigator {
    /**
     * Shows the query text apart from the results passed below.
     */
    fun showKeyword(query: String)
    fun showSearchResults(result: StoreSearch)
}
