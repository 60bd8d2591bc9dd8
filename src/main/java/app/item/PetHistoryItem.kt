/*
 * Binds one Record as a pet history row and expands its recordDetailList into nested
 * StampHistoryCountItem rows once, at construction.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Record

class PetHistoryItem(history: Record) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_pet_history
    override val itemType: Int
        get() = 0

    @JvmField val historyHolder = MutableInitialLiveData(history)
    /**
     * setValue runs during construction, so LiveData requires this item to be built on the main
     * thread; an empty detail list yields an empty nested list.
     */
    @JvmField val details = MutableLiveData<List<ListItem>>().also { live ->
        live.setValue(history.recordDetailList.map { StampHistoryCountItem(it) })
    }
}
