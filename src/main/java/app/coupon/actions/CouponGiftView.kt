/*
 * Navigator contract for the gift screen. CouponGiftSendAction calls onGiftSent after a successful
 * send, then calls onKakaoShareReady only for the KA_KAO share type.
 */
package app.coupon.actions

import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.weldetec.purpleorder.data.type.GiftShareType
import ui.base.BaseNavigator

interface CouponGiftView: BaseNavigator {
    fun onKakaoShareReady(shareType: GiftShareType, message: SendMessage)
    fun onGiftSent(coupon: Coupon, shareType: GiftShareType)
    fun close()
}
