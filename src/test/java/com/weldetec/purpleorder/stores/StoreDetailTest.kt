package com.weldetec.purpleorder.stores

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import app.map.MapView
import com.weldetec.purpleorder.ui.store.StoreDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Store list → a store's detail from GET store/{code}: its name, address, hours and the map view. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class StoreDetailTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun storeRowOpensDetailWithMap() {
        StoreListTest.openStoreList()
        AppHarness.tap("종로점")
        assertTrue(AppHarness.shows("종로점", "서울 종로구 관철동 12", "02-555-0002", "매일 08:00-21:00"))
        assertEquals("fragment_store_detail", AppHarness.destination())
        // The details end with the parking ones, then the button: no 기타 over nothing
        assertEquals(listOf("주차", "가능", "인근 공영주차장", "길찾기"), AppHarness.texts().takeLast(4))
        val map = (AppHarness.navFragment() as StoreDetailFragment).binding.frame.getChildAt(0)
        // The column scrolls, so the map below the details keeps its height on a phone-sized screen
        assertTrue(map is MapView && map.isShown && map.height > 0)
    }

    @Test
    fun routeWithoutTmapSaysSo() {
        StoreListTest.openStoreList()
        AppHarness.tap("종로점")
        AppHarness.settleShowing("길찾기")
        AppHarness.tap("길찾기")
        assertTrue(AppHarness.shows("길안내 오류"))
    }
}
