/*
 * Closes the coupon-add screen by having its view model finish navigation.
 */
package app.coupon.actions

import com.weldetec.purpleorder.ui.coupon.CouponAddViewModel

class CouponAddDismissAction(
    private val model: CouponAddViewModel
) : () -> Unit {
    override fun invoke() {
        model.finishNavigator()
    }
}
