/*
 * Drives the store list's search controls on the Robolectric-run app and checks which seed stores
 * a person would see. Each test starts from scratch through StoreListTest.openStoreList, then uses
 * a name search, an area choice or the facility filter sheet. Results are read by shownStores,
 * which settles for up to 3 seconds and then collects the seed store names in sight, top first.
 * besideFilter reads the count label next to the filter.
 */
package com.weldetec.purpleorder.stores

import android.view.ViewGroup
import android.widget.TextView
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.data.type.AreaType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.StoreSearchType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    fun nameSearchNarrowsTheListAndNoMatchListsNone() {
        StoreListTest.openStoreList()
        AppHarness.choose(StoreSearchType.STORE_NAME.value)
        AppHarness.settle(2000)
        AppHarness.type("매장명 입력", "종로")
        AppHarness.tapIcon("매장 검색")
        assertEquals(listOf("종로점"), shownStores())
        // the row's picture and its favourite mark say what they are
        val icons = AppHarness.views(AppHarness.inRow("종로점", "매장 사진").parent as android.view.View) { it.contentDescription != null }.map { it.contentDescription.toString() }
        assertTrue(icons.containsAll(listOf("매장 사진", "즐겨찾기")))

        AppHarness.type("매장명 입력", "없는매장")
        AppHarness.tapIcon("매장 검색")
        // A name matching nothing leaves no seed store in sight: an empty list is expected, not a
        // popup.
        assertEquals(emptyList<String>(), shownStores())
    }

    @Test
    fun areaSearchListsTheAreasStoresAndAnAreaWithoutStoresSaysSo() {
        StoreListTest.openStoreList()
        AppHarness.choose(AreaType.BUSAN.value)
        AppHarness.settleShowing("우동")
        AppHarness.tapIcon("매장 검색")
        assertEquals(listOf("해운대점"), shownStores())

        // An area without stores shows the STORE_NONE popup as soon as it is chosen, without
        // tapping search.
        AppHarness.choose(AreaType.JEJU.value)
        assertTrue(AppHarness.shows(PopupType.STORE_NONE.message))
    }

    @Test
    fun facilityFilterNarrowsTheList() {
        StoreListTest.openStoreList()
        assertEquals("선택 안 함", besideFilter())
        AppHarness.tap("편의시설 필터")
        AppHarness.settleShowing("주차")
        AppHarness.tap("주차")
        AppHarness.clickButton("확인")
        // With only parking ticked, 강남역점 and 판교점 drop out and the nearest-first order of the rest
        // is kept.
        assertEquals(listOf("종로점", "해운대점"), shownStores())
        // Beside 편의시설 필터, the number of facilities chosen
        assertEquals("1", besideFilter())
    }

    @Test
    fun allSelectTicksEveryFacility() {
        StoreListTest.openStoreList()
        AppHarness.tap("편의시설 필터")
        AppHarness.settleShowing("주차")
        AppHarness.tapIcon("전체 선택")
        // each facility's box shows ticked
        for (facility in listOf("디카페인", "두유 변경", "주차", "와이파이", "배달", "반려동물 동반", "홀케이크 예약", "드라이브 스루")) {
            // The checkbox is the first child of the label's parent, so this lookup depends on
            // each facility row putting its box before its label.
            val box = (AppHarness.inWindows { (it as? TextView)?.text == facility }.first().parent as ViewGroup).getChildAt(0)
            // The facility name is the failure message, so a failing run names the box left
            // unticked.
            assertEquals(facility, R.drawable.ic_checkbox_checked, shadowOf(box.background).createdFromResId)
        }
    }

    /**
     * The text right after the label in screen order: 선택 안 함 before any pick, then the number
     * chosen.
     */
    private fun besideFilter() = AppHarness.texts().let { it[it.indexOf("편의시설 필터") + 1] }

    private fun shownStores() = AppHarness.settle(3000).let { StoreListTest.storesInSight() }
}
