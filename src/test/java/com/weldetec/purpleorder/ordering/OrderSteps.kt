package com.weldetec.purpleorder.ordering

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import org.robolectric.Shadows.shadowOf

/** From the start, at 강남역점 (the device stands there), logged in as the seed member [id]: the purple order menu of 강남역점, picked in the store picker. */
fun openPurpleOrder(id: String = "tester") {
    AppHarness.launchPastPermissions()
    val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(LocationManager::class.java)
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4979; longitude = 127.0276 })
    AppHarness.settle { AppHarness.isNoticePopup(it) }
    AppHarness.click("닫기")
    AppHarness.settle()
    // The more tab's coupon row asks for a login; the popup's button opens the login screen.
    AppHarness.tab(R.id.moreFragment)
    AppHarness.click("쿠폰")
    AppHarness.click("로그인/회원가입")
    AppHarness.settleAt("fragment_login")
    com.weldetec.purpleorder.members.logIn(id)
    com.weldetec.purpleorder.members.closePetSheet()
    AppHarness.tab(R.id.orderFragment)
    AppHarness.click("퍼플오더")
    AppHarness.settleShowing("음료")
    AppHarness.click("매장 선택")
    AppHarness.settleShowing("강남역점")
    AppHarness.click("강남역점")
    AppHarness.settleShowing("07:00")
    AppHarness.click("확인")
    AppHarness.settleShowing("아메리카노", "카페 라떼")
}

/** The texts the basket row holding [label] shows (the row: a child of its RecyclerView). */
fun rowTexts(label: String): List<String> {
    val row = generateSequence(AppHarness.inRow(label, label)) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }
    return AppHarness.views(row) { it is android.widget.TextView }.map { (it as android.widget.TextView).text.toString() }
}
