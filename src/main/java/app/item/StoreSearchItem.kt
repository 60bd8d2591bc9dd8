/*
 * Binds one Store as a search result row, exposing the store directly and through storeHolder,
 * together with a possibly null BaseNavigator listener.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Store
import ui.base.BaseNavigator

class StoreSearchItem(@JvmField val store: Store, @JvmField val listener: BaseNavigator?) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_search_store
    override val itemType: Int
        get() = 0

    val storeHolder = MutableInitialLiveData(store)
}
