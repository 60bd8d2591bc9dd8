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

/** Buy a new card through the payment page, past the special-edition card's price and notice; the special-edition sheet. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class PrepaidBuyTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun buyANewCardThroughThePaymentPage() {
        openCardTab()
        AppHarness.clickButton("카드 등록")
        // The add screen opens on the special-edition tab: its design and price, and its notice.
        assertTrue(AppHarness.shows("오로라카드", "100,000원", "오로라카드 결제 금액은 100,000원입니다."))
        AppHarness.tap("약관 동의")
        AppHarness.settleAt("fragment_prepaid_add_caution")
        assertTrue("오로라카드(100,000원)를 구매하면 오로라 멤버스 회원이 되어 퍼플오더의 오로라 전용 상품을 예약 주문할 수 있습니다. " +
            "사용하지 않은 카드는 이용내역에서 구매를 취소할 수 있으며, 취소하면 오로라 멤버스에서 탈퇴됩니다.\n- 오로라 멤버스 혜택 쿠폰은 혜택시작일에 순차적으로 발급됩니다." in AppHarness.texts())
        AppHarness.clickButton("위 내용을 확인했습니다")
        AppHarness.settleAt("fragment_prepaid_add")
        AppHarness.tap("새로운 카드 구매")
        // The first design shows its name.
        assertTrue(AppHarness.shows("퍼플카드"))
        AppHarness.clickButton("금액선택")
        AppHarness.settleShowing("10,000원")
        AppHarness.tap("10,000원")
        AppHarness.clickButton("신용카드")
        AppHarness.clickButton("결제하기")
        AppHarness.settleAt("fragment_payment_web")
        AppHarness.playPage()
        assertTrue("카드 구매가 완료되었습니다." in AppHarness.texts(AppHarness.settleAt("fragment_prepaid_finish")))
        AppHarness.clickButton("확인")
        val screen = AppHarness.settleAt("fragment_card", "10,000원")
        // The new card (the first design, 퍼플카드) is listed with the price paid, beside the member's own.
        assertEquals(listOf("30,000원", "10,000원"), AppHarness.texts(screen).filter { it == "30,000원" || it == "10,000원" }.sorted().reversed())
        assertEquals(2, AppHarness.texts(screen).count { it == "퍼플카드" })
    }

    @Test
    fun aSpecialEditionMemberOpensTheSheetAndEachLinkLeadsToItsScreen() {
        // The seed's friend holds a special-edition card.
        AppHarness.startLoggedIn("friend", "김친구")
        for ((link, destination) in listOf("충전" to "fragment_prepaid_charge", "잔액이전" to "fragment_prepaid_transfer",
            "이용내역" to "fragment_prepaid_history", "오로라 멤버스 안내" to "fragment_web")) {
            AppHarness.tap("오로라 멤버스")
            AppHarness.settleShowing("오로라 멤버스 안내")
            AppHarness.dragSheetUp()
            AppHarness.tap(link)
            assertEquals(link, destination, AppHarness.destination(AppHarness.settleAt(destination)))
            // the benefit page says what it is, with no piece of its address in its sentence
            if (destination == "fragment_web") (AppHarness.inWindows { it is android.webkit.WebView }.first() as android.webkit.WebView)
                .let { java.net.URL(org.robolectric.Shadows.shadowOf(it).lastLoadedUrl).readText() }.let { assertTrue(it, "<p>이벤트 혜택 안내</p>" in it && "aurora" !in it) }
            AppHarness.back()
            AppHarness.settleAt("fragment_home")
        }
    }
}
