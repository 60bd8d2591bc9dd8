package com.weldetec.purpleorder.stamps

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Membership stamps: the member's name on the home tab opens the stamp-card sheet with the member's count,
 * and the sheet opens the member's stamp history. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class StampCardTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun stampCardShowsMembersStamps() {
        AppHarness.startLoggedIn()
        AppHarness.tap("스탬프")
        assertTrue(AppHarness.shows("3 / 12"))
        // 닫기 names only the top icon that closes the sheet
        assertTrue("닫기" !in AppHarness.texts())
        // under its title 멤버십 카드 the sheet's links reach below its first height: the sheet is dragged up
        AppHarness.dragSheetUp()
        AppHarness.click("스탬프 적립 내역")
        val screen = AppHarness.settleAt("fragment_stamp_history", "최근1개월간")
        assertEquals("fragment_stamp_history", AppHarness.destination(screen))
        // The seed's record of last month is listed: the empty-list message stays hidden.
        val empty = screen.getString(R.string.lay_word_empty_message)
        assertTrue("3 / 12" in AppHarness.texts(screen) && empty !in AppHarness.texts(screen))
    }
}
