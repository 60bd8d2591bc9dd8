/*
 * List item for a notice popup row, bound to the item_notice_popup layout with a single view type,
 * holding the notice as observable data plus an optional close-event LiveData supplied by whoever
 * builds it.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Notice

class NoticePopupItem(
    @JvmField val notice: Notice,
    @JvmField val closeEvent: MutableLiveData<MoveEvent>?
): BaseObservable(), ListItem {
    override val layoutId = R.layout.item_notice_popup

    override val viewType: Int
        get() = 0

    val noticeData = MutableInitialLiveData(notice)
}
