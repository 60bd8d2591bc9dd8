package com.weldetec.purpleorder.members

import android.text.Html
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.data.type.PopupType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Log in through the login screen and log out again (more tab → member details), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class LoginTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun loginShowsMemberOnHomeThenLogoutForgetsIt() {
        AppHarness.startLoggedIn()
        assertEquals("fragment_home", AppHarness.destination())
        assertTrue(AppHarness.texts().containsAll(listOf("홍길동", "GOLD CLUB", "32")))
        assertFalse("로그인" in AppHarness.texts())

        openMemberDetail()
        assertEquals("fragment_member_detail", AppHarness.destination())
        AppHarness.click("로그아웃")
        val screen = AppHarness.settleAt("fragment_more")
        assertEquals("fragment_more", AppHarness.destination(screen))
        // The member block (name, grade) gives way to the logged-out block's 로그인
        assertFalse(AppHarness.texts(screen).any { it == "홍길동" || it == "GOLD CLUB" })
        assertTrue("로그인" in AppHarness.texts(screen))
    }

    @Test
    fun autoLoginHoldsAcrossStarts() {
        startAtHome()
        logIn(autoLogin = true)
        AppHarness.settleShowing("홍길동")
        // Back twice on home leaves the app; a new start finds the member still logged in
        repeat(2) { AppHarness.back() }
        startAtHome()
        assertTrue(AppHarness.shows("홍길동"))
        // The stand-in restarted knows no session: the start logs in with the stored password
        standIn.server.stop()
        standIn.server = AppHarness.startServer()
        startAtHome()
        assertTrue(AppHarness.shows("홍길동"))
        assertEquals("fragment_home", AppHarness.destination())
    }

    @Test
    fun emptyIdShowsTheCodesPopup() {
        startAtHome()
        logIn(id = "")
        assertTrue(AppHarness.shows(PopupType.LOGIN_INPUT_ID_EMPTY.title, Html.fromHtml(PopupType.LOGIN_INPUT_ID_EMPTY.message, Html.FROM_HTML_MODE_LEGACY).toString()))
        assertEquals("fragment_login", AppHarness.destination())
        // The popup closed, the title bar's 닫기 leaves the login screen
        AppHarness.click("확인")
        AppHarness.tapIcon("닫기")
        assertEquals("fragment_home", AppHarness.destination(AppHarness.settle { AppHarness.destination(it) == "fragment_home" }))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        startAtHome()
        logIn(password = "wrong1234!")
        assertTrue(AppHarness.shows("아이디 또는 비밀번호가 일치하지 않습니다."))
        assertEquals("fragment_login", AppHarness.destination())
    }

    @Test
    fun memberWithoutTermsAgreesAfterLogin() {
        startAtHome()
        logIn(id = "legacy")
        AppHarness.settleShowing("약관동의가 필요합니다.")
        AppHarness.click("확인")
        AppHarness.settleAt("fragment_terms")
        AppHarness.click("전체 동의")
        AppHarness.clickButton("동의하기")
        assertTrue(AppHarness.shows("김기존"))
        assertEquals("fragment_home", AppHarness.destination())
    }

    @Test
    fun memberWithoutReceiptSettingSetsItAfterLogin() {
        startAtHome()
        logIn(id = "nocash")
        AppHarness.settleShowing("현금영수증 설정이 필요합니다.")
        AppHarness.click("확인")
        AppHarness.settleAt("fragment_member_receipt")
        // Personal receipts go to the member's own phone (GET member)
        AppHarness.clickButton("저장")
        confirmPopups(PopupType.RECEIPT_CHANGE)
        assertTrue(AppHarness.shows("김현금"))
        assertEquals("fragment_home", AppHarness.destination())
    }
}
