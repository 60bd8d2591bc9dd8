/*
 * Drives the find-ID and find-password flows end to end under Robolectric, starting from home and
 * the login screen through the shared helpers startAtHome, openLogin, checkPhone and logIn. Each
 * test primes standIn.server through checkPhone with the member the phone check should certify: a
 * member ID, or null for a person without an account. The assertions then read what the find
 * screen shows. The password test finally logs in with the new password, so the change must have
 * reached the server.
 */
package com.weldetec.purpleorder.members

import android.widget.TextView
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Find the ID or password: login screen → phone check (the page's post played through the app's bridge) → the member's ID / a new password. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class FindIdTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun phoneCheckOfAMemberShowsTheirId() {
        startAtHome()
        openLogin()
        AppHarness.click("아이디 찾기")
        // The server is told to certify "tester" before the check control is tapped, so the find
        // screen receives that member's ID.
        checkPhone(standIn.server, "tester")
        assertTrue(AppHarness.shows("tester"))
        assertEquals("fragment_find", AppHarness.destination())
    }

    @Test
    fun phoneCheckOfAPersonWithoutAccountSaysSo() {
        startAtHome()
        openLogin()
        AppHarness.click("아이디 찾기")
        // Null certifies a person with no account, so the result has no ID to show.
        checkPhone(standIn.server, null)
        // settleShowing waits for the result title before destination reads where the app is.
        assertEquals("fragment_find", AppHarness.destination(AppHarness.settleShowing("아이디 찾기 결과")))
        // The ID line, left empty, shows its sentence
        assertTrue(AppHarness.inWindows { it is TextView && it.text.isEmpty() && it.hint?.toString() == "본인인증 정보로 가입된 아이디가 없습니다." }.isNotEmpty())
    }

    @Test
    fun newPasswordFromPhoneCheckLogsIn() {
        startAtHome()
        openLogin()
        AppHarness.click("비밀번호 찾기")
        AppHarness.settleAt("fragment_find")
        AppHarness.type("아이디", "tester")
        AppHarness.clickButton("다음")
        // The certified member matches the ID typed for the password search.
        checkPhone(standIn.server, "tester")
        AppHarness.settleAt("fragment_find")
        AppHarness.type("새 비밀번호", "newpass9!")
        AppHarness.type("새 비밀번호 확인", "newpass9!")
        AppHarness.clickButton("비밀번호 변경")
        AppHarness.settle()
        AppHarness.clickButton("완료")
        AppHarness.settleAt("fragment_home")
        // logIn keeps its default id "tester", so a successful login shows the seed member's name.
        logIn(password = "newpass9!")
        assertTrue(AppHarness.shows("홍길동"))
        assertEquals("fragment_home", AppHarness.destination())
    }
}

