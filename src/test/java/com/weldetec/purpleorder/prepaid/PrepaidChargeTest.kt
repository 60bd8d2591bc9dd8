/*
 * Drives the prepaid charge screen on a Robolectric device. Each test starts from openCharge,
 * picks an amount and a payment method, passes the payment page with playPage, and checks the
 * balance on the card tab or in the card's history. The balances follow from the member's card
 * starting at 30,000원: a 10,000원 charge makes 40,000원, and cancelling it brings the card back to
 * 30,000원.
 */
package com.weldetec.purpleorder.prepaid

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

/** Charge a card through the payment page, then cancel the charge from the card's history. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class PrepaidChargeTest {
    /**
     * JUnit applies this rule around each test, so every test here expects the card to start at
     * 30,000원 again.
     */
    @get:Rule
    val standIn = StandInRule()

    /** From the start, the card tab's 충전: the charge screen. */
    private fun openCharge() {
        openCardTab()
        // The card's actions show only once its row menu is open, so 충전 can't be tapped before
        // this.
        openCardMenu("퍼플카드")
        AppHarness.tap("충전")
        AppHarness.settleAt("fragment_prepaid_charge")
    }

    @Test
    fun chargeThroughThePaymentPageThenCancelItFromTheHistory() {
        openCharge()
        // The screen's notice (984005) says what a charge does
        assertTrue(AppHarness.shows("선택한 금액(1회 최대 100,000원)을 결제하면 카드 잔액에 바로 충전됩니다. 결제한 금액이 잔액에 남아 있으면 카드 이용내역에서 취소할 수 있습니다."))
        AppHarness.clickButton("금액선택")
        AppHarness.settleShowing("10,000원")
        AppHarness.tap("10,000원")
        AppHarness.clickButton("신용카드")
        AppHarness.clickButton("결제하기")
        // 결제하기 asks for a 확인 before the payment page opens.
        AppHarness.clickButton("확인")
        AppHarness.settleAt("fragment_payment_web")
        AppHarness.playPage()
        AppHarness.settleShowing("충전이 완료되었습니다.")
        AppHarness.clickButton("확인")
        // Waiting for both texts makes sure the list has reloaded: 30,000원 plus the 10,000원
        // charged is 40,000원.
        assertEquals("fragment_card", AppHarness.destination(AppHarness.settleShowing("퍼플카드", "40,000원")))

        openCardMenu("퍼플카드")
        AppHarness.tap("이용내역")
        assertTrue(AppHarness.shows("카드충전", "10,000원", "잔액 40,000원"))
        // The card's balance and registration date stand with the card (after its number), above the period and the records
        val history = AppHarness.texts()
        val number = history.indexOf("7000-0000-0000-0001")
        // These are the three texts just after the card number. If the number were missing,
        // indexOf's -1 would compare the first three texts instead.
        assertEquals(listOf("40,000원", "2024.03.02 등록", "최근1개월간"), history.subList(number + 1, number + 4))
        AppHarness.tap("충전취소")
        AppHarness.clickButton("확인")
        AppHarness.settleShowing("카드 충전이 취소되었습니다.")
        AppHarness.clickButton("확인")
        // Cancelling takes the 10,000원 off again, from 40,000원 back to 30,000원.
        assertEquals("fragment_card", AppHarness.destination(AppHarness.settleShowing("퍼플카드", "30,000원")))
    }

    @Test
    fun setAutoChargeThroughThePaymentPageRemoveItThenCancelItsTopUp() {
        openCharge()
        AppHarness.tap("자동충전/해지")
        assertTrue(AppHarness.shows("잔액기준은 카드 잔액이 기준 금액 미만이 되면, 월 정액은 매월 정한 날짜에 자동충전 금액을 선택한 결제수단으로 충전합니다. " +
            "설정할 때 잔액이 이미 기준 금액 미만이면 바로 충전되며, 자동충전은 이 화면에서 언제든 해지할 수 있습니다."))
        AppHarness.tapIcon("자동충전 켜기/끄기")
        AppHarness.clickButton("잔액기준")
        // The first 금액선택 picks the balance threshold; the second picks the amount charged.
        AppHarness.clickButton("금액선택")
        AppHarness.tap("40,000원 미만 시")
        AppHarness.clickButton("금액선택")
        AppHarness.tap("10,000원")
        AppHarness.clickButton("신용카드")
        AppHarness.clickButton("설정")
        AppHarness.clickButton("확인")
        // The balance, 30,000원, is already under the 40,000원 threshold, so setting it charges at
        // once through the payment page.
        AppHarness.settleAt("fragment_payment_web")
        AppHarness.playPage()
        AppHarness.settleShowing("결제가 완료되었습니다.")
        AppHarness.clickButton("확인")
        // The payment page returns to the charge screen's own completion, which shows the new setting.
        assertTrue(AppHarness.shows("자동충전 설정이 완료되었습니다."))
        assertEquals("fragment_prepaid_charge", AppHarness.destination())
        AppHarness.clickButton("확인")
        assertTrue(AppHarness.shows("40,000원 미만 시", "10,000원", "자동충전 이용중"))
        AppHarness.tapIcon("자동충전 켜기/끄기")
        AppHarness.clickButton("확인")
        assertEquals("fragment_prepaid_charge", AppHarness.destination(AppHarness.settleShowing("자동충전 설정이 해지되었습니다.")))
        AppHarness.clickButton("확인")

        // The top-up the setting made is cancelled from the history (its own cancel endpoint); the history reloads.
        AppHarness.back()
        // Back on the card tab, 40,000원 is the top-up the setting made.
        AppHarness.settleShowing("40,000원")
        openCardMenu("퍼플카드")
        AppHarness.tap("이용내역")
        AppHarness.settleShowing("선불카드자동충전")
        // This is the auto-charge record's 취소, not the 충전취소 used for the manual charge above.
        AppHarness.tap("취소")
        AppHarness.clickButton("확인")
        AppHarness.settleShowing("카드 충전이 취소되었습니다.")
        AppHarness.clickButton("확인")
        // The history stays open and now lists the cancel record, with the balance back at
        // 30,000원.
        assertTrue(AppHarness.shows("잔액 30,000원", "선불카드자동충전취소"))
        assertEquals("fragment_prepaid_history", AppHarness.destination())
    }

    @Test
    fun aChargeWithoutAnAmountIsRefusedByTheScreen() {
        openCharge()
        // No amount is chosen, so the screen refuses before any payment page opens.
        AppHarness.clickButton("신용카드")
        AppHarness.clickButton("결제하기")
        assertTrue(AppHarness.texts().containsAll(listOf("충전금액선택", "충전금액을 선택해 주세요.")))
    }
}
