package com.weldetec.purpleorder.stores

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.members.logIn
import com.weldetec.purpleorder.members.startAtHome
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A store's detail → favourite added (logging in through the login screen first) or removed → the member's favourites. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class StoreFavoriteTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun favouriteOnDetailAfterLoginIsListed() {
        StoreListTest.openStoreList()
        AppHarness.tap("종로점")
        AppHarness.settleShowing("서울 종로구 관철동 12")
        // Not a member yet: the favourite asks to log in first, through the login screen.
        AppHarness.tapIcon("즐겨찾기")
        AppHarness.settleShowing(PopupType.LOGIN.title)
        AppHarness.click(PopupType.LOGIN.confirm)
        AppHarness.settleAt("fragment_login")
        logIn()
        AppHarness.settleAt("fragment_store_detail")

        AppHarness.tapIcon("즐겨찾기")
        AppHarness.settleShowing(PopupType.STORE_FAVORITES_ADD.message)
        AppHarness.click(PopupType.STORE_FAVORITES_ADD.confirm)
        backToOrderTab()
        AppHarness.settleAt("fragment_order")
        openStorePicker()
        AppHarness.tap("즐겨찾기")
        // under the sheet's title both favourites show at once
        val favourites = AppHarness.texts(AppHarness.settleShowing("강남역점"))
        assertTrue(StoreListTest.storesInSight().containsAll(listOf("강남역점", "종로점")))
        assertFalse("판교점" in favourites || "해운대점" in favourites)
    }

    /** The seed member's favourite 강남역점, removed on its detail, is no longer in the favourites. */
    @Test
    fun favouriteRemovedOnDetailLeavesTheFavourites() {
        startAtHome()
        logIn()
        StoreListTest.moreTabToStoreList()
        AppHarness.tap("강남역점")
        AppHarness.settleShowing("서울 강남구 역삼동 823")
        AppHarness.tapIcon("즐겨찾기")
        AppHarness.settleShowing(PopupType.STORE_FAVORITES_DELETE.message)
        AppHarness.click(PopupType.STORE_FAVORITES_DELETE.confirm)
        backToOrderTab()
        openStorePicker()
        AppHarness.tap("즐겨찾기")
        // The near list gives way to the member's favourites (GET store/favorite): the seed's one favourite is gone.
        assertFalse("강남역점" in AppHarness.texts(AppHarness.settle(4000)))
    }
}

/** Back to the more tab the store list was opened from (the bottom bar shows there), then the bar's 주문. */
private fun backToOrderTab() {
    repeat(4) { if (AppHarness.destination(AppHarness.settle()) != "fragment_more") AppHarness.back() }
    AppHarness.tab(R.id.orderFragment)
}

/** The order tab's 퍼플오더, then its 매장 선택: the store picker, listing the stores near. */
private fun openStorePicker() {
    AppHarness.settleShowing("퍼플오더")
    AppHarness.click("퍼플오더")
    AppHarness.settleShowing("매장 선택")
    AppHarness.click("매장 선택")
    AppHarness.settleShowing("강남역점")
}
