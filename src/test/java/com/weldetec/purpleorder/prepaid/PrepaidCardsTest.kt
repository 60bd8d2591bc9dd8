package com.weldetec.purpleorder.prepaid

import android.widget.ImageView
import android.widget.TextView
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.ordering.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A member's cards: the main card, a balance transfer, a lost report, a card's barcode, deleting a card, a special card's event screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class PrepaidCardsTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun transferTheBalanceToTheOtherCard() {
        registerCard()
        openCardMenu("실물카드")
        AppHarness.tapInRow("실물카드", "잔액이전")
        AppHarness.settleAt("fragment_prepaid_transfer")
        AppHarness.tap("받을 카드 선택")
        // the sheet's title stands above the cards it lists
        assertTrue(AppHarness.texts(AppHarness.settleShowing("퍼플카드")).let { it.indexOf("잔액 받을 선불카드 목록") in 0 until it.indexOf("퍼플카드") })
        // a card's row ends in no lone 등록: it names no date there
        assertFalse("등록" in rowTexts("퍼플카드"))
        AppHarness.tap("퍼플카드")
        AppHarness.clickButton("잔액 이전하기")
        AppHarness.clickButton("확인")
        assertTrue(AppHarness.texts(AppHarness.settleAt("fragment_prepaid_finish")).containsAll(listOf("카드 잔액 이전이 완료되었습니다.", "퍼플카드", "40,000원")))
        AppHarness.clickButton("확인")
        AppHarness.settleAt("fragment_card", "실물카드")
        assertEquals("40,000원", (AppHarness.inRow("퍼플카드", "40,000원") as TextView).text.toString())
        assertEquals("0원", (AppHarness.inRow("실물카드", "0원") as TextView).text.toString())
    }

    @Test
    fun setTheOtherCardAsTheMainCard() {
        registerCard()
        AppHarness.tapInRow("실물카드", "대표카드")
        AppHarness.settle()
        assertEquals(R.drawable.ic_checkbox_favorite_on, star("실물카드"))
        assertEquals(R.drawable.ic_checkbox_favorite_off, star("퍼플카드"))
    }

    @Test
    fun reportACardLostWithThePassword() {
        openLostReport("test1234!")
        AppHarness.settleShowing("분실신고가 완료되었습니다.\n환불문의는 고객센터로 연락바랍니다.")
        AppHarness.clickButton("확인")
        assertTrue("분실신고된 카드" in AppHarness.texts(AppHarness.settleAt("fragment_card", "분실신고된 카드")))
    }

    @Test
    fun aWrongPasswordFailsTheLostReport() {
        openLostReport("wrong")
        assertTrue(AppHarness.shows("분실신고 신청이 실패되었습니다.\n비밀번호 확인 후 다시 시도해 주세요."))
        assertEquals("fragment_prepaid_lost", AppHarness.destination())
    }

    @Test
    fun showACardsBarcodeThenDeleteTheCard() {
        registerCard()
        openCardMenu("실물카드")
        AppHarness.tapInRow("실물카드", "바코드")
        assertTrue(AppHarness.shows("잔액 10,000원", "7000-0000-0000-0099"))
        // Closed with the back key.
        AppHarness.back()
        AppHarness.settle()
        AppHarness.tapInRow("실물카드", "삭제")
        AppHarness.clickButton("확인")
        AppHarness.settleShowing("카드가 삭제되었습니다.")
        AppHarness.clickButton("확인")
        val screen = AppHarness.settle { "실물카드" !in AppHarness.texts(it) }
        assertTrue(AppHarness.texts(screen).containsAll(listOf("퍼플카드", "30,000원")))
        assertTrue("실물카드" !in AppHarness.texts(screen))
    }

    @Test
    fun aSpecialCardsMenuOpensItsEventScreen() {
        // The seed's friend holds 홀리데이카드, of a design the app treats as special (439): its menu offers 이벤트 안내 for 분실신고
        openCardTab("friend", "김친구", "홀리데이카드")
        openCardMenu("홀리데이카드")
        assertTrue("이벤트 안내" in rowTexts("홀리데이카드") && "분실신고" !in rowTexts("홀리데이카드"))
        AppHarness.tapInRow("홀리데이카드", "이벤트 안내")
        // The event screen for that card: the 439 card's event notice, not the 436 card's, and no lost-card line
        val screen = AppHarness.texts(AppHarness.settleAt("fragment_prepaid_event"))
        assertTrue(screen.containsAll(listOf("카드 이벤트", "이 카드의 이벤트 안내입니다")))
        assertFalse("이벤트 카드의 이벤트 안내입니다" in screen || "분실신고 후에는 카드를 사용할 수 없습니다" in screen)
    }

    /** From the card tab through the lost screen's notice to the password dialog, confirmed with [password]. */
    private fun openLostReport(password: String) {
        openCardTab()
        openCardMenu("퍼플카드")
        AppHarness.tap("분실신고")
        AppHarness.settleAt("fragment_prepaid_lost")
        AppHarness.clickButton("확인")
        AppHarness.clickButton("분실신고 하기")
        // The dialog's title and question come before its password field and buttons
        assertEquals(listOf("분실 신고", "분실신고하려면 회원 비밀번호를 입력해 주세요", "취소", "확인"), AppHarness.texts().takeLast(4))
        AppHarness.type("비밀번호", password)
        AppHarness.clickButton("확인")
    }

    private fun star(row: String) = shadowOf((AppHarness.inRow(row, "대표카드") as ImageView).drawable).createdFromResId
}
