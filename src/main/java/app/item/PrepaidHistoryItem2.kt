/*
 * Binds one RecordDetail as a prepaid history row. The title, cancel message and cancel flag are
 * each derived once from recordType through RecordType helpers, so they do not update if
 * recordHolder later changes.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.RecordDetail
import com.weldetec.purpleorder.data.type.RecordType

class PrepaidHistoryItem2(val record: RecordDetail, @JvmField val event: MutableLiveData<MoveEvent>?) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_history_prepaid
    override val itemType: Int
        get() = 0

    val recordHolder = MutableInitialLiveData(record)

    val title = MutableLiveData(RecordType.toValue(record.recordType))

    val cancelMessage = MutableInitialLiveData(RecordType.getCancelMessage(record.recordType))

    val cancelable = MutableInitialLiveData(RecordType.isCancel(record.recordType))
}
