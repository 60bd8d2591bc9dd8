/*
 * Navigator contract for the order payment screen: show a payment, open coupon selection for a
 * goods code, or close.
 */
package app.order

import com.weldetec.purpleorder.data.remote.request.OrderPayment
import ui.base.BaseNavigator

interface OrderPaymentView : BaseNavigator {

    fun showOrderPayment(orderPayment: OrderPayment)
    fun showCouponSelection(goodsCode: String, onSelected: PaymentToggleHandler)
    fun dismissScreen()
}
