package com.weldetec.purpleorder.stores

import android.app.Activity
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** More tab → store search: the seed's stores listed from GET store/search, nearest first. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1600dp")
class StoreListTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun moreTabStoreListShowsSeedStoresNearestFirst() {
        val screen = openStoreList()

        val names = AppHarness.texts(screen).filter { it in SEED_STORES }
        assertEquals(listOf("강남역점", "종로점", "판교점", "해운대점"), names)
        // The count and the empty state follow the list returned: four stores, no "no result" line
        assertTrue("4" in AppHarness.texts(screen))
        assertFalse("검색 결과가 없습니다" in AppHarness.texts(screen))
    }

    companion object {
        val SEED_STORES = setOf("강남역점", "종로점", "해운대점", "판교점")

        /** Start → home → more tab → its store entry → the store list, settled once the seed's stores show. */
        fun openStoreList(): Activity {
            AppHarness.launchPastPermissions()
            if (AppHarness.isNoticePopup(AppHarness.settle { AppHarness.isNoticePopup(it) })) AppHarness.click("닫기")
            return moreTabToStoreList()
        }

        /** From the main screen: more tab → its store entry → the store list, settled once the seed's stores show. */
        fun moreTabToStoreList(): Activity {
            val main = AppHarness.settle { it is MainActivity } as MainActivity
            main.clickNavItem(R.id.moreFragment)
            AppHarness.settle { AppHarness.destination(it) == "fragment_more" }
            AppHarness.tap("매장 찾기")
            return AppHarness.settle { "해운대점" in AppHarness.texts(it) }
        }
    }
}
