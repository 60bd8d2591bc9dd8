package store

import com.weldetec.purpleorder.data.remote.request.StoreSearch

/**
 * Navigator of the store search dialog (StoreSearchDialog): onSearch hands the chosen conditions on.
 */
interface StoreSearchController {
    fun onDismiss()
    fun close()
    fun onSearch(search: StoreSearch)
}
