/*
 * Row for one receipt built from an OrderHistory. Its status comes from ReceiptStatusType rather
 * than the OrderStatusType that OrderHistoryItem uses for the same data.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.OrderHistory
import com.weldetec.purpleorder.data.type.ReceiptStatusType

class ReceiptItem(
    val receipt: OrderHistory,
    @JvmField val events: MutableLiveData<MoveEvent>,
) : BaseObservable(), ListItem {

    override val layoutId = R.layout.item_receipt
    override val spanCount = 0

    @JvmField val receiptHolder = MutableInitialLiveData(receipt)
    /**
     * Mapped once from receipt.orderStatus at construction.
     */
    @JvmField val statusHolder = MutableLiveData(ReceiptStatusType.toType(receipt.orderStatus))

}
