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
class MyMenuTest {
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
        AppHarness.click("퀵메뉴")
        AppHarness.click("나만의 메뉴")
        var s = AppHarness.settle()
        println("== my menu ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("나만의 메뉴 추가")
        s = AppHarness.settle()
        println("== add ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("커피")
        s = AppHarness.settle()
        println("== cat ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("아메리카노")
        s = AppHarness.settle()
        println("== goods ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("ICED")
        AppHarness.type("Nick edit", "출근 커피")
        AppHarness.click("나만의 메뉴 등록")
        s = AppHarness.settle()
        println("== saved ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("확인")
        s = AppHarness.settle()
        println("== back ${AppHarness.destination(s)}: " + AppHarness.texts(s))
    }
}
