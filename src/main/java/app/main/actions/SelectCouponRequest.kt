/*
 * Fetches coupons for one order and goods code, stores them on the view model minus those already
 * selected, and reports through the callback. callback(false) means coupons are stored;
 * callback(true) runs only when the empty-list popup's action fires; a null result calls neither.
 */
package app.main.actions

import app.common.AppUtils.handleResultWithToast
import app.common.AppUtils.toYesNo
import com.weldetec.purpleorder.data.remote.request.OrderCoupon
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult
import com.weldetec.purpleorder.data.type.CouponMenuType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.activity.main.MainViewModel

class SelectCouponRequest(
        private val viewModel: MainViewModel,
        private val orderId: String,
        private val goods: OrderGoodsResult,
        private val selected: Boolean,
        private val callback: (Boolean) -> Unit,
        private val selectedCodes: List<String>?
) {

    suspend operator fun invoke() {
        val coupon = OrderCoupon(orderId, goods.goodsCode, selected.toYesNo())
        val result = viewModel.network.getOrderCoupons(coupon).handleResultWithToast(viewModel)
        if (result != null) {
            val isEmpty = result.couponList.isEmpty()
            if (!isEmpty) {
                // leave out coupons whose code is already among the selected codes
                viewModel.listCoupon = ArrayList<Coupon>().apply {
                    // A coupon is dropped when its code equals the first matching selected code:
                    // with selectedCodes [A] and coupons A and B, A matches and is dropped, while
                    // B finds no match and is kept.
                    result.couponList
                        .filter { it.couponCode != selectedCodes?.firstOrNull { s -> s == it.couponCode }.orEmpty() }
                        .forEach { add(it) }
                }

                // listCoupon is assigned before the ALL menu is selected and before the callback
                // reports success.
                viewModel.selectCouponMenu(CouponMenuType.ALL)
                callback(false)
            } else {
                (viewModel.navigator as? MainView)?.showPopupWithAction(PopupType.COUPON_EMPTY) {
                    callback(true)
                }
            }
        }
    }

}
