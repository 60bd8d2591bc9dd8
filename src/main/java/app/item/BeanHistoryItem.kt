/*
 * Wraps a Record as a history row and expands its detail list into nested child rows. The record
 * is exposed through observable state, and the children through a list the layout can bind to.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Record

class BeanHistoryItem(
    record: Record,
) : BaseObservable(), ListItem {

    override val layoutId: Int = R.layout.item_list_bean_history
    @JvmField val recordState = MutableInitialLiveData(record)
    @JvmField val detailItems = MutableLiveData<List<ListItem>>()

    init {
        // Built once at construction, with one GradeHistoryCountItem per detail. An empty detail
        // list gives an empty child list.
        detailItems.value = record.recordDetailList.map { detail ->
            GradeHistoryCountItem(detail)
        }
    }

    override val variableId: Int
        get() = 0
}
