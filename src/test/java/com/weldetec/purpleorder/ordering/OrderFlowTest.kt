package com.weldetec.purpleorder.ordering

import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Purple order from the start: goods with options, the basket, payment through the payment page, the finish screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class OrderFlowTest {
    @get:Rule
    val standIn = StandInRule()

    private fun texts() = AppHarness.texts()

    @Test
    fun memberOrdersTwoGoodsRemovesOneAndPaysWithCardAndCoupon() {
        openPurpleOrder()
        // The store's goods of the category (GET goods?storeCode), each at its price
        AppHarness.click("커피")
        assertTrue(texts().containsAll(listOf("아메리카노", "4,800원", "카페 라떼", "5,300원")))

        // 아메리카노, iced, 473ml, one espresso shot: the price follows each choice (GET goods/G100)
        openGoods("아메리카노")
        AppHarness.click("ICED")
        AppHarness.tapInRow("473ml", "이 사이즈 선택")
        assertTrue("5,300원" in texts())
        chooseOption("샷 추가", "에스프레소 샷")
        assertTrue("5,800원" in texts())
        // the option's price reads with one 원; the price and the count each follow their label
        assertTrue("옵션 + 500 원" in texts())
        assertEquals("5,800원", texts()[texts().indexOf("가격") + 1])
        assertEquals("1", texts()[texts().indexOf("수량") + 1])
        AppHarness.click("장바구니 담기")
        AppHarness.settleShowing("상품을 장바구니에 담았습니다.")
        AppHarness.click("아니오")
        AppHarness.back()
        AppHarness.settleShowing("카페 라떼")

        // 카페 라떼 with vanilla syrup, then to the basket
        openGoods("카페 라떼")
        chooseOption("시럽", "바닐라 시럽")
        assertTrue("5,600원" in texts())
        AppHarness.click("장바구니 담기")
        AppHarness.settleShowing("상품을 장바구니에 담았습니다.")
        AppHarness.click("예")
        AppHarness.settleAt("fragment_basket", "아메리카노")

        // 아메리카노 unchecked; the rest (카페 라떼) deleted with the confirm popup (DELETE goods/cart)
        AppHarness.tapInRow("아메리카노", "상품 선택")
        AppHarness.click("선택삭제")
        assertTrue("상품삭제" in texts())
        AppHarness.click("예")
        AppHarness.settle(3000)
        assertEquals(listOf("아메리카노"), texts().filter { it == "아메리카노" || it == "카페 라떼" })
        // The reloaded basket (GET goods/cart): 아메리카노's + twice and − once; the row's count and price follow
        AppHarness.tapInRow("아메리카노", "수량 추가")
        AppHarness.tapInRow("아메리카노", "수량 추가")
        assertTrue(rowTexts("아메리카노").containsAll(listOf("3", "17,400원")))
        AppHarness.tapInRow("아메리카노", "수량 빼기")
        assertTrue(rowTexts("아메리카노").containsAll(listOf("2", "11,600원")))
        // the option price follows 옵션 금액; the options stay folded under 옵션 상세 until the row's fold opens
        assertEquals("+ 500 원", rowTexts("아메리카노").let { it[it.indexOf("옵션 금액") + 1] })
        assertFalse("에스프레소 샷" in rowTexts("아메리카노"))

        // The person steps 0.0009° of latitude north of 강남역점 (the payment screen reads the device on its resume):
        // along a meridian the stand-in's great-circle distance is the earth's radius times that angle
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4979 + 0.0009; longitude = 127.0276 })
        val distance = "${Math.round(6371000 * Math.toRadians(0.0009))}m"

        // The order takes the basket's count: two 아메리카노 (POST goods/salesCheck, order/confirm)
        AppHarness.click("주문하기")
        AppHarness.settleAt("fragment_order_payment", "강남역점")
        assertEquals(2, texts().count { it == "아메리카노" })
        assertTrue("11,600원" in texts())
        assertFalse("카페 라떼" in texts())
        // Each goods row starts with its label; its fold 옵션 상세 열고 닫기 shows the options under 옵션 상세 and hides them again
        assertEquals(listOf("주문 상품", "아메리카노"), texts().let { it.subList(it.indexOf("주문 상품"), it.indexOf("주문 상품") + 2) })
        assertFalse("에스프레소 샷" in texts())
        AppHarness.tapInRow("아메리카노", "옵션 상세 열고 닫기")
        assertEquals("에스프레소 샷", texts()[texts().indexOf("옵션 상세") + 1])
        AppHarness.tapInRow("아메리카노", "옵션 상세 열고 닫기")
        assertFalse("에스프레소 샷" in texts())

        // The goods' coupon (GET order/coupon), then the prepaid card (GET order/prepaid)
        AppHarness.click("쿠폰 적용")
        AppHarness.settleShowing("아메리카노 무료 쿠폰")
        AppHarness.tap("아메리카노 무료 쿠폰")
        AppHarness.settleShowing("- 4,800 원")
        assertTrue("6,800원" in texts())
        // the payment screen's prepaid option is the one view there reading 선불카드
        assertEquals(1, texts().count { it == "선불카드" })
        AppHarness.clickButton("선불카드")
        AppHarness.settleShowing("퍼플카드")
        // each card row starts with its heading
        assertTrue(texts().let { it.indexOf("선불카드 정보") in 0 until it.indexOf("퍼플카드") })
        AppHarness.click("퍼플카드")
        // the sheet's 확인 sits below its first height, under the sheet's title: the sheet is dragged up
        AppHarness.dragSheetUp()
        AppHarness.click("확인")
        AppHarness.settle(2000)

        // Pay: the payment page (POST order) posts its result through the app's bridge
        val posted = pay()
        assertEquals("fragment_payment_finish", AppHarness.destination(AppHarness.settleAt("fragment_payment_finish", "강남역점")))
        // The order the stand-in recorded (GET order/{code}): paid 6,800원 with the card, the coupon taking 4,800원
        val code = com.google.gson.JsonParser.parseString(posted).asJsonObject["orderCode"].asString
        assertTrue(texts().containsAll(listOf("주문 완료", code, "6,800원", "커피빈카드", "- 4,800 원")))
        // each amount follows its label
        val finish = texts()
        assertEquals(listOf("6,800원", "커피빈카드", "11,600원", "11,600원", "- 4,800 원"),
            listOf("총 결제 금액", "결제수단", "주문 금액", "총 주문 금액", "할인 금액").map { finish[finish.indexOf(it) + 1] })
        assertEquals(listOf("강남역점", "아메리카노"), listOf("매장", "주문 내역").map { finish[finish.indexOf(it) + 1] })
        // an order for now has no reservation block: no 수령일, no 유의사항
        assertFalse("수령일" in finish || "유의사항" in finish)
        // the store's distance from where the order was paid
        assertTrue(distance in finish)

        // Back from the finish screen: the app keeps running, on the order tab
        AppHarness.back()
        AppHarness.settle(3000) { AppHarness.destination(it) == "fragment_order" }
        assertEquals("fragment_order", AppHarness.destination())

        // The order in the history (GET order), its detail (GET order/{code}): the amount paid beside 총 결제 금액
        AppHarness.tapIcon("주문 내역")
        AppHarness.settle { code in texts() || "아메리카노 외 1건" in texts() }
        AppHarness.click("아메리카노 외 1건")
        val detail = AppHarness.texts(AppHarness.settleAt("fragment_payment_detail", "결제수단"))
        // the store's distance from where it was paid, after its name
        assertEquals(distance, detail[detail.indexOf("강남역점") + 1])
        assertEquals("6,800원", detail[detail.indexOf("총 결제 금액") + 1])
        assertEquals("커피빈카드", detail[detail.indexOf("결제수단") + 1])
        assertEquals(listOf("강남역점", "아메리카노"), listOf("매장", "주문 내역").map { detail[detail.indexOf(it) + 1] })
        // an order for now has no pickup date, and no 수령일
        assertFalse("수령일" in detail)
        // a goods row's 옵션 상세 열고 닫기 shows its options here too
        assertFalse("에스프레소 샷" in detail)
        AppHarness.tapInRow("아메리카노", "옵션 상세 열고 닫기")
        assertTrue("에스프레소 샷" in texts())
    }

    @Test
    fun orderAtAStoreThatClosedShowsTheServersPopup() {
        openPurpleOrder()
        openGoods("아메리카노")
        standIn.server.closeStore("S001")
        // 바로 주문: the sales check (POST goods/salesCheck) refuses, its message shown as the code's popup
        AppHarness.click("바로 주문")
        assertTrue(AppHarness.shows("강남역점 영업시간이 아닙니다."))
        assertEquals("fragment_order_detail", AppHarness.destination())
    }

    /** The staff member turns 패밀리 할인 on at payment: 아메리카노's 4,800원 less the staff discount (30%), paid by credit card. */
    @Test
    fun staffMemberTurnsTheStaffDiscountOnAndPaysTheStaffPrice() {
        openPurpleOrder("staff")
        openGoods("아메리카노")
        AppHarness.click("바로 주문")
        AppHarness.settleAt("fragment_order_payment", "4,800원")
        AppHarness.tapIcon("패밀리 할인")
        assertTrue(AppHarness.shows("임직원 할인", "3,360원"))
        AppHarness.click("신용카드")
        pay()
        AppHarness.settleAt("fragment_payment_finish", "강남역점")
        assertTrue(texts().containsAll(listOf("주문 완료", "3,360원", "- 1,440 원")))
    }

    /** A new order's finish screen offers 취소 while the store has yet to take it; the status line above the store shows only for an order that can be changed or was cancelled. */
    @Test
    fun newOrdersFinishOffersCancelWithoutTheStatusLine() {
        openPurpleOrder()
        openGoods("아메리카노")
        AppHarness.click("바로 주문")
        AppHarness.settleAt("fragment_order_payment", "4,800원")
        AppHarness.click("신용카드")
        pay()
        val finish = AppHarness.texts(AppHarness.settleAt("fragment_payment_finish", "강남역점"))
        assertTrue("취소" in finish)
        assertFalse("매장에서 주문을 확인하고 있습니다." in finish)
    }

    /** 결제하기, its 확인, then the payment page as it posts; returns what it posted. */
    private fun pay(): String {
        AppHarness.click("결제하기")
        AppHarness.click("확인")
        AppHarness.settleAt("fragment_payment_web")
        AppHarness.settle(2000)
        return AppHarness.playPage()
    }

    private fun openGoods(name: String) {
        AppHarness.click(name)
        AppHarness.settleAt("fragment_order_detail", name, "HOT")
    }

    /** The personal option sheet: [option] of [category], confirmed and applied. */
    private fun chooseOption(category: String, option: String) {
        AppHarness.click("퍼스널 옵션")
        // the sheet's title once, over the detail screen's button; no 닫기 on its foot view, which does nothing
        assertEquals(2, texts().count { it == "퍼스널 옵션" })
        assertFalse("닫기" in texts().takeLastWhile { it != "적용하기" })
        AppHarness.click(category)
        AppHarness.click(option)
        AppHarness.click("확인")
        // the chosen option's price reads after its name
        assertTrue(texts()[texts().indexOf(option) + 1].startsWith("+ "))
        AppHarness.click("적용하기")
        AppHarness.settle(1000)
    }
}
