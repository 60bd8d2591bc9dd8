/*
 * Screen-side contract that coupon dialog logic calls to show popups, progress, coupon details or
 * messages, or to close.
 */
package app.coupon.popup

import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.type.PopupType

interface CouponDialogView {
    fun showPopup(type: PopupType, leftClick: (() -> Unit)?)

    fun showProgress()

    fun showCouponMessage(coupon: Coupon, code: String)

    fun showCouponInfo(coupon: Coupon)

    fun showCouponDialog(coupon: Coupon)

    fun close()

    fun showMessage(message: String)
}
