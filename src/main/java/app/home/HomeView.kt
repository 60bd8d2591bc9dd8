package app.home

import com.weldetec.purpleorder.data.remote.response.Notice
import ui.base.BaseNavigator

/**
 * Navigator of the home screen (HomeFragment); LoadGoodsDetailAction casts the view model's navigator
 * to this type before showing popups.
 */
interface HomeView: BaseNavigator {
    fun moveToWeb(url: String)
    fun showNoticePopup(list: List<Notice>)
    fun downloadAuroraVideo(url: String)
    fun moveToJoin()
    fun moveToLogin()
    fun moveToPush()
    fun moveToMember()
    fun moveToMemberBean()
    fun moveToCoupon()
    fun moveToMemberReceipt()
    fun requestPurpleCard()
    fun requestPrepaidCard()
    fun requestAuroraPrepaidCard()
    fun showMembershipCard()
}
