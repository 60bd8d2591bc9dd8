package com.weldetec.purpleorder.coupons

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.members.logIn
import com.weldetec.purpleorder.members.startAtHome
import com.weldetec.purpleorder.members.startStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import standin.StandInServer

/** Log in, open the coupon list from the more tab and see the member's coupons. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CouponListTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = startStandIn()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun moreTabCouponsListsTheMembersCoupons() {
        startAtHome()
        logIn()
        AppHarness.settle { "홍길동" in AppHarness.texts(it) }
        AppHarness.click("More")
        AppHarness.settle { AppHarness.destination(it) == "fragment_more" }
        AppHarness.click("쿠폰")
        val screen = AppHarness.settle { "아메리카노 무료 쿠폰" in AppHarness.texts(it) }
        println("COUPON SCREEN: " + AppHarness.destination(screen) + " " + AppHarness.texts(screen))
        assertEquals("fragment_coupon", AppHarness.destination(screen))
        assertTrue("CP-0001" in AppHarness.texts(screen))

        AppHarness.click("쿠폰 등록")
        val add = AppHarness.settle { AppHarness.destination(it) == "fragment_coupon_add" }
        println("ADD SCREEN: " + AppHarness.texts(add))
    }
}
