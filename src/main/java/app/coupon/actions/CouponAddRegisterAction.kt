/*
 * Suspend action that submits the entered text through the view model's network layer and reports
 * the outcome with popups. The response goes through AppUtils.handleResult and is cast to
 * CommonResult. Loading is switched off on every path before any popup is shown.
 */
package app.coupon.actions

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.coupon.CouponAddViewModel
import kotlinx.coroutines.CoroutineScope

class CouponAddRegisterAction(
    private val model: CouponAddViewModel,
    private val input: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result: CommonResult? = AppUtils.handleResult(
            model.network.deleteAccount(input), model, false
        ) as CommonResult?

        result?.let {
            model.setLoading(false)
            // CODE_0000 shows the finish popup, whose action closes the screen through onFinish.
            // Any other result code shows the failure popup.
            when (it.resultCode) {
                ApiResultType.CODE_0000.code -> {
                    model.navigator?.showPopupWithAction(PopupType.COUPON_ADD_FINISH) {
                        model.navigator?.onFinish()
                    }
                }

                else -> {
                    model.navigator?.showPopup(PopupType.COUPON_ADD_FAIL)
                }
            }
        } ?: run {
            // No result or no navigator: hide loading and report failure
            model.setLoading(false)
            model.navigator?.showPopup(PopupType.COUPON_ADD_FAIL)
        }
    }
}
