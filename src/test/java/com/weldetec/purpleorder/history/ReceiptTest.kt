package com.weldetec.purpleorder.history

import android.util.Base64
import android.webkit.WebView
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate

/** E-receipts (J13): the member's receipts of a date range, and one receipt's page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class ReceiptTest {
    @get:Rule
    val standIn = StandInRule()

    private fun openReceipts() {
        AppHarness.startLoggedIn()
        AppHarness.tab(R.id.moreFragment)
        AppHarness.click("전자영수증")
        AppHarness.settleAt("fragment_receipt", "5,300원")
    }

    @Test
    fun memberOpensAReceipt() {
        openReceipts()
        // The month's completed order has a receipt; the orders still waiting have none.
        val texts = AppHarness.texts()
        assertTrue(texts.containsAll(listOf("퍼플오더 주문완료", "5,300원")) && "4,800원" !in texts)
        // 조회 기간 stands just before the period it names
        assertTrue(texts[texts.indexOf("조회 기간") + 1].matches(Regex("\\d{4}\\.\\d{2}\\.\\d{2} ~ \\d{4}\\.\\d{2}\\.\\d{2}")))
        AppHarness.click("퍼플오더 주문완료")
        assertEquals("fragment_receipt_web", AppHarness.destination(AppHarness.settleAt("fragment_receipt_web")))
        // The page the stand-in built from the order, loaded into the receipt's web view
        val web = AppHarness.inWindows { it is WebView }.first() as WebView
        AppHarness.settle(1000)
        val page = String(Base64.decode(shadowOf(web).lastLoadedUrl.substringAfter("base64,"), Base64.DEFAULT))
        assertTrue(page.contains("O-1003") && page.contains("카페 라떼") && page.contains("5,300원"))
    }

    @Test
    fun aRangeWithNoOrdersShowsTheEmptyMessage() {
        openReceipts()
        AppHarness.tapIcon("조회 기간 선택")
        // From and to today, which has no order
        val date = Regex("\\d{4}\\.\\d{2}\\.\\d{2}")
        val today = LocalDate.now()
        AppHarness.tap(AppHarness.texts().first { it.matches(date) })
        pickDay(today)
        AppHarness.tap(AppHarness.texts().last { it.matches(date) })
        pickDay(today)
        AppHarness.clickButton("확인")
        val shown = today.format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd"))
        assertTrue(AppHarness.shows("주문 내역이 없습니다.", "$shown ~ $shown"))
        assertEquals("$shown ~ $shown", AppHarness.texts()[AppHarness.texts().indexOf("조회 기간") + 1])
        assertTrue("5,300원" !in AppHarness.texts())
    }
}
