/*
 * Callback that toggles the staff-discount flag, removes all coupon choices on the view model,
 * then requests order data again.
 */
package app.galneno

import app.item.OrderGoodsItem
import com.weldetec.purpleorder.ui.goods.payment.SimpleGoodsOrderPaymentViewModel

class ClearCouponsAction(
    val viewModel: SimpleGoodsOrderPaymentViewModel,
) : () -> Unit {

    override operator fun invoke() {
        viewModel.run {
            staffDiscount.setValue(staffDiscount.value.not())
            // Items other than OrderGoodsItem are skipped, and a null list skips the loop.
            goodsItems.value?.forEach { if (it is OrderGoodsItem) it.goodsHolder.value.couponCode = "" }
            hasGiftCoupons.setValue(false)
            giftCoupons.removeAll { true }
        }
        viewModel.requestOrderData()
    }
}
