package com.weldetec.purpleorder.mymenu

import android.widget.EditText
import android.widget.TextView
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
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Whole cake reservation from the start: store, pickup date and time, the notice, payment through the page, then the order history. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class ReservationTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun memberReservesAWholeCakeForAPickupDate() {
        openCakeAtStore()
        val pickup = LocalDate.now().plusDays(20)
        val (popup, finish) = reserve("32,000원", pickup, CAKE_NOTICE)
        assertTrue(finish.containsAll(listOf("초콜릿 홀케이크", "32,000원")))
        // The confirm popup and the finish screen, the order's detail, give one change deadline: the pickup less 2 + 4
        // days (the cake has no event end)
        val fmt = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        val day = pickup.minusDays(6).format(fmt)
        assertEquals(listOf(day, day), listOf(deadlineIn(popup), deadlineIn(finish)))

        // Back on the order tab, its history icon lists the reservation (GET order)
        AppHarness.back()
        AppHarness.settleAt("fragment_order")
        AppHarness.tapIcon("주문 내역")
        assertTrue(AppHarness.shows("예약요청", "초콜릿 홀케이크", "강남역점", "32,000원"))
        assertEquals("fragment_order_history", AppHarness.destination())
    }

    /**
     * The order tab's 요거트 예약 lists the yogurt, reserved and paid; the home tab's banner opens the special-edition list,
     * whose goods is reserved and paid; in the history each detail offers its own 예약취소, and each receipt reads its own type.
     */
    @Test
    fun memberReservesASpecialEditionGoodsFromTheHomeBanner() {
        openOrderTab()
        AppHarness.click("요거트 예약")
        assertTrue("6,500원" in AppHarness.texts(AppHarness.settleShowing("그릭 요거트")))
        // The yogurt's notice gives its change rule: 4 days before pickup (its reserveAddDay 0, plus 4)
        openAtStore("그릭 요거트", "6,500원")
        // Its 퍼스널 옵션 sheet: 토핑's 그래놀라 and 꿀, applied
        AppHarness.click("퍼스널 옵션")
        AppHarness.click("토핑")
        AppHarness.click("그래놀라")
        AppHarness.click("꿀")
        AppHarness.click("확인")
        AppHarness.click("적용하기")
        AppHarness.settle(1000)
        // The chosen options stand, each whole across the screen, after the 퍼스널 옵션 opener and above 요청사항 and its
        // field; 예약 주문 유의사항 comes after them, and a tap on an option lands on nothing that takes it: no agreement opens
        val shown = listOf("퍼스널 옵션", "그래놀라", "꿀", "요청사항", "예약 주문 유의사항").map { word ->
            AppHarness.inWindows { (it as? TextView)?.text?.toString() == word }.single()
        }
        val field = AppHarness.inWindows { (it as? EditText)?.hint?.toString() == "요청사항 입력" }.single()
        val tops = (shown.take(4) + field + shown.last()).map { IntArray(2).also(it::getLocationOnScreen)[1] }
        assertEquals(tops.sorted(), tops)
        assertTrue(shown.all { it.width in 1..411 && it.height > 0 })
        assertEquals("nothing clickable holds \"그래놀라\"", runCatching { AppHarness.tap("그래놀라") }.exceptionOrNull()?.message)
        AppHarness.settle(1000)
        assertEquals("fragment_simple_goods_order_detail", AppHarness.destination())
        assertFalse("위 내용을 확인했습니다" in AppHarness.texts())
        reserve("7,300원", LocalDate.now().plusDays(10), "요거트 예약 변경 및 취소는 수령일 4일 전까지 가능합니다.")

        // The special-edition list (GET goods?categoryGroup=213007) from the home tab's second banner, which links to it
        AppHarness.back()
        AppHarness.settleAt("fragment_order")
        AppHarness.tab(com.weldetec.purpleorder.R.id.homeFragment)
        AppHarness.settleAt("fragment_home")
        AppHarness.tapIcon("배너 자세히 보기", 1)
        com.weldetec.purpleorder.entry.settlePastNotice { "오로라 텀블러" in AppHarness.texts(it) }
        openAtStore("오로라 텀블러", "28,000원")
        // No 수량 over its empty option block: the one 수량 is the reserve bar's, just before the quantity
        val words = AppHarness.texts()
        assertEquals(listOf(1, "1"), listOf(words.count { it == "수량" }, words[words.indexOf("수량") + 1]))
        // Its 퍼스널 옵션 opens the option sheet, which shows no 퍼스널 옵션 title of its own for a special edition
        AppHarness.click("퍼스널 옵션")
        assertTrue(AppHarness.shows("선택 안함", "적용하기"))
        assertEquals(1, AppHarness.texts().count { it == "퍼스널 옵션" })
        AppHarness.tapIcon("닫기")
        AppHarness.settle(1000)
        // its notice: 5 days before pickup (reserveAddDay 1, plus 4)
        val notice = "오로라 전용 상품 예약 변경 및 취소는 수령일 5일 전까지 가능합니다."
        assertTrue(reserve("28,000원", LocalDate.now().plusDays(12), notice).second.containsAll(listOf("오로라 텀블러", "28,000원")))

        // In the order tab's history (GET order)
        AppHarness.back()
        AppHarness.settle(3000)
        AppHarness.tab(com.weldetec.purpleorder.R.id.orderFragment)
        AppHarness.settleAt("fragment_order")
        AppHarness.tapIcon("주문 내역")
        assertTrue(AppHarness.shows("오로라 텀블러", "28,000원"))
        // Each detail gives the request after 요청사항, and its 예약취소 asks of its own goods; the reservation is then cancelled
        for ((goods, ask) in listOf("그릭 요거트" to "요거트", "오로라 텀블러" to "오로라 상품")) {
            AppHarness.click(goods)
            assertTrue(("요청사항" to "문구: 축하해") in AppHarness.texts(AppHarness.settleAt("fragment_payment_detail", "예약취소")).zipWithNext())
            AppHarness.clickButton("예약취소")
            assertTrue(AppHarness.shows("$ask 예약을 취소하시겠습니까?"))
            AppHarness.click("확인")
            AppHarness.settleShowing("[고객 요청 취소]")
            AppHarness.back()
            AppHarness.settleAt("fragment_order_history")
        }
        // Their receipts (전자영수증) read 요거트 before the yogurt's status, no type before the special edition's
        AppHarness.back()
        AppHarness.settle(2000)
        AppHarness.tab(com.weldetec.purpleorder.R.id.moreFragment)
        AppHarness.click("전자영수증")
        val receipts = AppHarness.texts(AppHarness.settleAt("fragment_receipt", "7,300원", "28,000원"))
        assertEquals(listOf("요거트 예약주문 취소", "예약주문 취소"), listOf("7,300원", "28,000원").map { receipts[receipts.indexOf(it) - 2] })
    }

    /** The staff member's home card reads 임직원; at the cake's payment they turn 패밀리 할인 on and pay the staff price (30% off). */
    @Test
    fun staffMemberPaysTheStaffPriceForAWholeCake() {
        openCakeAtStore("staff", "김직원")
        val finish = reserve("32,000원", LocalDate.now().plusDays(20), CAKE_NOTICE) {
            AppHarness.tapIcon("패밀리 할인")
            assertTrue(AppHarness.shows("임직원 할인", "- 9,600 원", "22,400원"))
            // 총 결제 금액, 주문 금액 and 할인 금액 stand just before their amounts
            assertTrue(AppHarness.texts().zipWithNext().containsAll(listOf("총 결제 금액" to "22,400원", "주문 금액" to "32,000원", "할인 금액" to "- 9,600 원")))
        }.second
        assertTrue("22,400원" in finish)
        AppHarness.back()
        AppHarness.settleAt("fragment_order")
        AppHarness.tab(com.weldetec.purpleorder.R.id.homeFragment)
        assertTrue(AppHarness.shows("김직원", "임직원"))
    }

    /** A coupon for other goods, picked at the cake's payment, is refused with a popup and takes nothing off. */
    @Test
    fun couponForOtherGoodsTakesNothingOffTheCake() {
        openCakeAtStore()
        val finish = reserve("32,000원", LocalDate.now().plusDays(20), CAKE_NOTICE) {
            AppHarness.click("쿠폰 적용")
            AppHarness.settleShowing("아메리카노 무료 쿠폰")
            AppHarness.tap("아메리카노 무료 쿠폰")
            AppHarness.settleShowing("사용할 수 없는 쿠폰 입니다.")
            AppHarness.click("확인")
            AppHarness.settle(2000)
            assertFalse("- 4,800 원" in AppHarness.texts())
        }.second
        assertFalse("- 4,800 원" in finish)
    }

    @Test
    fun reservationWithoutPickupDateIsRefused() {
        openCakeAtStore()
        AppHarness.click("32,000원 결제하기")
        val popup = AppHarness.texts(AppHarness.settleShowing("확인"))
        // The detail's own check refuses it before any request: the pickup date and time are asked for
        assertTrue(popup.containsAll(listOf("예약정보 입력 필요", "수령일시를 입력 해 주세요.")))
        assertEquals("fragment_simple_goods_order_detail", AppHarness.destination())
    }

    /** The yogurt's pickup hours lie off the half-hour slots (09:45 to 18:15): its time list holds the slots inside them. */
    @Test
    fun pickupHoursOffTheHalfHourListTheSlotsInside() {
        openOrderTab()
        AppHarness.click("요거트 예약")
        AppHarness.settleShowing("그릭 요거트")
        openAtStore("그릭 요거트", "6,500원")
        AppHarness.tapIcon("수령일")
        AppHarness.settleShowing("10시 00분")
        val times = (AppHarness.inWindows { it is android.widget.Spinner }.single() as android.widget.Spinner).adapter
        assertEquals(listOf("10시 00분", "18시 00분"), listOf(times.getItem(0), times.getItem(times.count - 1)).map(Any::toString))
    }

    /** The pickup dialog's calendar is open when the app's process ends in the background; on return it shows again. */
    @Test
    fun pickupCalendarComesBackAfterTheProcessEnds() {
        openCakeAtStore()
        AppHarness.tapIcon("수령일")
        AppHarness.settleShowing("10시 00분")
        AppHarness.tapIcon("수령일 선택")
        AppHarness.settleShowing("OK")
        AppHarness.restoreProcess()
        assertTrue(AppHarness.shows("OK"))
    }

    /** From the start, logged in as [id], to the whole cake's detail with the reservation store 강남역점 picked. */
    private fun openCakeAtStore(id: String = "tester", name: String = "홍길동") {
        openOrderTab(id, name)
        AppHarness.click("홀케이크 예약")
        AppHarness.settleShowing("초콜릿 홀케이크")
        openAtStore("초콜릿 홀케이크", "32,000원")
    }

    /** The listed [goods]' detail, with the reservation store 강남역점 picked from the store row's picker (GET store/reservation). */
    private fun openAtStore(goods: String, price: String) {
        AppHarness.click(goods)
        AppHarness.settleAt("fragment_simple_goods_order_detail", price)
        AppHarness.click("매장")
        AppHarness.settleShowing("강남역점")
        AppHarness.click("강남역점")
        AppHarness.settleShowing("07:00")
        AppHarness.click("확인")
        AppHarness.settleShowing("서울 강남구 역삼동 823")
    }

    /**
     * From the detail: the pickup date typed into the calendar that the dialog's date icon opens (the time it
     * shows first kept), the notice agreed to, the reservation confirmed (POST order/reservation/confirm) and
     * paid by credit card through the payment page (POST order/reservation), [atPayment] done on the payment
     * screen first. The notice shows [notice]; a request is typed, and the finish shows it in the reservation's
     * block. Returns the confirm popup's and the finish screen's words.
     */
    private fun reserve(price: String, pickup: LocalDate, notice: String, atPayment: () -> Unit = {}): Pair<List<String>, List<String>> {
        val day = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        AppHarness.type("요청사항 입력", "문구: 축하해")
        AppHarness.tapIcon("수령일")
        AppHarness.settleShowing("10시 00분")
        AppHarness.tapIcon("수령일 선택")
        AppHarness.settleShowing("OK")
        AppHarness.tapIcon("Switch to text input mode")
        AppHarness.type("Date", pickup.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
        AppHarness.click("OK")
        AppHarness.settle(1500)
        AppHarness.click("확인")
        AppHarness.settleShowing(pickup.format(day))
        // The detail's reserve bar is followed by 상품 정보: no heading over nothing stands between
        assertTrue(AppHarness.texts().zipWithNext().contains("$price 결제하기" to "상품 정보"))

        AppHarness.click("예약 주문 유의사항")
        assertTrue(AppHarness.shows("위 내용을 확인했습니다", notice))
        AppHarness.click("위 내용을 확인했습니다")
        AppHarness.settleAt("fragment_simple_goods_order_detail")
        AppHarness.click("$price 결제하기")
        val screen = AppHarness.settleAt("fragment_simple_goods_order_payment", "신용카드")
        // 매장, 수령 일시, 주문 내역 (the goods count) and 결제 정보 (the payment choice) each just before what it names
        assertTrue(AppHarness.texts(screen).zipWithNext().containsAll(listOf("매장" to "강남역점",
            "수령 일시" to pickup.format(day) + " 10:00", "주문 내역" to "1", "결제 정보" to "커피빈카드")))
        atPayment()

        AppHarness.click("신용카드")
        AppHarness.settle(2000)
        AppHarness.click("결제하기")
        val popup = AppHarness.texts(AppHarness.settleShowing("예약확인"))
        AppHarness.click("확인")
        AppHarness.settleAt("fragment_payment_web")
        AppHarness.playPage()
        val finish = AppHarness.texts(AppHarness.settleAt("fragment_payment_finish"))
        // The reservation's block: 수령일, 요청사항 and 유의사항 each just before the pickup, the request and the change deadline
        assertTrue(finish.zipWithNext().containsAll(listOf("수령일" to pickup.format(day) + " 10:00", "요청사항" to "문구: 축하해")))
        assertTrue(finish[finish.indexOf("유의사항") + 1].endsWith("까지 변경 및 취소가 가능합니다."))
        return popup to finish
    }

    /** The date of the words "yyyy.MM.dd(요일)까지 변경 및 취소가 가능합니다." among [texts]. */
    private fun deadlineIn(texts: List<String>) =
        Regex("""(\d{4}\.\d{2}\.\d{2})\(.\)까지 변경 및 취소가 가능합니다""").find(texts.joinToString("\n"))?.groupValues?.get(1)

    private companion object {
        const val CAKE_NOTICE = "홀케이크 예약 변경 및 취소는 수령일 6일 전까지 가능합니다."
    }
}
