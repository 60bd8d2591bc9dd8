/*
 * Row for one coupon in the main coupon list: the coupon, a gift flag derived from its issue type,
 * and a display name prepared once for the layout.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.AppUtils
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Coupon

class CouponItem(
    @JvmField val coupon: Coupon,
    val events: MutableLiveData<MoveEvent>
) : BaseObservable(), ListItem {

    override val layoutId = R.layout.item_list_coupon
    override val spanCount = 0

    @JvmField val isGift = MutableInitialLiveData(coupon.couponIssueType == "713002")
    @JvmField val couponHolder = MutableInitialLiveData(coupon)
    /**
     * The name passes once through AppUtils.convertBrToNewline at construction, so this holder
     * carries the converted text while coupon.couponName keeps the raw value.
     */
    @JvmField val nameHolder = MutableInitialLiveData(AppUtils.convertBrToNewline(coupon.couponName))

}
