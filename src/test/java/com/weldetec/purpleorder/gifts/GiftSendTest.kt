package com.weldetec.purpleorder.gifts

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

/** A goods gift: gift tab → goods → letter, recipient from contacts, prepaid card → payment page → finish; cancelled from the history. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class GiftSendTest {
    @get:Rule
    val standIn = StandInRule()

    private fun toSendScreen() {
        AppHarness.startLoggedIn()
        toGiftTab()
        // The gift goods with their prices (GET goods/category?isGift=Y, GET gift/goods)
        assertTrue(AppHarness.texts().containsAll(listOf("커피", "아메리카노", "4,800원", "카페 라떼", "5,300원")))
        AppHarness.click("아메리카노")
        AppHarness.settleAt("fragment_gift_detail", "4,800원")
        AppHarness.clickButton("선택하기")
        AppHarness.settleAt("fragment_gift_send", "축하해요")
    }

    @Test
    fun goodsGiftByMessageIsPaidByPrepaidCardThenCancelled() {
        toSendScreen()
        // The screen's notice (984002) says what it does
        assertTrue(AppHarness.shows("선택한 메뉴를 문자메시지나 메신저로 선물합니다. 받는 분이 등록하기 전에는 선물내역에서 취소할 수 있으며, 등록한 선물은 90일 동안 사용할 수 있습니다."))
        AppHarness.tap("문자메시지")
        AppHarness.tap("연락처")
        pickContact()
        AppHarness.tap("축하해요")
        AppHarness.tap("커피빈카드")
        AppHarness.settleShowing("2031.12.31 만료")
        AppHarness.tap("퍼플카드")
        // the sheet's 확인 sits below its first height, under the sheet's title: the sheet is dragged up
        AppHarness.dragSheetUp()
        AppHarness.click("확인")
        assertTrue(AppHarness.texts(AppHarness.settleShowing("충전하기")).containsAll(listOf("김친구", "01022223333", "퍼플카드", "30,000원")))

        AppHarness.clickButton("선물하기")
        AppHarness.settleShowing("알림")
        AppHarness.click("확인")
        AppHarness.settleAt("fragment_payment_web")
        AppHarness.playPage()
        val finish = AppHarness.texts(AppHarness.settleAt("fragment_gift_finish", "아메리카노"))
        assertTrue(finish.containsAll(listOf("문자메시지(으)로 선물을 전달하였습니다.", "아메리카노", "4,800원")))
        // the way it was paid and its message each follow their label
        assertEquals(listOf("커피빈카드", "커피빈과 함께 행복한 하루 되세요."), listOf("결제수단", "선물 메시지").map { finish[finish.indexOf(it) + 1] })

        // Paid from the prepaid card: its balance is 4,800원 less
        AppHarness.clickButton("처음으로")
        AppHarness.settleAt("fragment_gift")
        assertTrue("25,200원" in cardTabTexts())

        // Cancelled from the sent history: the card gets the amount back
        AppHarness.click("선물")
        AppHarness.click("선물내역")
        val history = AppHarness.texts(AppHarness.settleAt("fragment_gift_history", "아메리카노"))
        assertEquals(listOf("4,800원", "아메리카노"), listOf("선물 금액", "선물 상품").map { history[history.indexOf(it) + 1] })
        AppHarness.click("아메리카노")
        AppHarness.settleAt("fragment_gift_finish", "선물취소")
        AppHarness.clickButton("선물취소")
        AppHarness.settle { "보내신 선물을 취소하시겠습니까?" in AppHarness.texts(it).joinToString() }
        AppHarness.click("확인")
        assertTrue(AppHarness.shows("선물이 취소되었습니다."))
        AppHarness.click("확인")
        assertTrue("선물취소" in AppHarness.texts(AppHarness.settleAt("fragment_gift_history", "선물취소")))
        AppHarness.back()
        AppHarness.settleAt("fragment_gift")
        assertTrue("30,000원" in cardTabTexts())
    }

    private fun cardTabTexts(): List<String> {
        AppHarness.click("카드")
        return AppHarness.texts(AppHarness.settleAt("fragment_card", "퍼플카드"))
    }

    @Test
    fun sendingByMessageWithNoRecipientIsRefused() {
        toSendScreen()
        AppHarness.tap("문자메시지")
        AppHarness.tap("축하해요")
        AppHarness.tap("신용카드")
        AppHarness.clickButton("선물하기")
        assertTrue(AppHarness.shows("받는 사람의 이름을 입력해 주세요."))
        assertEquals("fragment_gift_send", AppHarness.destination())
    }

    @Test
    fun sendingByLineWithoutItsAppIsRefusedBeforePayment() {
        toSendScreen()
        // Each part's label stands just before it: the goods, the ways to send, the letter's message, the payment
        val texts = AppHarness.texts()
        assertEquals(listOf("아메리카노", "카카오톡", "커피빈과 함께 행복한 하루 되세요.", "커피빈카드"),
            listOf("선물 상품", "보내는 방법", "선물 메시지", "결제 정보").map { texts[texts.indexOf(it) + 1] })
        // The share notice holds for 카카오톡 (chosen first) and 라인 alike; the recipient's fields and 연락처 show only for 문자메시지
        assertTrue(AppHarness.shows("선택한 메신저로 공유합니다"))
        assertFalse("연락처" in texts)
        AppHarness.tap("라인")
        assertTrue(AppHarness.shows("선택한 메신저로 공유합니다"))
        assertFalse("연락처" in AppHarness.texts())
        AppHarness.tap("축하해요")
        AppHarness.tap("신용카드")
        AppHarness.clickButton("선물하기")
        AppHarness.settleShowing("알림")
        AppHarness.click("확인")
        AppHarness.settle { "라인 전송이 불가능합니다." in AppHarness.texts(it).joinToString() }
        assertTrue("라인 전송이 불가능합니다." in AppHarness.texts().joinToString())
        assertEquals("fragment_gift_send", AppHarness.destination())
    }
}
