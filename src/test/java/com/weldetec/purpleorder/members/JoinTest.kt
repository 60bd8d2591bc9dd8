package com.weldetec.purpleorder.members

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Join: terms → phone check (the page's post played through the bridge) → the form (ID check) → log in as the new member. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class JoinTest {
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    /** From the login screen's 회원가입 through the terms (all agreed) to the phone-check page. */
    private fun startJoin() {
        startAtHome()
        AppHarness.clickButton("로그인")
        AppHarness.settle { AppHarness.destination(it) == "fragment_login" }
        AppHarness.click("회원가입")
        AppHarness.settle { AppHarness.destination(it) == "fragment_terms" }
        AppHarness.click("전체 동의")
        AppHarness.clickButton("동의하고 본인인증")
        AppHarness.settle { AppHarness.destination(it) == "fragment_certification" }
    }

    @Test
    fun newMemberJoinsAndLogsIn() {
        startJoin()
        server.certifyAs(null)
        AppHarness.playPage()
        AppHarness.settle { AppHarness.destination(it) == "fragment_join" }
        AppHarness.type("아이디", "tester")
        AppHarness.clickButton("중복확인")
        var screen = AppHarness.settle { "아이디 중복확인" in AppHarness.texts(it) }
        assertTrue(AppHarness.texts(screen).any { it.startsWith("이미 사용중인 아이디입니다.") })
        AppHarness.click("확인")
        AppHarness.type("아이디", "newbie")
        AppHarness.clickButton("중복확인")
        screen = AppHarness.settle { "사용가능한 아이디입니다." in AppHarness.texts(it) }
        AppHarness.click("확인")
        AppHarness.type("비밀번호", "newpass1!")
        AppHarness.type("비밀번호 확인", "newpass1!")
        AppHarness.type("이메일 아이디", "newbie")
        AppHarness.type("이메일 도메인", "example.com")
        AppHarness.clickButton("회원가입")
        AppHarness.settle(4000)
        // The completed form's login button: home, then the code's login popup
        AppHarness.clickButton("로그인")
        AppHarness.settle { "로그인/회원가입" in AppHarness.texts(it) }
        AppHarness.click("로그인/회원가입")
        AppHarness.settle { AppHarness.destination(it) == "fragment_login" }
        AppHarness.type("아이디", "newbie")
        AppHarness.type("비밀번호", "newpass1!")
        AppHarness.clickButton("로그인")
        screen = AppHarness.settle { "김신규" in AppHarness.texts(it) }
        assertEquals("fragment_home", AppHarness.destination(screen))
        assertTrue("김신규" in AppHarness.texts(screen))
    }

    @Test
    fun phoneOfAMemberLeadsToPasswordChangeNotTheForm() {
        startJoin()
        server.certifyAs("tester")
        AppHarness.playPage()
        val screen = AppHarness.settle { AppHarness.destination(it) == "fragment_find" }
        assertEquals("fragment_find", AppHarness.destination(screen))
        assertTrue("tester" in AppHarness.texts(screen))
    }
}
