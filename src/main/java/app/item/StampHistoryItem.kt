/*
 * Row for one stamp history record with a nested list of StampHistoryCountItem rows, one per entry
 * in recordDetailList.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Record

class StampHistoryItem(
    record: Record
) : BaseObservable(), ListItem {

    override val layoutId = R.layout.item_list_stamp_history
    override val spanCount = 0

    @JvmField val recordHolder = MutableInitialLiveData(record)
    /**
     * Built once in record order; an empty detail list gives an empty list rather than no value.
     */
    val details = MutableLiveData<List<ListItem>>().apply {
        val items = ArrayList<ListItem>()
        record.recordDetailList.forEach { detail -> items.add(StampHistoryCountItem(detail)) }
        value = items
    }

}
