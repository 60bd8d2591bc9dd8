/*
 * Row for one option of an ordered goods entry; OrderGoodsItem builds one per option, and this
 * item only wraps it in a holder.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.OrderOptionResult

class OrderOptionItem(option: OrderOptionResult) : BaseObservable(), ListItem {

    override val layoutId = R.layout.item_order_payment_option
    override val spanCount = 0

    @JvmField val optionHolder = MutableInitialLiveData(option)

}
