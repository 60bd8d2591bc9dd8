/*
 * Binds one RecordDetail as a grade history row. The grade type is resolved once from recordType
 * with GradeRecordType.toType and kept beside the raw record in plain MutableLiveData holders.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.RecordDetail
import com.weldetec.purpleorder.data.type.GradeRecordType

class GradeHistoryCountItem(record: RecordDetail) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_history_count_bean
    override val itemType: Int
        get() = 0

    @JvmField val gradeType = MutableLiveData(GradeRecordType.toType(record.recordType))
    @JvmField val recordHolder = MutableLiveData(record)
}
