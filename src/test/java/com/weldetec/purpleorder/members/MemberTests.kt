package com.weldetec.purpleorder.members

import android.text.Html
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.data.type.PopupType
import standin.StandInServer

/** Starts the stand-in on the app's port, waiting while another test run on this machine holds it. */
fun startStandIn(): StandInServer = AppHarness.startServer()

/** From the start to the home tab with the seed's goods shown (the notice popup closed). */
fun startAtHome() {
    AppHarness.launchPastPermissions()
    AppHarness.settle { AppHarness.isNoticePopup(it) }
    AppHarness.click("닫기")
    AppHarness.settle { "아메리카노" in AppHarness.texts(it) }
}

/** From the home tab through the login screen as [id]. */
fun logIn(id: String = "tester", password: String = "test1234!") {
    AppHarness.clickButton("로그인")
    AppHarness.settle { AppHarness.destination(it) == "fragment_login" }
    AppHarness.type("아이디", id)
    AppHarness.type("비밀번호", password)
    AppHarness.clickButton("로그인")
}

/** From the home tab to member details (more tab → 회원정보), the member's e-mail shown. */
fun openMemberDetail() {
    AppHarness.click("더보기")
    AppHarness.settle { AppHarness.destination(it) == "fragment_more" }
    AppHarness.click("회원정보")
    AppHarness.settle { AppHarness.destination(it) == "fragment_member_detail" && "tester@example.com" in AppHarness.texts(it) }
}

/** Answers the code's popups in turn with 확인, each once its message shows. */
fun confirmPopups(vararg popups: PopupType) {
    for (popup in popups) {
        val message = Html.fromHtml(popup.message, Html.FROM_HTML_MODE_LEGACY).toString().trim()
        AppHarness.settle { message in AppHarness.texts(it) }
        AppHarness.click("확인")
    }
}

/** Taps the visible picture described as [description] (a person taps the picture). */
fun tapPicture(description: String) {
    val view = AppHarness.windows().asReversed().firstNotNullOfOrNull { findDescribed(it, description) } ?: error("no picture \"$description\"")
    view.performClick()
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}

private fun findDescribed(view: android.view.View, description: String): android.view.View? {
    if (view.visibility != android.view.View.VISIBLE) return null
    if (view.contentDescription?.toString() == description) return view
    return (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findDescribed(g.getChildAt(it), description) } }
}
