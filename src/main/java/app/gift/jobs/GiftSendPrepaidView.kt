/*
 * Navigator callbacks for sending a prepaid gift request and for resetting the form.
 */
package app.gift.jobs

import com.weldetec.purpleorder.data.remote.request.GiftSendPrepaid
import ui.base.BaseNavigator

interface GiftSendPrepaidView : BaseNavigator {
    fun sendPrepaidGift(gift: GiftSendPrepaid)
    fun clearForm()
}
