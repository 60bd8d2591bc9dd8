package com.weldetec.purpleorder.mymenu

import android.widget.EditText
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
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Whole cake reservation from the start: store, pickup date and time, the notice, payment through the page, then the order history. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2400dp")
class ReservationTest {
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    @Test
    fun memberReservesAWholeCakeForAPickupDate() {
        openCakeAtStore()
        // Pickup date typed into the calendar's text field, the time the list offers first
        val pickup = LocalDate.now().plusDays(20)
        AppHarness.tapIcon("수령일")
        AppHarness.settle { "10시 00분" in AppHarness.texts(it) }
        AppHarness.tap("10시 00분")
        AppHarness.settle { "OK" in AppHarness.texts(it) }
        AppHarness.tapIcon("Switch to text input mode")
        (AppHarness.findView(AppHarness.windows().last()) { it is EditText } as EditText).setText(pickup.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
        AppHarness.click("OK")
        AppHarness.settle(1500)
        AppHarness.click("확인")
        AppHarness.settle { pickup.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) in AppHarness.texts(it) }

        // The notice read and agreed to, then the reservation confirmed (POST order/reservation/confirm)
        AppHarness.click("예약 주문 유의사항")
        AppHarness.settle { "위 내용을 확인했습니다" in AppHarness.texts(it) }
        AppHarness.click("위 내용을 확인했습니다")
        AppHarness.settle { AppHarness.destination(it) == "fragment_simple_goods_order_detail" }
        AppHarness.click("32,000원 결제하기")
        var screen = AppHarness.settle { AppHarness.destination(it) == "fragment_simple_goods_order_payment" && "신용카드" in AppHarness.texts(it) }
        assertTrue(AppHarness.texts(screen).containsAll(listOf("강남역점", "초콜릿 홀케이크", pickup.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + " 10:00")))

        // Paid by credit card through the payment page (POST order/reservation), its post played through the bridge
        AppHarness.click("신용카드")
        AppHarness.settle(2000)
        AppHarness.click("결제하기")
        AppHarness.settle { "예약확인" in AppHarness.texts(it) }
        AppHarness.click("확인")
        AppHarness.settle { AppHarness.destination(it) == "fragment_payment_web" }
        AppHarness.playPage()
        screen = AppHarness.settle { AppHarness.destination(it) == "fragment_payment_finish" }
        assertTrue(AppHarness.texts(screen).containsAll(listOf("초콜릿 홀케이크", "32,000원")))

        // Back on the order tab, its history icon lists the reservation (GET order)
        (AppHarness.current() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppHarness.settle { AppHarness.destination(it) == "fragment_order" }
        AppHarness.tapIcon("주문 내역")
        screen = AppHarness.settle { "초콜릿 홀케이크" in AppHarness.texts(it) }
        assertEquals("fragment_order_history", AppHarness.destination(screen))
        assertTrue(AppHarness.texts(screen).containsAll(listOf("예약요청", "초콜릿 홀케이크", "강남역점", "32,000원")))
    }

    @Test
    fun reservationWithoutPickupDateIsRefused() {
        openCakeAtStore()
        AppHarness.click("32,000원 결제하기")
        val popup = AppHarness.texts(AppHarness.settle { "확인" in AppHarness.texts(it) })
        // The detail's own check refuses it before any request: the pickup date and time are asked for
        assertTrue(popup.containsAll(listOf("예약정보 입력 필요", "수령일시를 입력 해 주세요.")))
        assertEquals("fragment_simple_goods_order_detail", AppHarness.destination())
    }

    /** From the start to the whole cake's detail with the reservation store 강남역점 picked. */
    private fun openCakeAtStore() {
        openOrderTab()
        AppHarness.click("홀케이크 예약")
        AppHarness.settle { "초콜릿 홀케이크" in AppHarness.texts(it) }
        AppHarness.click("초콜릿 홀케이크")
        AppHarness.settle { AppHarness.destination(it) == "fragment_simple_goods_order_detail" && "32,000원" in AppHarness.texts(it) }
        // The store row opens the picker of stores taking cake reservations (GET store/reservation)
        AppHarness.click("매장")
        AppHarness.settle { "강남역점" in AppHarness.texts(it) }
        AppHarness.click("강남역점")
        AppHarness.settle { "07:00" in AppHarness.texts(it) }
        AppHarness.click("확인")
        AppHarness.settle { "서울 강남구 역삼동 823" in AppHarness.texts(it) }
    }
}
