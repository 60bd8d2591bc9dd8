/*
 * Checks the coupon list reached from the more tab: the seed's two coupons, two more codes
 * registered to make four, and the tabs that filter them into gift and coupon rows. It also opens
 * the 이용안내 guide, and on the register screen sends an empty code and an unknown one, expecting
 * each to be refused with its popup. Row counts are read from the RecyclerView adapter through
 * shownList, waiting on each count before asserting it.
 */
package com.weldetec.purpleorder.coupons

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The coupon list from the more tab: codes registered, the all/coupon/gift tabs, the guide, and the register screen's checks. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CouponListTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun twoRegisteredCodesAreListedAndTheTabsSortThem() {
        openCoupons()
        assertEquals("fragment_coupon", AppHarness.destination())
        // The seed member starts with two coupons.
        assertEquals(2, shownList().adapter?.itemCount)
        for (code in listOf("WELCOME2026", "GIFT2026")) {
            // register returns the texts of the 알림 popup; each code must be accepted before the
            // list is reopened for the next one.
            assertTrue("쿠폰이 등록되었습니다." in register(code))
            AppHarness.click("확인")
            AppHarness.settleAt("fragment_coupon")
        }
        // Four rows: the two seed coupons plus the two codes just registered.
        AppHarness.settle { shownList().adapter?.itemCount == 4 }
        assertEquals(4, shownList().adapter?.itemCount)
        // Row 3 is the last one; scrolling there lays out GIFT2026's row so its texts can be read.
        shownList().scrollToPosition(3)
        assertTrue(AppHarness.shows("GIFT2026", "선물 받은 블루베리 머핀"))

        AppHarness.clickButton("선물")
        // The 선물 tab keeps only the gift coupon, one of the four rows.
        AppHarness.settle { shownList().adapter?.itemCount == 1 }
        assertEquals(1, shownList().adapter?.itemCount)
        // the gift coupon's dates each follow their label, and its icon says it is a gift coupon
        val gift = AppHarness.texts()
        // The gift coupon is issued today and valid for 14 days, each date read as the text after
        // its label.
        assertEquals(listOf(LocalDate.now(), LocalDate.now().plusDays(14)).map { it.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) },
            listOf("발급일", "유효기간").map { gift[gift.indexOf(it) + 1] })
        assertTrue(AppHarness.inWindows { it.contentDescription?.toString() == "선물 받은 쿠폰" }.isNotEmpty())
        AppHarness.clickButton("쿠폰")
        // The 쿠폰 tab keeps the other three rows: four in all minus the one gift.
        AppHarness.settle { shownList().adapter?.itemCount == 3 }
        assertEquals(3, shownList().adapter?.itemCount)

        AppHarness.tapIcon("이용안내")
        AppHarness.settle { AppHarness.destination(it) != "fragment_coupon" }
        assertEquals("fragment_info", AppHarness.destination())
    }

    @Test
    fun anEmptyCodeIsRefusedAndAnUnknownCodeShowsTheRegisterErrorPopup() {
        openCoupons()
        // With null no code is typed, so the register button meets an empty field.
        assertTrue("쿠폰 번호를 확인해 주세요" in register(null))
        AppHarness.click("확인")
        AppHarness.settle(1500)

        AppHarness.type("쿠폰 번호 입력", "NOSUCHCODE")
        AppHarness.clickButton("쿠폰 등록")
        assertTrue(AppHarness.shows("등록 가능한 쿠폰이 아닙니다."))
        AppHarness.click("확인")
        AppHarness.settle(1500)
        // After the unknown code's popup closes, the register screen stays in front for another
        // try.
        assertEquals("fragment_coupon_add", AppHarness.destination())
    }
}
