package com.weldetec.purpleorder.stores

import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.members.logIn
import com.weldetec.purpleorder.members.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The order store picker (GET store): a member at 종로점 picks it, confirms its detail, and purple order shows it as its store. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class StorePickerTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun pickedStoreBecomesTheOrderStore() {
        startAtHome()
        // The device stands at the seed's 종로점 (S002): orders take stores within 3 km.
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.5700; longitude = 126.9850 })
        logIn()
        AppHarness.settle()
        AppHarness.tab(R.id.orderFragment)
        AppHarness.settleShowing("퍼플오더")
        AppHarness.click("퍼플오더")
        AppHarness.settleShowing("매장 선택")
        AppHarness.click("매장 선택")
        AppHarness.settleShowing("종로점")
        AppHarness.click("종로점")
        // Its detail popup (GET store/S002) with the store's hours, confirmed.
        assertTrue(AppHarness.texts(AppHarness.settleShowing("21:00")).containsAll(listOf("08:00", "21:00")))
        AppHarness.click("확인")
        assertTrue(AppHarness.shows("종로점") && "매장 선택" !in AppHarness.texts())
        assertEquals("fragment_purple_order", AppHarness.destination())
    }
}
