/*
 * Navigator contract for the coupon-add screen, adding a finish callback to BaseNavigator.
 */
package app.coupon.actions

import ui.base.BaseNavigator

interface CouponAddView: BaseNavigator {
    fun onFinish()
}
