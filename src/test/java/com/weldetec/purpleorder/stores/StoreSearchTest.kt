package com.weldetec.purpleorder.stores

import app.databinding.StoreSearchBinding2
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.data.type.AreaType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.StoreSearchType
import com.weldetec.purpleorder.ui.store.StoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The store list's searches (GET store/search): by name, by area (GET store/area), by a facility filter. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class StoreSearchTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun nameSearchNarrowsTheListAndNoMatchShowsTheEmptyState() {
        StoreListTest.openStoreList()
        binding().regionSpinner.setSelection(StoreSearchType.STORE_NAME.ordinal)
        AppHarness.settle(2000)
        AppHarness.type("매장명 입력", "종로")
        binding().storeIcon.performClick()
        assertEquals(listOf("종로점"), shownStores())

        AppHarness.type("매장명 입력", "없는매장")
        binding().storeIcon.performClick()
        assertEquals(emptyList<String>(), shownStores())
        assertTrue("검색 결과가 없습니다" in AppHarness.texts())
    }

    @Test
    fun areaSearchListsTheAreasStoresAndAnAreaWithoutStoresSaysSo() {
        StoreListTest.openStoreList()
        binding().areaSpinner.setSelection(AreaType.BUSAN.toPosition())
        AppHarness.settle { "우동" in AppHarness.texts(it) }
        binding().storeIcon.performClick()
        assertEquals(listOf("해운대점"), shownStores())

        binding().areaSpinner.setSelection(AreaType.JEJU.toPosition())
        val popup = AppHarness.settle { PopupType.STORE_NONE.message in AppHarness.texts(it) }
        assertTrue(PopupType.STORE_NONE.message in AppHarness.texts(popup))
    }

    @Test
    fun facilityFilterNarrowsTheList() {
        StoreListTest.openStoreList()
        AppHarness.tap("편의시설 필터")
        AppHarness.settle { "주차" in AppHarness.texts(it) }
        AppHarness.tap("주차")
        AppHarness.clickButton("확인")
        assertEquals(listOf("종로점", "해운대점"), shownStores())
    }

    private fun shownStores() = AppHarness.texts(AppHarness.settle(3000)).filter { it in StoreListTest.SEED_STORES }

    private fun binding() = (AppHarness.navFragment() as StoreFragment).binding as StoreSearchBinding2
}
