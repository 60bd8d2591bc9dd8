/*
 * Callback for a chosen coupon that passes the coupon to the fragment's view model's applyCoupon,
 * together with the order result captured at construction.
 */
package app.galneno

import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult
import com.weldetec.purpleorder.ui.goods.payment.SimpleGoodsOrderPaymentFragment

class CouponSelectedHandler(
    val fragment: SimpleGoodsOrderPaymentFragment,
    val result: OrderGoodsResult,
) : (Coupon) -> Unit {

    override fun invoke(coupon: Coupon) {
        fragment.viewModel.applyCoupon(result, coupon)
    }
}
