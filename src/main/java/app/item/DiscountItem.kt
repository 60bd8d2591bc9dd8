/*
 * Row for one Discount in the item_order_payment_discount layout, wrapped in a single
 * MutableInitialLiveData holder.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Discount

class DiscountItem(discount: Discount) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_order_payment_discount
    override val spanCount: Int = 0
    @JvmField val discountHolder = MutableInitialLiveData(discount)
}
