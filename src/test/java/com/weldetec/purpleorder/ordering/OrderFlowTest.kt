package com.weldetec.purpleorder.ordering

import com.weldetec.purpleorder.AppHarness
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderFlowTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() { server = AppHarness.startServer() }

    @After
    fun stopServer() { server.stop() }

    private fun show(step: String) = println("== $step [${AppHarness.destination()}] ${AppHarness.texts()}")

    @Test
    fun explore() {
        openPurpleOrder()
        pickStore("강남역점")
        AppHarness.settle { "카페 라떼" in AppHarness.texts(it) }
        AppHarness.click("아메리카노")
        AppHarness.settle { AppHarness.destination(it) == "fragment_order_detail" && "HOT" in AppHarness.texts(it) }
        show("detail")
        AppHarness.click("ICED"); AppHarness.settle(2000); show("iced")
        tapIcon("473ml"); AppHarness.settle(2000); show("473")
        AppHarness.click("퍼스널 옵션"); AppHarness.settle(2000); show("personal")
        AppHarness.click("샷 추가"); AppHarness.settle(2000); show("shot")
        AppHarness.click("에스프레소 샷"); AppHarness.settle(2000); show("espresso")
        AppHarness.click("확인"); AppHarness.settle(2000); show("dup ok")
        AppHarness.click("적용하기"); AppHarness.settle(2000); show("applied")
        AppHarness.click("장바구니 담기")
        AppHarness.settle { "상품을 장바구니에 담았습니다." in AppHarness.texts(it) }; show("added")
        AppHarness.click("아니오"); AppHarness.settle(2000); show("no")
        AppHarness.click("Back"); AppHarness.settle { "카페 라떼" in AppHarness.texts(it) }; show("menu")
    }
}
