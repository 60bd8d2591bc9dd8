package com.weldetec.purpleorder.members

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Join: terms → the phone check (its start control, then the page) → the form (ID check) → the completion → log in as the new member. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class JoinTest {
    @get:Rule
    val standIn = StandInRule()

    /** From the login screen's 회원가입 through the terms (all agreed) to the phone-check page. */
    private fun startJoin() {
        startAtHome()
        openLogin()
        AppHarness.click("회원가입")
        AppHarness.settleAt("fragment_terms")
        AppHarness.click("전체 동의")
        AppHarness.clickButton("동의하고 본인인증")
    }

    @Test
    fun newMemberJoinsAndLogsIn() {
        startJoin()
        checkPhone(standIn.server, null)
        AppHarness.settleAt("fragment_join")
        // The form shows, the completion not yet
        assertFalse(AppHarness.texts().any { it.endsWith("회원가입이 완료되었습니다.") })
        AppHarness.type("아이디", "tester")
        AppHarness.clickButton("중복확인")
        assertTrue(AppHarness.texts(AppHarness.settleShowing("아이디 중복확인")).any { it.startsWith("이미 사용중인 아이디입니다.") })
        AppHarness.click("확인")
        AppHarness.type("아이디", "newbie")
        AppHarness.clickButton("중복확인")
        AppHarness.settleShowing("사용가능한 아이디입니다.")
        AppHarness.click("확인")
        AppHarness.type("비밀번호", "newpass1!")
        AppHarness.type("비밀번호 확인", "newpass1!")
        AppHarness.type("이메일 아이디", "newbie")
        AppHarness.type("이메일 도메인", "example.com")
        // Receipts to a cash-receipt card: the option opens its card field
        AppHarness.click("현금영수증 카드")
        AppHarness.type("현금영수증 카드번호 입력", "1234567812345678")
        AppHarness.clickButton("회원가입")
        // The completion in the form's place
        assertFalse("중복확인" in AppHarness.texts(AppHarness.settleShowing("김신규님, 회원가입이 완료되었습니다.")))
        // The completed form's login button: home, then the code's login popup
        AppHarness.clickButton("로그인")
        AppHarness.settleShowing("로그인/회원가입")
        AppHarness.click("로그인/회원가입")
        AppHarness.settleAt("fragment_login")
        logIn("newbie", "newpass1!")
        assertTrue(AppHarness.shows("김신규"))
        assertEquals("fragment_home", AppHarness.destination())
        AppHarness.click("더보기")
        AppHarness.settleAt("fragment_more")
        AppHarness.click("회원정보")
        assertTrue(AppHarness.shows("개인(1234567812345678)"))
    }

    @Test
    fun phoneOfAMemberLeadsToPasswordChangeNotTheForm() {
        startJoin()
        checkPhone(standIn.server, "tester")
        assertEquals("fragment_find", AppHarness.destination(AppHarness.settleShowing("새로 사용할 비밀번호를 입력해 주세요.")))
        assertFalse("중복확인" in AppHarness.texts())
    }
}
