package com.weldetec.purpleorder.ordering

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import standin.StandInServer

/** The ordering part from the start: a member logs in, opens purple order, picks a store, opens a goods detail and puts it into the basket. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderMenuTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Other test runs on this machine may hold the port for a while.
        val end = System.currentTimeMillis() + 300_000
        while (true) {
            try {
                server = StandInServer().start(AppHarness.PORT); return
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(500)
            }
        }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun memberPutsGoodsIntoBasket() {
        AppHarness.launchPastPermissions()
        // The device stands at the seed's 강남역점 (purple order takes stores within 3 km).
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4979; longitude = 127.0276 })
        AppHarness.settle { AppHarness.isNoticePopup(it) }
        AppHarness.click("닫기")
        AppHarness.settle()
        // Log in: the more tab's coupon row asks for it, the popup's button opens the login screen.
        tab(R.id.moreFragment)
        AppHarness.click("쿠폰")
        AppHarness.click("로그인/회원가입")
        AppHarness.settle { AppHarness.destination(it) == "fragment_login" }
        AppHarness.type("Id", "tester")
        AppHarness.type("Password", "test1234!")
        AppHarness.clickButton("로그인")
        AppHarness.settle()

        tab(R.id.orderFragment)
        AppHarness.click("퍼플오더")
        var screen = AppHarness.settle { "음료" in AppHarness.texts(it) }
        assertEquals("fragment_purple_order", AppHarness.destination(screen))
        // The seed's categories, from GET goods/category
        assertTrue(AppHarness.texts(screen).containsAll(listOf("음료", "커피", "티/라떼")))

        AppHarness.click("Select store")
        screen = AppHarness.settle { "강남역점" in AppHarness.texts(it) }
        // The picker lists the store with its distance from the device (GET store)
        val texts = AppHarness.texts(screen)
        assertEquals("0m", texts[texts.indexOf("강남역점") + 1])
        AppHarness.click("강남역점")
        AppHarness.settle { "07:00" in AppHarness.texts(it) }
        AppHarness.click("확인")
        // The store's goods of the first category (GET goods?storeCode)
        screen = AppHarness.settle { "카페 라떼" in AppHarness.texts(it) }
        assertTrue(AppHarness.texts(screen).containsAll(listOf("아메리카노", "카페 라떼")))

        AppHarness.click("아메리카노")
        screen = AppHarness.settle { AppHarness.destination(it) == "fragment_order_detail" && "HOT" in AppHarness.texts(it) }
        // The goods detail with its default price and its options (GET goods/G100)
        assertEquals("fragment_order_detail", AppHarness.destination(screen))
        assertTrue(AppHarness.texts(screen).containsAll(listOf("아메리카노", "4,800원", "HOT", "ICED", "355ml", "473ml")))

        // Into the basket (POST goods/cart), then to the basket as the popup offers
        AppHarness.click("장바구니 담기")
        AppHarness.settle { "상품을 장바구니에 담았습니다." in AppHarness.texts(it) }
        AppHarness.click("예")
        screen = AppHarness.settle { AppHarness.destination(it) == "fragment_basket" && "아메리카노" in AppHarness.texts(it) }
        assertEquals("fragment_basket", AppHarness.destination(screen))
        assertTrue("아메리카노" in AppHarness.texts(screen))
    }

    private fun tab(id: Int) {
        val activity = AppHarness.current()
        (findNav(activity.window.decorView) as BottomNavigationView).selectedItemId = id
        AppHarness.settle(3000)
    }

    private fun findNav(v: View): View? = v as? BottomNavigationView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findNav(g.getChildAt(it)) } }
}
