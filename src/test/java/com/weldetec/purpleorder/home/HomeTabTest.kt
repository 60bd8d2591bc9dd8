package com.weldetec.purpleorder.home

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.members.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The home tab's controls and the bottom bar, logged out and as the seed member, on a phone's screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class HomeTabTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun loggedOutEachControlOpensWhatItSays() {
        startAtHome()
        val texts = AppHarness.texts()
        assertTrue(texts.containsAll(listOf("로그인", "회원가입", "스탬프", "선불카드", "멤버십 카드")))
        assertTrue("님" !in texts)
        for ((control, destination) in listOf("로그인" to "fragment_login", "회원가입" to "fragment_terms", "알림함" to "fragment_web", "아메리카노" to "fragment_order_detail", "연말 이벤트 안내" to "fragment_web")) {
            AppHarness.press(control)
            assertEquals(control, destination, AppHarness.settleAt(destination).let(AppHarness::destination))
            backHome()
        }
        // A member-only entry asks to log in first, then opens the login screen.
        AppHarness.tap("스탬프")
        AppHarness.settleShowing("로그인/회원가입")
        AppHarness.clickButton("로그인/회원가입")
        assertEquals("fragment_login", AppHarness.settleAt("fragment_login").let(AppHarness::destination))
        backHome()
        for ((tab, destination) in listOf("카드" to "fragment_card", "주문" to "fragment_order", "선물" to "fragment_gift", "더보기" to "fragment_more", "홈" to "fragment_home")) {
            AppHarness.click(tab)
            assertEquals(tab, destination, AppHarness.settleAt(destination).let(AppHarness::destination))
        }
    }

    @Test
    fun loggedInTheMemberControlsOpenTheirScreens() {
        AppHarness.startLoggedIn()
        assertTrue(AppHarness.texts().containsAll(listOf("홍길동", "님", "GOLD CLUB", "32", "멤버십 바코드")))
        // read once: the title over the barcode, which carries no second description
        assertEquals(1, AppHarness.inWindows { (it as? android.widget.TextView)?.text?.toString() == "멤버십 바코드" || it.contentDescription?.toString() == "멤버십 바코드" }.size)
        assertTrue("회원가입" !in AppHarness.texts())
        for ((control, destination) in listOf("홍길동" to "fragment_member", "쿠폰" to "fragment_coupon", "알림함" to "fragment_web")) {
            AppHarness.press(control)
            assertEquals(control, destination, AppHarness.settleAt(destination).let(AppHarness::destination))
            backHome()
        }
        for ((entry, sheet) in listOf("스탬프" to "BottomPurpleCardDialog", "선불카드" to "BottomPrepaidCardDialog")) {
            closeSheets()
            AppHarness.tap(entry)
            assertTrue(entry, sheet in AppHarness.settle { sheet in sheets() }.let { sheets() })
        }
        // the card row's fold hides and shows again its barcode button
        fun barcodeButtons() = AppHarness.inWindows { it.contentDescription?.toString() == "카드 바코드 보기" && AppHarness.unseen(it) == null }.size
        assertEquals(1, barcodeButtons())
        AppHarness.tapIcon("바코드 버튼 열고 닫기")
        assertEquals(0, barcodeButtons())
        AppHarness.tapIcon("바코드 버튼 열고 닫기")
        assertEquals(1, barcodeButtons())
        // a card holder's sheet as it opens, no drag: the card's name, balance and number and the four rows stand whole
        // on the 891 px screen, and each row opens its screen, for the card shown where it acts on one
        fun wholeInSight(word: String) = AppHarness.inWindows { (it as? android.widget.TextView)?.text?.toString() == word }.any { view ->
            val rect = android.graphics.Rect()
            AppHarness.unseen(view) == null && view.getGlobalVisibleRect(rect) && rect.height() == view.height && rect.bottom <= 891
        }
        for ((row, destination) in listOf("충전" to "fragment_prepaid_charge", "잔액이전" to "fragment_prepaid_transfer", "이용내역" to "fragment_prepaid_history", "카드 등록" to "fragment_prepaid_add")) {
            if (sheets().isEmpty()) AppHarness.tap("선불카드")
            AppHarness.settleShowing(row)
            for (word in listOf("퍼플카드", "30,000원", "7000-0000-0000-0001", "잔액이전", "카드 등록", "이용내역", "충전")) assertTrue(word, wholeInSight(word))
            AppHarness.click(row)
            val words = if (row == "카드 등록") listOf("새로운 카드 구매") else listOf("퍼플카드", "7000-0000-0000-0001")
            val screen = AppHarness.settleAt(destination, *words.toTypedArray())
            assertEquals(row, destination, AppHarness.destination(screen))
            assertTrue(row, AppHarness.texts(screen).containsAll(words))
            backHome()
        }
    }

    @Test
    fun aMemberWithNoCardIsOfferedCardRegistration() {
        AppHarness.startLoggedIn("staff", "김직원")
        AppHarness.tap("선불카드")
        AppHarness.settleShowing("카드 등록")
        // no card rows: only the foot's 카드 등록
        assertEquals(listOf("카드 등록"), AppHarness.texts().filter { it in listOf("충전", "잔액이전", "이용내역", "카드 등록") })
        AppHarness.clickButton("카드 등록")
        assertEquals("fragment_prepaid_add", AppHarness.destination(AppHarness.settleAt("fragment_prepaid_add")))
        // a card registered from here: the finish's 확인 goes home, no card list standing behind it
        AppHarness.tap("카드번호로 추가")
        AppHarness.type("카드번호", "7000000000000099")
        AppHarness.type("PIN번호", "1234")
        AppHarness.clickButton("등록")
        AppHarness.settleAt("fragment_prepaid_finish", "실물카드")
        AppHarness.clickButton("확인")
        assertEquals("fragment_home", AppHarness.destination(AppHarness.settleAt("fragment_home")))
    }

    @Test
    fun theNoticePopupClosedForTodayStaysAway() {
        AppHarness.launchPastPermissions()
        AppHarness.settle { AppHarness.isNoticePopup(it) }
        AppHarness.click("오늘 하루 보지 않기")
        // The next start the same day shows the home tab with no popup.
        AppHarness.launchPastPermissions()
        val home = AppHarness.settle(8000) { AppHarness.isNoticePopup(it) }
        assertEquals("fragment_home", AppHarness.destination(home))
    }

    private fun sheets() = (AppHarness.current() as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }.map { it.javaClass.simpleName }

    /** Closes the sheets in front with the back key, as a person does. */
    private fun closeSheets() {
        repeat(3) { if (sheets().isNotEmpty()) AppHarness.back().also { AppHarness.settle(1000) } }
    }

    /** Back to the home tab with the back key. */
    private fun backHome() {
        repeat(3) { if (AppHarness.destination() != "fragment_home") AppHarness.back().also { AppHarness.settle(1500) } }
        AppHarness.settleAt("fragment_home")
    }
}
