/*
 * Handles a coupon picked for one goods entry on the payment screen. A usable coupon's code is
 * written onto the matching cart item and the order data is refreshed; otherwise only a popup is
 * shown.
 */
package app.order

import app.common.AppUtils
import app.item.OrderGoodsItem
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.order.OrderPaymentFragment

class CouponSelectedHandler(
    private val fragment: OrderPaymentFragment,
    private val goodsResult: OrderGoodsResult
) : (Coupon) -> Unit {

    override fun invoke(coupon: Coupon) {
        val vm = fragment.viewModel
        val target = goodsResult
        if (AppUtils.isYes(coupon.isUse)) {
            // Coupons of issue type "713002" are also recorded in appliedCoupons and set
            // isCouponUsed.
            if (coupon.couponIssueType == "713002") {
                vm.appliedCoupons.add(coupon)
                vm.isCouponUsed.postValue(true)
            }
            // The cart item is found by comparing its goods holder value for equality with this
            // handler's goodsResult.
            val orderData = vm.cartItems.value?.find {
                (it as OrderGoodsItem).goodsHolder.value == target
            }
            (orderData as OrderGoodsItem).goodsHolder.value.couponCode = coupon.couponCode
            vm.refreshOrderData()
        } else {
            if (coupon.couponIssueType == "713002") {
                vm.navigator?.showPopup(PopupType.COUPON_UNUSED_GIFT)
            } else {
                vm.navigator?.showPopup(PopupType.COUPON_UNUSED)
            }
        }
    }
}
