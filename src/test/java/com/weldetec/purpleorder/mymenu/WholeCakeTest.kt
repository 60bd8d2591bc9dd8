package com.weldetec.purpleorder.mymenu

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.history.startLoggedIn
import com.weldetec.purpleorder.history.tab
import com.weldetec.purpleorder.members.startStandIn
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import standin.StandInServer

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

    @Test
    fun explore() {
        startLoggedIn()
        tab(R.id.orderFragment)
        AppHarness.click("홀케이크 예약")
        var s = AppHarness.settle()
        println("== cakes ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("초콜릿 홀케이크")
        s = AppHarness.settle()
        println("== detail ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("Store")
        s = AppHarness.settle()
        println("== stores ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("종로점")
        s = AppHarness.settle()
        println("== picked ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("확인")
        s = AppHarness.settle()
        println("== store set ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("32,000원 결제하기")
        s = AppHarness.settle()
        println("== no date ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("확인")
        com.weldetec.purpleorder.history.clickDescribed("Take date")
        s = AppHarness.settle()
        println("== take ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.windows().asReversed().firstNotNullOf { w -> com.weldetec.purpleorder.history.findView(w) { (it as? android.widget.TextView)?.hint == "수령일 선택" } }.performClick()
        AppHarness.settle(2000)
        com.weldetec.purpleorder.history.pickDay(java.time.LocalDate.of(2026, 12, 24))
        com.weldetec.purpleorder.history.choose("14시 00분")
        AppHarness.clickButton("확인")
        s = AppHarness.settle()
        println("== dated ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("예약 주문 유의사항")
        s = AppHarness.settle()
        println("== terms ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("동의합니다")
        s = AppHarness.settle()
        println("== agreed ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("32,000원 결제하기")
        s = AppHarness.settle()
        println("== payment ${AppHarness.destination(s)}: " + AppHarness.texts(s))
    }
}
