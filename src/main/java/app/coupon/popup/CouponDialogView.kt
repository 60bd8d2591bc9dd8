package app.coupon.popup

import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.type.PopupType

interface CouponDialogView {
    /**
     * A null leftClick means no left-button action; CouponExtensionAction always passes null.
     */
    fun showPopup(type: PopupType, leftClick: (() -> Unit)?)

    fun showCoupon(coupon: Coupon)

    fun refresh()

    fun showCouponMessage(coupon: Coupon, message: String)

    fun close()

    fun showMessage(message: String)

    fun selectCoupon(coupon: Coupon)
}
