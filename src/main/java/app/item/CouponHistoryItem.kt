/*
 * Row for one coupon in the coupon history list. Unlike the other coupon rows it has no gift flag
 * and exposes its members as Kotlin properties rather than @JvmField fields.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Coupon

class CouponHistoryItem(
    val coupon: Coupon,
    val events: MutableLiveData<MoveEvent>
) : BaseObservable(), ListItem {

    override val layoutId = R.layout.item_list_coupon_history
    override val spanCount = 0

    val couponHolder = MutableInitialLiveData(coupon)

}
