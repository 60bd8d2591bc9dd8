package com.weldetec.purpleorder

import android.text.Html
import app.prefs.SharedUserPrefs
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.activity.launcher.LauncherActivity
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The start (launcher → permission screen → main screen's home tab) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun launchReachesHomeTabWithServerData() {
        AppHarness.launchPastPermissions()
        // The seed's notice opens the home tab's notice popup first; a person closes it.
        assertTrue(AppHarness.isNoticePopup(AppHarness.settle { AppHarness.isNoticePopup(it) }))
        AppHarness.click("닫기")
        val screen = AppHarness.settleShowing("아메리카노")

        assertTrue(screen is MainActivity)
        assertEquals("fragment_home", AppHarness.destination(screen))
        // The seed's new goods, from POST main
        assertTrue(AppHarness.texts(screen).containsAll(listOf("아메리카노", "4,800원", "얼그레이 티", "5,000원")))
    }

    @Test
    fun serverErrorOnMainShowsUnknownPopup() {
        // A first start moves on to the permission screen before main answers; a later start
        // (the first start's flag already spent) waits for main on the launcher.
        SharedUserPrefs(AppHarness.application()).consumeAuthority()
        standIn.server.failNext("main", "9999", "일시적인 오류입니다.")

        val screen = AppHarness.launch()

        assertTrue(screen is LauncherActivity)
        val texts = AppHarness.texts(screen)
        assertTrue(texts.contains(PopupType.UNKNOWN.title))
        assertTrue(texts.contains(Html.fromHtml(PopupType.UNKNOWN.message, Html.FROM_HTML_MODE_LEGACY).toString()))
    }
}
