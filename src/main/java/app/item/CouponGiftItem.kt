/*
 * Row for a coupon in the gift coupon list, holding the coupon, a gift flag and the caller's
 * MoveEvent stream.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Coupon

class CouponGiftItem(
    @JvmField val coupon: Coupon,
    @JvmField val events: MutableLiveData<MoveEvent>
) : BaseObservable(), ListItem {

    override val layoutId = R.layout.item_list_coupon_gift
    override val spanCount = 0

    /**
     * True only when couponIssueType equals this fixed code exactly. It is computed once, so a
     * null or different type gives false.
     */
    @JvmField val isGift = MutableInitialLiveData(coupon.couponIssueType == "713002")
    @JvmField val couponHolder = MutableInitialLiveData(coupon)

}
