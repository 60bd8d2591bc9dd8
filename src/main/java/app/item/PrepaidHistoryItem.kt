/*
 * Wraps a Record as a prepaid history row and expands each record detail into a nested child row.
 * The clickEvent channel is passed down to those children.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Record

class PrepaidHistoryItem(
    history: Record,
    val clickEvent: MutableLiveData<MoveEvent>?,
) : BaseObservable(), ListItem {

    override val layoutId: Int = R.layout.item_prepaid_history
    @JvmField val recordState = MutableInitialLiveData(history)
    @JvmField val detailItems = MutableLiveData<List<ListItem>>()

    init {
        // Every child receives the same clickEvent, so a click on any detail row reaches the same
        // observers as the parent.
        detailItems.value = history.recordDetailList.map { detail ->
            PrepaidHistoryItem2(detail, clickEvent)
        }
    }

    override val variableId: Int
        get() = 0
}
