/*
 * Wraps a Goods entry as a product list row. A click posts a move event that carries the product
 * through the optional clickEvent channel.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import timber.log.Timber
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.type.MoveType

class ProductItem(
    val product: Goods,
    val clickEvent: MutableLiveData<MoveEvent>?,
) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_list_product
    @JvmField val goodsState = MutableInitialLiveData(product)
    /**
     * Fixed label text, the same for every product.
     */
    @JvmField val soldOutLabel = MutableInitialLiveData("SOLD OUT")

    override val variableId: Int
        get() = 0

    /**
     * Logs the product at error level, then, if clickEvent is not null, sets it to a product move
     * and at once back to IdleEvent. LiveData setValue must run on the main thread. Active
     * observers see the DataEvent synchronously, while observers attached later see only
     * IdleEvent. If clickEvent is null, nothing is posted.
     */
    fun onProductClick() {
        Timber.e("product >>> $product")
        clickEvent?.apply {
            value = MoveEvent.DataEvent(MoveType.PRODUCT, product, null)
            value = MoveEvent.IdleEvent
        }
    }
}
