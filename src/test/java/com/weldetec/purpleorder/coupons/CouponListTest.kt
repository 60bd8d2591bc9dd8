package com.weldetec.purpleorder.coupons

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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

/** Log in, open the coupon list from the more tab, see the member's coupons, register a code and see it listed. */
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
    fun couponListShowsTheMembersCouponsAndARegisteredCode() {
        startAtHome()
        logIn()
        AppHarness.settle { "홍길동" in AppHarness.texts(it) }
        AppHarness.click("More")
        AppHarness.settle { AppHarness.destination(it) == "fragment_more" }
        AppHarness.click("쿠폰")
        val screen = AppHarness.settle { "아메리카노 무료 쿠폰" in AppHarness.texts(it) }
        assertEquals("fragment_coupon", AppHarness.destination(screen))
        assertTrue("CP-0001" in AppHarness.texts(screen))
        assertEquals(2, couponList().adapter?.itemCount)

        AppHarness.click("쿠폰 등록")
        val add = AppHarness.settle { AppHarness.destination(it) == "fragment_coupon_add" }
        assertEquals("fragment_coupon_add", AppHarness.destination(add))
        AppHarness.type("Coupon code", "WELCOME2026")
        AppHarness.clickButton("쿠폰 등록")
        AppHarness.settle { "쿠폰이 등록되었습니다." in AppHarness.texts(it) }
        AppHarness.click("확인")
        AppHarness.settle { AppHarness.destination(it) == "fragment_coupon" && couponList().adapter?.itemCount == 3 }
        couponList().scrollToPosition(2)
        val after = AppHarness.settle { "WELCOME2026" in AppHarness.texts(it) }
        assertEquals(3, couponList().adapter?.itemCount)
        assertTrue(AppHarness.texts(after).containsAll(listOf("WELCOME2026", "웰컴 음료 쿠폰")))
    }

    private fun couponList(): RecyclerView = findList(AppHarness.navFragment()!!.requireView())!!

    private fun findList(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }
}
