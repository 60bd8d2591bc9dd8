/*
 * Navigator contract for the coupon-finish screen, adding a finish callback.
 */
package app.coupon.actions

import ui.base.BaseNavigator

interface CouponFinishView: BaseNavigator {
    fun onFinish()
}
