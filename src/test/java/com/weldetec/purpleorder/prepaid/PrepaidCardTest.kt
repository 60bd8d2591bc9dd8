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

/** Log in, open the card tab and see the member's prepaid card with its balance; register a physical card and see it listed. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class PrepaidCardTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun cardTabShowsThePrepaidCardThenARegisteredPhysicalCard() {
        var screen = openCardTab()
        assertEquals("fragment_card", AppHarness.destination(screen))
        assertTrue("30,000원" in AppHarness.texts(screen))

        enterCard("7000000000000099", "1234")
        AppHarness.clickButton("등록")
        screen = settleAt("fragment_prepaid_finish")
        assertTrue(AppHarness.texts(screen).containsAll(listOf("실물카드", "10,000원")))

        AppHarness.clickButton("카드 목록으로")
        screen = AppHarness.settle { "실물카드" in AppHarness.texts(it) && AppHarness.destination(it) == "fragment_card" }
        assertEquals("fragment_card", AppHarness.destination(screen))
        assertTrue(AppHarness.texts(screen).containsAll(listOf("퍼플카드", "실물카드", "10,000원")))
        // With the two cards listed, the tab's 카드 등록 below them opens the add screen again
        AppHarness.clickButton("카드 등록")
        assertEquals("fragment_prepaid_add", AppHarness.destination(settleAt("fragment_prepaid_add")))
    }

    @Test
    fun aWrongPinShowsTheServersMessage() {
        openCardTab()
        enterCard("7000000000000099", "9999")
        AppHarness.clickButton("등록")
        val screen = settleShowing("카드번호 또는 PIN번호를 확인해 주세요.")
        assertEquals("fragment_prepaid_add", AppHarness.destination(screen))
        assertTrue("카드번호 또는 PIN번호를 확인해 주세요." in AppHarness.texts(screen))
    }

    @Test
    fun anEmptyCardNumberIsRefusedBeforeAnyRequest() {
        openCardTab()
        enterCard("", "1234")
        AppHarness.clickButton("등록")
        assertTrue(AppHarness.texts().containsAll(listOf("카드번호오류", "카드번호를 확인해 주세요.")))
    }
}
