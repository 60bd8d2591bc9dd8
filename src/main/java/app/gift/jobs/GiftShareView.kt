/*
 * Navigator contract for a screen that shares a gift with its send message and can finish.
 */
package app.gift.jobs

import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.weldetec.purpleorder.data.type.GiftShareType
import ui.base.BaseNavigator

interface GiftShareView : BaseNavigator {
	fun shareGift(giftShareType: GiftShareType?, message: SendMessage)
	fun finish()
}
