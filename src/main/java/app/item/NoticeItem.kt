/*
 * Wraps a Notice as a home news row, exposing it through observable state. It holds an optional
 * HomeView callback, which may be null.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MutableInitialLiveData
import app.home.HomeView
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Notice

class NoticeItem(
    @JvmField val notice: Notice,
    @JvmField val callback: HomeView?,
) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_home_news
    val noticeState: MutableInitialLiveData<Notice> = MutableInitialLiveData(notice)
    /**
     * Starts with no value (null), and nothing in this class assigns one.
     */
    val message = MutableLiveData<String>()

    override val variableId: Int
        get() = 0
}
