package app.coupon.popup

import logging.InternalLogger
import app.common.AppUtils.getSuccessDataOrLog
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.popup.coupon.CouponDialogViewModel
import kotlinx.coroutines.CoroutineScope

class CouponExtensionAction(
    private val viewModel: CouponDialogViewModel,
    private val coupon: Coupon,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Nothing runs when no success data comes back; failures are only logged there.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.network.checkEmail(coupon.couponCode).getSuccessDataOrLog() as CommonResult?)?.let { result ->
            InternalLogger.log("isExtension resultCode >>> ${result.resultCode}")

            // Order matters: the success code wins, a blank message gets the generic fail popup,
            // and any other message is shown as it came.
            when {
                result.resultCode == ApiResultType.CODE_0000.code -> {
                    // The detail reload is skipped when no coupon is selected; the finish popup
                    // still shows.
                    viewModel.selectedCoupon?.let { viewModel.loadDetail(it) }

                    viewModel.navigator?.showPopup(
                        type = PopupType.COUPON_EXTENSION_FINISH,
                        leftClick = null
                    )
                }

                result.resultMessage.isBlank() -> viewModel.navigator?.showPopup(
                    type = PopupType.COUPON_EXTENSION_FAIL,
                    leftClick = null
                )

                else -> viewModel.navigator?.showMessage(result.resultMessage)
            }
        }
    }
}
