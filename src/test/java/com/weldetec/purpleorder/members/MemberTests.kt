package com.weldetec.purpleorder.members

import android.text.Html
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.data.type.PopupType
import standin.StandInServer

/** From the start to the home tab with the seed's goods shown (the notice popup closed). */
fun startAtHome() {
    AppHarness.launchPastPermissions()
    if (AppHarness.isNoticePopup(AppHarness.settle { AppHarness.isNoticePopup(it) })) AppHarness.click("닫기")
    AppHarness.settleShowing("아메리카노")
}

/** From the home tab, its 로그인: the login screen. */
fun openLogin() {
    AppHarness.clickButton("로그인")
    AppHarness.settleAt("fragment_login")
}

/** From the home tab (or the login screen another control opened) through the login screen as [id] (ticking 자동 로그인 when [autoLogin]). */
fun logIn(id: String = "tester", password: String = "test1234!", autoLogin: Boolean = false) {
    if (AppHarness.destination() != "fragment_login") openLogin()
    if (autoLogin) AppHarness.click("자동 로그인")
    AppHarness.type("아이디", id)
    AppHarness.type("비밀번호", password)
    AppHarness.clickButton("로그인")
}

/** Closes the pet stamp sheet that the login opens over the screen (when, settled, its 내 펫 보기 shows), with the back key. */
fun closePetSheet() {
    if ("내 펫 보기" in AppHarness.texts(AppHarness.settle())) AppHarness.back()
}

/** On the phone-check screen: taps its own start control, then plays the page the app loaded, certifying [memberId] (null: a person not yet joined). */
fun checkPhone(server: StandInServer, memberId: String?) {
    AppHarness.settleAt("fragment_certification")
    server.certifyAs(memberId)
    AppHarness.tap("휴대폰 본인인증")
    AppHarness.settle { AppHarness.findView(it.window.decorView) { v -> v is android.webkit.WebView && AppHarness.unseen(v) == null } != null }
    AppHarness.playPage()
}

/** From the home tab to member details (more tab → 회원정보), the member's e-mail shown. */
fun openMemberDetail() {
    AppHarness.click("더보기")
    AppHarness.settleAt("fragment_more")
    AppHarness.click("회원정보")
    AppHarness.settleAt("fragment_member_detail", "tester@example.com")
}

/** Answers the code's popups in turn with 확인, each once its message shows. */
fun confirmPopups(vararg popups: PopupType) {
    for (popup in popups) {
        val message = Html.fromHtml(popup.message, Html.FROM_HTML_MODE_LEGACY).toString().trim()
        AppHarness.settleShowing(message)
        AppHarness.click("확인")
    }
}
