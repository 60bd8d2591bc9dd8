package touch

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils

/** When a scroll comes to rest, writes the snapped item's position into position. */
class PositionScrollListener(private val position: MutableLiveData<Int>) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            position.value = AppUtils.getFirstVisibleItemPosition(recyclerView)
        }
    }
}
