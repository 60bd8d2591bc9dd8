/*
 * Row for one past order, holding the OrderHistory, its orderStatus mapped to an OrderStatusType,
 * and the caller's MoveEvent stream.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.OrderHistory
import com.weldetec.purpleorder.data.type.OrderStatusType

class OrderHistoryItem(
    val history: OrderHistory,
    val events: MutableLiveData<MoveEvent>
) : BaseObservable(), ListItem {

    override val layoutId = R.layout.item_order_history
    override val spanCount = 0

    /**
     * Looked up once from history.orderStatus at construction.
     */
    @JvmField val statusHolder = MutableLiveData(OrderStatusType.toType(history.orderStatus))
    @JvmField val historyHolder = MutableInitialLiveData(history)

}
