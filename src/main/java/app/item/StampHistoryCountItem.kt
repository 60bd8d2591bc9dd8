/*
 * Binds one RecordDetail as a stamp history count row, resolving the stamp type once from
 * recordType. PetHistoryItem creates one of these for each detail of a record.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.RecordDetail
import com.weldetec.purpleorder.data.type.StampRecordType

class StampHistoryCountItem(record: RecordDetail) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_history_count
    override val itemType: Int
        get() = 0

    @JvmField val stampType = MutableLiveData(StampRecordType.toType(record.recordType))
    @JvmField val recordHolder = MutableInitialLiveData(record)
}
