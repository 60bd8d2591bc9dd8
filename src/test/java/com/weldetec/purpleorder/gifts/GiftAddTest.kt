package com.weldetec.purpleorder.gifts

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A received gift: the receiver registers its code from the gift tab and finds it among their coupons. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class GiftAddTest {
    @get:Rule
    val standIn = StandInRule()

    /** From the home tab, the gift tab's register screen: the code GF-0001 typed and registered. */
    private fun registerGift() {
        toGiftTab()
        AppHarness.tapIcon("선물 등록")
        AppHarness.settleAt("fragment_gift_add")
        AppHarness.type("선물 코드 입력", "GF-0001")
        AppHarness.clickButton("선물 등록")
    }

    @Test
    fun aReceivedGiftCodeBecomesTheReceiversCoupon() {
        // The seed's tester sent 김친구 a 카페 라떼 under code GF-0001.
        AppHarness.startLoggedIn("friend", "김친구")
        registerGift()
        assertTrue(AppHarness.shows("선물이 등록되었습니다."))
        AppHarness.click("확인")
        AppHarness.settleAt("fragment_gift")

        AppHarness.click("더보기")
        AppHarness.settleAt("fragment_more")
        AppHarness.click("쿠폰")
        assertTrue(AppHarness.shows("카페 라떼", "GF-0001"))
        assertEquals("fragment_coupon", AppHarness.destination())
        // Its popup (GET coupon/{code}): the gift's coupon, no word of it "null" (it has no caution text)
        AppHarness.tap("GF-0001")
        val popup = AppHarness.texts(AppHarness.settle { "유효기간 연장" in AppHarness.texts(it) || "사용하기" in AppHarness.texts(it) })
        assertTrue("GF-0001" in popup)
        assertFalse(popup.any { "null" in it })
    }

    @Test
    fun aCodeOfNoReceivedGiftIsRefused() {
        // The sender's own gift is no gift to them.
        AppHarness.startLoggedIn()
        registerGift()
        assertTrue(AppHarness.shows("등록 가능한 선물이 아닙니다."))
        assertEquals("fragment_gift_add", AppHarness.destination())
    }
}
