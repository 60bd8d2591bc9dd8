/*
 * Navigator callbacks for a prepaid check answered through a Boolean callback, for sending a gift
 * and for resetting the form.
 */
package app.gift.jobs

import com.weldetec.purpleorder.data.remote.request.GiftSend
import ui.base.BaseNavigator

interface GiftSendView : BaseNavigator {
    fun requestPrepaidCheck(callback: (Boolean) -> Unit)
    fun sendGift(gift: GiftSend)
    fun clearForm()
}
