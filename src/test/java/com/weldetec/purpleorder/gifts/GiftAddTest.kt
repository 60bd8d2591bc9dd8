package com.weldetec.purpleorder.gifts

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.members.logIn
import com.weldetec.purpleorder.members.startAtHome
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

    @Test
    fun aReceivedGiftCodeBecomesTheReceiversCoupon() {
        startAtHome()
        // The seed's tester sent 김친구 a 카페 라떼 under code GF-0001.
        logIn("friend")
        AppHarness.settleShowing("김친구")
        toGiftTab()
        AppHarness.tapIcon("선물 등록")
        AppHarness.settleAt("fragment_gift_add")
        AppHarness.type("선물 코드 입력", "GF-0001")
        AppHarness.clickButton("선물 등록")
        var screen = AppHarness.settleShowing("선물이 등록되었습니다.")
        assertTrue("선물이 등록되었습니다." in AppHarness.texts(screen))
        AppHarness.click("확인")
        AppHarness.settleAt("fragment_gift")

        AppHarness.click("더보기")
        AppHarness.settleAt("fragment_more")
        AppHarness.click("쿠폰")
        screen = AppHarness.settleShowing("카페 라떼")
        assertEquals("fragment_coupon", AppHarness.destination(screen))
        assertTrue(AppHarness.texts(screen).containsAll(listOf("카페 라떼", "GF-0001")))
        // Its popup (GET coupon/{code}): the gift's coupon, no word of it "null" (it has no caution text)
        AppHarness.tap("GF-0001")
        val popup = AppHarness.texts(AppHarness.settle { "유효기간 연장" in AppHarness.texts(it) || "사용하기" in AppHarness.texts(it) })
        assertTrue("GF-0001" in popup)
        assertFalse(popup.any { "null" in it })
    }

    @Test
    fun aCodeOfNoReceivedGiftIsRefused() {
        startAtHome()
        // The sender's own gift is no gift to them.
        logIn()
        AppHarness.settleShowing("홍길동")
        toGiftTab()
        AppHarness.tapIcon("선물 등록")
        AppHarness.settleAt("fragment_gift_add")
        AppHarness.type("선물 코드 입력", "GF-0001")
        AppHarness.clickButton("선물 등록")
        val screen = AppHarness.settleShowing("등록 가능한 선물이 아닙니다.")
        assertTrue("등록 가능한 선물이 아닙니다." in AppHarness.texts(screen))
        assertEquals("fragment_gift_add", AppHarness.destination(screen))
    }
}
