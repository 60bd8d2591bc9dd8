/*
 * Refresh callback that reloads the coupon fragment's coupons through its view model's loadCoupon.
 */
package app.coupon.actions

import com.weldetec.purpleorder.ui.coupon.CouponFragment

class CouponFragmentRefreshAction(
    private val fragment: CouponFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadCoupon()
    }
}
