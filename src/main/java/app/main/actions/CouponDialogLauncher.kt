/*
 * Wraps a Boolean callback so the callback always runs first; then, unless cancelled, it opens the
 * coupon selection bottom sheet and keeps a reference to it on the activity.
 */
package app.main.actions

import com.weldetec.purpleorder.ui.activity.main.MainActivity
import com.weldetec.purpleorder.ui.popup.coupon.BottomSelectCouponDialog

class CouponDialogLauncher(
    private val callback: (Boolean) -> Unit,
    private val activity: MainActivity?
) : (Boolean) -> Unit {

    override fun invoke(isCancelled: Boolean) {
        callback(isCancelled)

        if (!isCancelled) {
            val dialog = BottomSelectCouponDialog()
            // activity is dereferenced with !!, so it must be non-null whenever isCancelled is
            // false.
            dialog.show(activity!!.supportFragmentManager, "dialog_select_coupon")
            activity.selectCouponDialog = dialog
        }
    }

}
