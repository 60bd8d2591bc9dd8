/*
 * Exercises member details after AppHarness.startLoggedIn: a password change through the phone
 * check, personal and business cash-receipt settings, and withdrawal. Popups are answered with
 * confirmPopups, which waits for each PopupType's message and taps 확인 in the order given. That
 * list must therefore follow the order in which the screens raise them. checkPhone certifies
 * "tester", the logged-in seed member, on standIn.server. Results are checked by logging in again
 * or by the receipt line read back on member details.
 */
package com.weldetec.purpleorder.members

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.data.type.PopupType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Member details: password change (through the phone check), cash-receipt setting and withdrawal. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class MemberInfoTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun changedPasswordLogsIn() {
        AppHarness.startLoggedIn()
        openMemberDetail()
        AppHarness.click("비밀번호 변경")
        // PASS_CHANGE must be confirmed first, because checkPhone begins by waiting for
        // fragment_certification.
        confirmPopups(PopupType.PASS_CHANGE)
        checkPhone(standIn.server, "tester")
        AppHarness.settleAt("fragment_find")
        AppHarness.type("새 비밀번호", "newpass9!")
        AppHarness.type("새 비밀번호 확인", "newpass9!")
        AppHarness.clickButton("비밀번호 변경")
        // After the change the app returns to member details while still logged in, so the test
        // logs out itself before trying the new password.
        confirmPopups(PopupType.MEMBER_CHANGE_PASS)
        AppHarness.settleAt("fragment_member_detail")
        AppHarness.click("로그아웃")
        AppHarness.settleAt("fragment_more")
        AppHarness.click("홈")
        AppHarness.settleAt("fragment_home")
        logIn(password = "newpass9!")
        assertTrue(AppHarness.shows("홍길동"))
        assertEquals("fragment_home", AppHarness.destination())
    }

    @Test
    fun enterpriseReceiptIsReadBack() {
        AppHarness.startLoggedIn()
        openMemberDetail()
        // No 크루 word: nothing on this screen is the crew's
        assertTrue("크루" !in AppHarness.texts())
        AppHarness.click("현금영수증 설정")
        AppHarness.settleAt("fragment_member_receipt")
        // Each option opens the field its word names: another phone, then the cash-receipt card, refused empty as a card number
        AppHarness.click("다른 휴대폰 번호")
        AppHarness.type("휴대폰 번호 입력", "01099998888")
        AppHarness.click("현금영수증 카드")
        // Saving with the card option chosen and its field empty raises JOIN_INPUT_RECEIPT_CARD.
        // The number typed after that popup is the one saved.
        AppHarness.clickButton("저장")
        confirmPopups(PopupType.JOIN_INPUT_RECEIPT_CARD)
        AppHarness.type("현금영수증 카드번호 입력", "1234567812345678")
        AppHarness.clickButton("저장")
        confirmPopups(PopupType.RECEIPT_CHANGE)
        // The detail line shows the kind and number, e.g. 개인(1234567812345678) for this personal
        // card.
        assertTrue(AppHarness.shows("개인(1234567812345678)"))
        AppHarness.click("현금영수증 설정")
        AppHarness.settleAt("fragment_member_receipt")
        AppHarness.click("사업자 지출증빙용")
        AppHarness.click("현금영수증 카드")
        AppHarness.type("현금영수증 카드번호 입력", "8765432187654321")
        AppHarness.click("사업자 등록번호")
        AppHarness.type("사업자 등록번호 입력", "1234567890")
        AppHarness.clickButton("저장")
        confirmPopups(PopupType.RECEIPT_CHANGE)
        // A business receipt shows the registration number typed at 414, not the card number.
        assertTrue(AppHarness.shows("사업자(1234567890)"))
        assertEquals("fragment_member_detail", AppHarness.destination())
        // Logged out, the first 로그인 on home opens the login screen and it stays
        AppHarness.click("로그아웃")
        AppHarness.settleAt("fragment_more")
        AppHarness.click("홈")
        AppHarness.settleAt("fragment_home")
        AppHarness.clickButton("로그인")
        // A fixed 3000 ms settle runs before destination is read, so a login screen that opened
        // and then closed again fails the check.
        assertEquals("fragment_login", AppHarness.destination(AppHarness.settle(3000)))
    }

    @Test
    fun withdrawnMemberCannotLogIn() {
        AppHarness.startLoggedIn()
        openMemberDetail()
        AppHarness.click("회원탈퇴")
        // Five withdrawal popups in this order, then the phone check, then CUSTOMER_DELETE.
        confirmPopups(PopupType.WITHDRAWAL_1, PopupType.WITHDRAWAL_2, PopupType.WITHDRAWAL_3, PopupType.WITHDRAWAL_4, PopupType.WITHDRAWAL_LAST)
        checkPhone(standIn.server, "tester")
        confirmPopups(PopupType.CUSTOMER_DELETE)
        AppHarness.click("홈")
        AppHarness.settleAt("fragment_home")
        logIn()
        // logIn uses the default tester credentials, and the app stays on fragment_login showing
        // this message.
        assertTrue(AppHarness.shows("탈퇴된 회원입니다."))
        assertEquals("fragment_login", AppHarness.destination())
    }
}
