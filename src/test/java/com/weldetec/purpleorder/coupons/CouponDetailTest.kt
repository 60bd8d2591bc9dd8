/*
 * Walks the seed member's coupon list to the first row's popup and checks it from top to bottom:
 * its dates against today, the 유의사항 fold, the barcode image, the validity extension and the use
 * button. Every step waits on shown texts or on the navigation destination before it asserts,
 * because the app's screens change only after the server answers. The dates are computed from
 * LocalDate.now() rather than fixed, so the test holds on any day the seed is served.
 */
package com.weldetec.purpleorder.coupons

import android.view.ViewGroup
import android.widget.ImageView
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A coupon's popup from the list: its details and barcode, its validity extended, then used (to the order menu). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CouponDetailTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun theDetailShowsTheBarcodeExtendMovesTheEndDateAndUseOpensTheOrderMenu() {
        openCoupons()
        val day = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        // The seed's CP-0001 ends 60 days from today and started 45 days before today; both are
        // shown in the yyyy.MM.dd form built above.
        val end = LocalDate.now().plusDays(60)
        tapRow(0, "CP-0001")
        assertTrue(AppHarness.shows("유효기간 연장", "CP-0001", end.format(day), LocalDate.now().minusDays(45).format(day)))
        // Each date follows its label; the coupon's 유의사항 shows while its fold is open
        val texts = AppHarness.texts()
        // Each value is read as the text right after its label in AppHarness.texts, so this holds
        // only while a label and its date stay next to each other in the screen's order.
        assertEquals(listOf(end.format(day), LocalDate.now().minusDays(45).format(day)), listOf("만료일", "시작일").map { texts[texts.indexOf(it) + 1] })
        // The fold starts closed, so its notice text is absent until the icon below is tapped.
        assertFalse("매장 및 퍼플오더에서 사용 가능합니다." in texts)
        AppHarness.tapIcon("유의사항 열고 닫기")
        assertTrue(AppHarness.shows("매장 및 퍼플오더에서 사용 가능합니다."))
        // The popup may sit in its own window, so every window is searched for
        // R.id.layout_barcode; firstNotNullOf fails the test when no window has it, and the
        // barcode is that layout's first child.
        val barcode = AppHarness.windows().firstNotNullOf { it.findViewById<ViewGroup>(R.id.layout_barcode) }.getChildAt(0)
        assertNotNull((barcode as ImageView).drawable)

        AppHarness.tap("유효기간 연장")
        // Extending adds 30 days to the end date: an end of today + 60 becomes today + 90, which
        // the confirmation shows.
        assertTrue(AppHarness.shows("유효기간이 연장되었습니다.", end.plusDays(30).format(day)))
        AppHarness.clickButton("확인")
        // After 확인 the popup closes; the extend label must be gone while the list screen stays in
        // front.
        assertFalse("유효기간 연장" in AppHarness.texts(AppHarness.settle(2000)))
        assertEquals("fragment_coupon", AppHarness.destination())

        AppHarness.clickButton("사용하기")
        // 사용하기 leaves the coupon list for the order menu, waited on by its destination name.
        assertEquals("fragment_purple_order", AppHarness.destination(AppHarness.settleAt("fragment_purple_order")))
    }
}
