/*
 * Confirms and performs a coupon cancellation from the coupon history screen when a dialog is
 * dismissed. Dismissal first shows the COUPON_CANCEL popup, and the request starts only from that
 * popup's action. The work runs in the fragment view model's scope, with loading set before the
 * launch. On success, the history is reloaded once the user acknowledges the success popup.
 */
package app.coupon.actions

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.base.BaseDialog
import com.weldetec.purpleorder.ui.coupon.CouponHistoryFragment
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

class CouponCancelConfirmListener(
    private val fragment: CouponHistoryFragment,
    private val coupon: Coupon
) : BaseDialog.DismissListener {

    override fun onDismiss() {
        val model = fragment.viewModel

        model.navigator?.showPopupWithAction(PopupType.COUPON_CANCEL) {
            val scope = model.viewModelScope
            AppUtils.setLoadingState(scope, model)

            scope.launch(NetworkExceptionHandler(model, false)) {
                // The coupon goes to the repository's useCoupon, and the reply passes through
                // handleResultWithToast. A null result skips the block below, so no popup is shown
                // from here.
                val result: CommonResult? = AppUtils.handleResultWithToast(
                    model.repository.useCoupon(coupon), model
                )

                if (result != null) {
                    when (result.resultCode) {
                        ApiResultType.CODE_0000.code -> {
                            model.navigator?.showPopupWithAction(PopupType.COUPON_CANCEL_SUCCESS) {
                                model.loadHistory()
                            }
                        }

                        else -> {
                            model.navigator?.showPopup(PopupType.COUPON_CANCEL_FAIL)
                        }
                    }
                }
            }
        }
    }
}
