package com.weldetec.purpleorder.stamps

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.more.openFromMore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate

/** Stamp history from the more tab: a longer period lists the older record; the card's barcode popup. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class StampHistoryTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun periodPickerWidensTheHistoryAndCardShowsBarcode() {
        AppHarness.startLoggedIn()
        assertEquals("fragment_stamp_history", openFromMore("스탬프 내역"))
        // The seed's records of 20 and 60 days ago
        val recent = LocalDate.now().minusDays(20).toString()
        val older = LocalDate.now().minusDays(60).toString()
        assertFalse(older in AppHarness.texts(AppHarness.settleShowing(recent)))

        AppHarness.choose("최근3개월간")
        assertTrue(AppHarness.texts(AppHarness.settleShowing(older)).containsAll(listOf("최근3개월간", "카페 라떼")))

        // The card turns over to its barcode button, which opens the barcode popup.
        AppHarness.tapIcon("카드 뒤집기")
        AppHarness.tapIcon("바코드")
        assertTrue(AppHarness.shows("퍼플 스탬프", "7000-0000-0000-0001"))
    }
}
