/*
 * Wraps a Goods entry as a home-screen product row. It keeps the product as a plain property and
 * as observable state, along with an optional click event channel.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods

class HomeProductItem(
    val product: Goods,
    @JvmField val clickEvent: MutableLiveData<MoveEvent>?,
) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_home_product
    @JvmField val goodsState = MutableInitialLiveData(product)

    override val variableId: Int
        get() = 0
}
