/*
 * Navigator marker for the coupon history screen that adds nothing beyond BaseNavigator.
 */
package app.coupon.actions

import ui.base.BaseNavigator

interface CouponHistoryView: BaseNavigator
