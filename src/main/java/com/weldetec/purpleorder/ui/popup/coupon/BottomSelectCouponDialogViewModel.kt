/*
 * View model whose navigator is the coupon popup, which the dialog sets in initViews.
 */
package com.weldetec.purpleorder.ui.popup.coupon

import app.coupon.popup.CouponPopup
import ui.base.NavigatorViewModel

class BottomSelectCouponDialogViewModel : NavigatorViewModel<CouponPopup>()
