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

/** A card gift: gift tab → card design → letter, amount, payment page → finish (shared by messenger) → history → resend. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class GiftPrepaidTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun prepaidGiftByMessengerShowsInHistoryAndIsResent() {
        AppHarness.startLoggedIn()
        toGiftTab()
        AppHarness.clickButton("카드선물")
        AppHarness.click("퍼플카드")
        AppHarness.settleAt("fragment_gift_send_prepaid", "축하해요")
        // The screen's notice (984004) says what it does
        assertTrue(AppHarness.shows("선택한 카드 디자인과 금액을 문자메시지나 메신저로 선물합니다. 받는 분이 등록하기 전에는 선물내역에서 취소할 수 있습니다."))
        // Each part's label stands just before it; for 카카오톡 the recipient's fields and 연락처 stay hidden, both ways to pay show
        val texts = AppHarness.texts()
        assertEquals(listOf("퍼플카드", "카카오톡", "신용카드"), listOf("선물 상품", "보내는 방법", "결제 수단 선택").map { texts[texts.indexOf(it) + 1] })
        assertFalse("연락처" in texts)
        AppHarness.tap("축하해요")
        AppHarness.choose("30,000원")
        AppHarness.tap("카카오페이")
        AppHarness.clickButton("선물하기")
        AppHarness.settleShowing("알림")
        AppHarness.click("확인")
        AppHarness.settleAt("fragment_payment_web")
        AppHarness.playPage()
        // The finish screen shares the gift through the messenger (its web share page, with no messenger app here).
        assertTrue(awaitOutsideIntent().dataString!!.contains("sharer"))
        assertTrue(AppHarness.texts(AppHarness.settleAt("fragment_gift_finish", "퍼플카드 카드선물")).containsAll(listOf("카카오톡(으)로 선물을 전달하였습니다.", "30,000원", "카카오페이")))

        AppHarness.clickButton("처음으로")
        AppHarness.settleAt("fragment_gift")
        AppHarness.click("선물내역")
        // The sent history: this gift and the seed's earlier one (GET gift)
        assertTrue(AppHarness.texts(AppHarness.settleAt("fragment_gift_history", "퍼플카드 카드선물")).containsAll(listOf("퍼플카드 카드선물", "30,000원", "카페 라떼", "5,300원")))
        AppHarness.click("퍼플카드 카드선물")
        // Opened by its code (GET gift/{code}), the gift can be sent again (PUT gift/send): shared once more
        assertTrue(AppHarness.texts(AppHarness.settleAt("fragment_gift_finish", "재전송")).containsAll(listOf("선물전송", "퍼플카드 카드선물", "선물취소")))
        AppHarness.clickButton("재전송")
        assertTrue(awaitOutsideIntent().dataString!!.contains("sharer"))
    }

    @Test
    fun aTextGiftWithNoNameAndNoAmountAsksForTheNameOnly() {
        AppHarness.startLoggedIn()
        toGiftTab()
        AppHarness.clickButton("카드선물")
        AppHarness.click("퍼플카드")
        AppHarness.settleAt("fragment_gift_send_prepaid", "축하해요")
        AppHarness.tap("축하해요")
        AppHarness.tap("카카오페이")
        AppHarness.tap("문자메시지")
        AppHarness.clickButton("선물하기")
        assertTrue(AppHarness.shows("받는 사람의 이름을 입력해 주세요."))
        assertFalse("충전금액을 선택해 주세요." in AppHarness.texts())
    }
}
