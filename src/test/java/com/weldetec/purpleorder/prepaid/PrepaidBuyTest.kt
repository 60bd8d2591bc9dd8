package com.weldetec.purpleorder.prepaid

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.members.logIn
import com.weldetec.purpleorder.members.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Buy a new card through the payment page; the special-edition sheet. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class PrepaidBuyTest {
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    @Test
    fun buyANewCardThroughThePaymentPage() {
        openCardTab()
        AppHarness.clickButton("카드 등록")
        settleAt("fragment_prepaid_add")
        AppHarness.tap("새로운 카드 구매")
        AppHarness.clickButton("금액선택")
        AppHarness.settle { "10,000원" in AppHarness.texts(it) }
        AppHarness.tap("10,000원")
        AppHarness.clickButton("신용카드")
        AppHarness.clickButton("결제하기")
        settleAt("fragment_payment_web")
        AppHarness.playPage()
        var screen = settleAt("fragment_prepaid_finish")
        assertTrue("카드 구매가 완료되었습니다." in AppHarness.texts(screen))
        AppHarness.clickButton("카드 목록으로")
        screen = AppHarness.settle { AppHarness.destination(it) == "fragment_card" && "10,000원" in AppHarness.texts(it) }
        // The new card (the first design, 퍼플카드) is listed with the price paid, beside the member's own.
        assertEquals(listOf("30,000원", "10,000원"), AppHarness.texts(screen).filter { it == "30,000원" || it == "10,000원" }.sorted().reversed())
        assertEquals(2, AppHarness.texts(screen).count { it == "퍼플카드" })
    }

    @Test
    fun theHomeTabOpensTheSpecialEditionSheet() {
        startAtHome()
        logIn()
        AppHarness.settle { "홍길동" in AppHarness.texts(it) }
        AppHarness.tap("오로라 멤버스")
        val screen = AppHarness.settle { "오로라 멤버스 안내" in AppHarness.texts(it) }
        // The sheet's quick links: the special-edition page, charge, transfer, history.
        assertTrue(AppHarness.texts(screen).containsAll(listOf("오로라 멤버스 안내", "충전", "잔액이전", "이용내역")))
    }
}
