/*
 * Cancels the coupon held by the finish screen's view model, and does nothing when that coupon is
 * null. Loading is set, then the network layer's useCoupon request runs in the view model's scope
 * with NetworkExceptionHandler in its context.
 */
package app.coupon.actions

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.coupon.CouponFinishViewModel
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

class CouponFinishCancelAction(
    private val model: CouponFinishViewModel
) : () -> Unit {
    override fun invoke() {
        model.coupon?.let { coupon ->
            val scope = model.viewModelScope
            AppUtils.setLoadingState(scope, model)
            scope.launch(NetworkExceptionHandler(model, false)) {
                val result: CommonResult? = AppUtils.handleResultWithToast(
                    model.network.useCoupon(coupon), model
                )

                if (result != null) {
                    // CODE_0000 shows the cancel-success popup, whose action closes the screen.
                    // Other codes show the server's resultMessage as a toast. A null result shows
                    // nothing here.
                    when (result.resultCode) {
                        ApiResultType.CODE_0000.code -> {
                            model.navigator?.showPopupWithAction(PopupType.COUPON_CANCEL_SUCCESS) {
                                model.navigator?.onFinish()
                            }
                        }

                        else -> {
                            model.navigator?.showToast(result.resultMessage)
                        }
                    }
                }
            }
        }
    }
}
