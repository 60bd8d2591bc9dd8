package com.weldetec.purpleorder.history

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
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
import java.time.LocalDate

/** Order history (J12): the member's orders by date range, an order's detail, its cancellation and a cake's pickup date. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class OrderHistoryTest {
    @get:Rule
    val standIn = StandInRule()

    private fun openHistory() {
        AppHarness.startLoggedIn()
        AppHarness.tab(R.id.orderFragment)
        AppHarness.tapIcon("주문 내역")
        AppHarness.settleAt("fragment_order_history", "아메리카노")
    }

    @Test
    fun memberCancelsAnOrderAndGetsTheBalanceBack() {
        openHistory()
        // The last month holds the seed's order and cake reservation; the older 얼그레이 티 shows in six months.
        var texts = AppHarness.texts()
        assertTrue(texts.containsAll(listOf("아메리카노", "주문요청", "초콜릿 홀케이크", "예약요청")) && "얼그레이 티" !in texts)
        // The accepted order's detail counts the store's orders waiting up to it: the 아메리카노 before it, and itself
        AppHarness.tapInRow("주문승인", "카페 라떼")
        val accepted = "매장에서 주문을 확인하였습니다.(대기수:2)"
        assertTrue(AppHarness.shows(accepted))
        AppHarness.back()
        AppHarness.settleAt("fragment_order_history")
        AppHarness.choose("최근6개월간")
        AppHarness.settle(3000)
        assertTrue(AppHarness.shows("얼그레이 티"))
        // Newest first: the orders of 1, 4, 6, 11 and 87 days ago
        val goods = listOf("카페 라떼", "초콜릿 홀케이크", "아메리카노", "카페 라떼", "얼그레이 티")
        assertEquals(goods, AppHarness.texts().filter { it in goods })

        AppHarness.click("아메리카노")
        AppHarness.settleAt("fragment_payment_detail", "주문취소")
        AppHarness.clickButton("주문취소")
        AppHarness.click("확인")
        AppHarness.settleShowing("주문이 취소되었습니다.")
        AppHarness.click("확인")
        texts = AppHarness.texts(AppHarness.settleShowing("[고객 요청 취소]"))
        assertTrue("주문이 취소되었습니다." in texts && "주문취소" !in texts)

        AppHarness.back()
        assertTrue(AppHarness.shows("주문취소"))
        AppHarness.back()
        AppHarness.settle(2000)
        // The 4,800원 paid with the purple card is back on it.
        AppHarness.click("카드")
        assertTrue(AppHarness.shows("34,800원"))
        // The cancelled order's receipt (6 days ago) comes before the completed 카페 라떼's (11 days ago)
        AppHarness.tab(R.id.moreFragment)
        AppHarness.click("전자영수증")
        val prices = AppHarness.texts(AppHarness.settleAt("fragment_receipt", "4,800원", "5,300원")).filter { it == "4,800원" || it == "5,300원" }
        assertEquals(listOf("4,800원", "5,300원"), prices)
    }

    @Test
    fun memberChangesTheCakePickupDate() {
        openHistory()
        val day = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")
        val pickup = LocalDate.now().plusDays(8).format(day) + " 14:00"
        // The reservation's row shows its pickup under 수령일시
        assertTrue(pickup in AppHarness.texts())
        AppHarness.click("초콜릿 홀케이크")
        // The reservation's detail gives it just after 수령일
        val detail = AppHarness.texts(AppHarness.settleAt("fragment_payment_detail", pickup))
        assertEquals(pickup, detail[detail.indexOf("수령일") + 1])
        AppHarness.clickButton("수령일 변경")
        AppHarness.settle(2000)
        // A pickup 4 days on is refused: its last day to change, the pickup less 2 + 4 days, has passed
        AppHarness.tapIcon("수령일 선택")
        val soon = LocalDate.now().plusDays(4)
        pickDay(soon)
        AppHarness.clickButton("확인")
        assertTrue(AppHarness.shows("수령일 ${soon.format(day)}(으)로의 변경은 ${soon.minusDays(6).format(day)}까지 가능합니다."))
        AppHarness.click("확인")
        AppHarness.settleAt("fragment_payment_detail", pickup)
        AppHarness.clickButton("수령일 변경")
        AppHarness.settle(2000)
        // The date's calendar icon opens the calendar of the reservation's dates, the time shown its list of times.
        AppHarness.tapIcon("수령일 선택")
        val later = LocalDate.now().plusDays(11)
        pickDay(later)
        AppHarness.tap("14시 00분")
        AppHarness.choose("16시 00분")
        AppHarness.settle(3000)
        AppHarness.clickButton("확인")
        val changed = later.format(day) + " 16:00"
        assertTrue(AppHarness.shows(changed))
        // The last day to change or cancel is the new pickup less 2 + 4 days (the reservation has no event end)
        val end = later.minusDays(6).format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd(E)", java.util.Locale.KOREAN))
        assertTrue(AppHarness.shows(end + "까지 변경 및 취소가 가능합니다."))
    }
}
