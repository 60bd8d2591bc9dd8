package com.weldetec.purpleorder.mymenu

import android.widget.TextView
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.history.choose
import com.weldetec.purpleorder.history.clickDescribed
import com.weldetec.purpleorder.history.findView
import com.weldetec.purpleorder.history.pickDay
import com.weldetec.purpleorder.history.startLoggedIn
import com.weldetec.purpleorder.history.tab
import com.weldetec.purpleorder.members.postFromPage
import com.weldetec.purpleorder.members.startStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import standin.StandInServer
import java.time.LocalDate

/** Whole-cake reservation (J15): store, pickup date and time, notice, payment page; then the order history. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class WholeCakeTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = startStandIn()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** From the start to the cake's detail with the reservation store 종로점 chosen (GET store/reservation). */
    private fun openCakeAtStore() {
        startLoggedIn()
        tab(R.id.orderFragment)
        AppHarness.click("홀케이크 예약")
        AppHarness.settle { AppHarness.destination(it) == "fragment_whole_cake" && "초콜릿 홀케이크" in AppHarness.texts(it) }
        AppHarness.click("초콜릿 홀케이크")
        AppHarness.settle { AppHarness.destination(it) == "fragment_simple_goods_order_detail" && "32,000원" in AppHarness.texts(it) }
        AppHarness.click("Store")
        AppHarness.settle { "종로점" in AppHarness.texts(it) }
        AppHarness.click("종로점")
        AppHarness.settle(2000)
        AppHarness.click("확인")
        AppHarness.settle { "서울 종로구 관철동 12" in AppHarness.texts(it) }
    }

    @Test
    fun memberReservesAWholeCake() {
        openCakeAtStore()
        clickDescribed("Take date")
        AppHarness.windows().asReversed().firstNotNullOf { w -> findView(w) { (it as? TextView)?.hint == "수령일 선택" } }.performClick()
        AppHarness.settle(2000)
        pickDay(LocalDate.of(2026, 12, 24))
        choose("14시 00분")
        AppHarness.clickButton("확인")
        AppHarness.settle { "2026.12.24" in AppHarness.texts(it) }
        AppHarness.click("예약 주문 유의사항")
        AppHarness.settle { AppHarness.destination(it) == "fragment_simple_goods_order_term" }
        AppHarness.click("동의합니다")
        AppHarness.settle { AppHarness.destination(it) == "fragment_simple_goods_order_detail" }

        // POST order/reservation/confirm, then the payment screen; the card payment's page (POST order/reservation)
        AppHarness.click("32,000원 결제하기")
        val payment = AppHarness.settle { AppHarness.destination(it) == "fragment_simple_goods_order_payment" && "2026.12.24 14:00" in AppHarness.texts(it) }
        // The cake is listed once: the discount list holds discounts, not the goods again.
        assertEquals(1, AppHarness.texts(payment).count { it == "초콜릿 홀케이크" })
        AppHarness.click("신용카드")
        AppHarness.click("Payment")
        AppHarness.settle { "예약확인" in AppHarness.texts(it) }
        AppHarness.click("확인")
        AppHarness.settle { AppHarness.destination(it) == "fragment_payment_web" }
        postFromPage(server.lastPagePost())
        val finish = AppHarness.settle { AppHarness.destination(it) == "fragment_payment_finish" }
        assertEquals("fragment_payment_finish", AppHarness.destination(finish))
        assertTrue(AppHarness.texts(finish).containsAll(listOf("초콜릿 홀케이크", "32,000원", "신용카드")))

        // The order history lists it beside the seed's reservation.
        AppHarness.current().onBackPressed()
        AppHarness.settle(3000)
        tab(R.id.orderFragment)
        clickDescribed("History")
        val history = AppHarness.settle { AppHarness.texts(it).count { t -> t == "초콜릿 홀케이크" } == 2 }
        assertEquals(2, AppHarness.texts(history).count { it == "초콜릿 홀케이크" })
    }

    @Test
    fun aReservationWithNoPickupDateIsRefused() {
        openCakeAtStore()
        AppHarness.click("32,000원 결제하기")
        val screen = AppHarness.settle { "수령일시를 입력 해 주세요." in AppHarness.texts(it) }
        assertTrue("수령일시를 입력 해 주세요." in AppHarness.texts(screen))
        assertEquals("fragment_simple_goods_order_detail", AppHarness.destination(screen))
    }
}
