/*
 * Sends the current coupon as a gift and hands the server reply to the gift screen. A CouponSend
 * request is built from the coupon code, the selected share type's code and the sendResult and
 * loadError values, then posted in the view model's scope with loading set. On CODE_0000, the
 * coupon's code is replaced by the returned one, or by an empty string if none is returned. The
 * navigator is then told the gift was sent, and for KA_KAO it also receives the message for
 * sharing.
 */
package app.coupon.actions

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.request.CouponSend
import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.GiftShareType
import com.weldetec.purpleorder.ui.coupon.CouponGiftViewModel
import kotlinx.coroutines.launch
import logging.InternalLogger
import ui.base.NetworkExceptionHandler

class CouponGiftSendAction(private val model: CouponGiftViewModel) : () -> Unit {
    override fun invoke() {
        val scope = model.viewModelScope
        AppUtils.setLoadingState(scope, model)
        scope.launch(NetworkExceptionHandler(model, false)) {
            // model.coupon must be set before invoke, or the !! throws inside the coroutine.
            val couponSend = CouponSend(
                model.coupon!!.couponCode,
                model.shareType.value.code,
                model.sendResult.value,
                model.loadError.value
            )

            val sendMessage: SendMessage? = AppUtils.handleResultWithToast(
                model.network.sendCoupon(couponSend), model
            )

            sendMessage?.let { message ->
                InternalLogger.logger.log("Send Message >>>> $message")
                when (message.resultCode) {
                    ApiResultType.CODE_0000.code -> {
                        model.coupon?.couponCode = message.couponCode.orEmpty()
                        model.navigator?.onGiftSent(
                            coupon = model.coupon!!,
                            shareType = model.shareType.value
                        )

                        if (model.shareType.value == GiftShareType.KA_KAO) {
                            model.navigator?.onKakaoShareReady(
                                shareType = model.shareType.value,
                                message = message
                            )
                        }
                    }
                    else -> {
                        // Any other result code shows the server's resultMessage. A null response
                        // skips the whole block.
                        model.navigator?.showToast(message.resultMessage)
                    }
                }
            }
        }
    }
}
