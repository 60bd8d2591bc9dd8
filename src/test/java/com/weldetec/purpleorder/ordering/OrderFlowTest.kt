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

    private fun show(step: String) = java.io.File("/tmp/s2o/trace.txt").appendText("== $step [${AppHarness.destination()}] ${AppHarness.texts()} ${(AppHarness.navFragment() as? com.weldetec.purpleorder.ui.order.OrderDetailFragment)?.viewModel?.selectedOptions?.value?.map { it.optionCode }}\n")

    @Test
    fun explore() {
        openPurpleOrder()
        show("opened")
        pickStore("강남역점")
        show("picked")
        AppHarness.settle { "카페 라떼" in AppHarness.texts(it) }
        AppHarness.click("아메리카노")
        AppHarness.settle { AppHarness.destination(it) == "fragment_order_detail" && "HOT" in AppHarness.texts(it) }
        show("detail")
        AppHarness.click("ICED"); AppHarness.settle(2000); show("iced")
        tapRowStart("473ml"); AppHarness.settle(2000); show("473")
        AppHarness.click("퍼스널 옵션"); AppHarness.settle(2000); show("personal")
        AppHarness.click("샷 추가"); AppHarness.settle(2000); show("shot")
        AppHarness.click("에스프레소 샷"); AppHarness.settle(2000); show("espresso")
        AppHarness.click("확인"); AppHarness.settle(2000); show("dup ok")
        AppHarness.click("적용하기"); AppHarness.settle(2000); show("applied")
        AppHarness.click("장바구니 담기")
        AppHarness.settle { "상품을 장바구니에 담았습니다." in AppHarness.texts(it) }; show("added")
        AppHarness.click("아니오"); AppHarness.settle(2000); show("no")
        AppHarness.current().onBackPressed(); AppHarness.settle { "카페 라떼" in AppHarness.texts(it) }; show("menu")
        AppHarness.click("카페 라떼")
        AppHarness.settle { AppHarness.destination(it) == "fragment_order_detail" && "HOT" in AppHarness.texts(it) }
        AppHarness.click("퍼스널 옵션"); AppHarness.settle(2000)
        AppHarness.click("시럽"); AppHarness.settle(2000)
        AppHarness.click("바닐라 시럽"); AppHarness.settle(2000)
        AppHarness.click("확인"); AppHarness.settle(2000)
        AppHarness.click("적용하기"); AppHarness.settle(2000); show("latte")
        AppHarness.click("장바구니 담기")
        AppHarness.settle { "상품을 장바구니에 담았습니다." in AppHarness.texts(it) }
        AppHarness.click("예")
        AppHarness.settle { AppHarness.destination(it) == "fragment_basket" && "카페 라떼" in AppHarness.texts(it) }; show("basket")
        tapRowStart("아메리카노"); AppHarness.settle(1000); show("unchecked")
        AppHarness.click("선택삭제"); AppHarness.settle(1000); show("delete?")
        AppHarness.click("예"); AppHarness.settle(3000); show("deleted")
        AppHarness.click("주문하기"); AppHarness.settle { AppHarness.destination(it) == "fragment_order_payment" }; AppHarness.settle(3000); show("payment")
        AppHarness.click("쿠폰 적용"); AppHarness.settle(3000); show("coupons")
        tapRowStart("아메리카노 무료 쿠폰"); AppHarness.settle(3000); show("coupon picked")
        AppHarness.click("Card"); AppHarness.settle(3000); show("cards")
        AppHarness.click("퍼플카드"); AppHarness.settle(3000); show("card picked")
        AppHarness.click("확인"); AppHarness.settle(3000); show("card ok")
        AppHarness.click("Pay"); AppHarness.settle(3000); show("pay")
        AppHarness.click("확인"); AppHarness.settle { AppHarness.destination(it) == "fragment_payment_web" }; AppHarness.settle(3000); show("web")
        com.weldetec.purpleorder.members.postFromPage(server.lastPagePost()); AppHarness.settle(5000); show("finish")
    }
}
