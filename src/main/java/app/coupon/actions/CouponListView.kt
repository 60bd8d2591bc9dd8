/*
 * Navigator contract for the coupon list, with loading, empty and list display states.
 */
package app.coupon.actions

import ui.base.BaseNavigator

interface CouponListView: BaseNavigator {
    fun showLoading()
    fun showEmptyState()
    fun showCouponList()
}
