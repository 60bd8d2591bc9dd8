package com.weldetec.purpleorder.prepaid

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.ordering.rowTexts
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
        openCardTab()
        assertEquals("fragment_card", AppHarness.destination())
        assertTrue("30,000원" in AppHarness.texts())

        enterCard("7000000000000099", "1234")
        AppHarness.clickButton("등록")
        assertTrue(AppHarness.texts(AppHarness.settleAt("fragment_prepaid_finish")).containsAll(listOf("실물카드", "10,000원")))

        AppHarness.clickButton("확인")
        AppHarness.settleAt("fragment_card", "실물카드")
        assertEquals("fragment_card", AppHarness.destination())
        assertTrue(AppHarness.texts().containsAll(listOf("퍼플카드", "실물카드", "10,000원")))
        // A row's 카드 메뉴 열고 닫기 shows the card's actions beneath it, and hides them again
        val actions = listOf("충전", "잔액이전", "이용내역", "분실신고", "삭제", "바코드")
        assertTrue(rowTexts("실물카드").none { it in actions })
        openCardMenu("실물카드")
        assertTrue(rowTexts("실물카드").containsAll(actions))
        AppHarness.tapInRow("실물카드", "카드 메뉴 열고 닫기")
        assertTrue(rowTexts("실물카드").none { it in actions })
        // With the two cards listed, the tab's 카드 등록 below them opens the add screen again
        AppHarness.clickButton("카드 등록")
        assertEquals("fragment_prepaid_add", AppHarness.destination(AppHarness.settleAt("fragment_prepaid_add")))
    }

    @Test
    fun aWrongPinShowsTheServersMessage() {
        openCardTab()
        enterCard("7000000000000099", "9999")
        AppHarness.clickButton("등록")
        assertTrue(AppHarness.shows("카드번호 또는 PIN번호를 확인해 주세요."))
        assertEquals("fragment_prepaid_add", AppHarness.destination())
    }

    @Test
    fun anEmptyCardNumberIsRefusedBeforeAnyRequest() {
        openCardTab()
        enterCard("", "1234")
        AppHarness.clickButton("등록")
        assertTrue(AppHarness.texts().containsAll(listOf("카드번호오류", "카드번호를 확인해 주세요.")))
    }
}
