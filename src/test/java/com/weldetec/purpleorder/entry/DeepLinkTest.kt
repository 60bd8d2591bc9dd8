/*
 * Opens coffeebeanapp02100 deep links from the running app as another app's tap would, and checks
 * each link's screen by its destination name. A member's coupon and gifticon links open the
 * register screens with the code filled in; the same coupon link from a guest raises the login
 * prompt first. Page links open the web page, the gift tab and, through an app link handed to the
 * page's WebViewClient, the more tab, while an unknown page leaves the new main screen at home.
 * Each opening goes through settlePastNotice, because the launcher brings up a fresh main screen
 * whose home tab may show its notice popup.
 */
package com.weldetec.purpleorder.entry

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.members.startAtHome
import com.weldetec.purpleorder.ui.web.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** `coffeebeanapp02100://deeplink?...` links (SchemeActivity → launcher → MainActivity.handleDeepLink) reach their screens. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class DeepLinkTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun memberLinksOpenTheCouponAndGiftRegistration() {
        AppHarness.startLoggedIn()

        // The code from the link's couponnumber shows on the register screen it opens.
        assertTrue("WELCOME2026" in AppHarness.texts(open("type=coupon&couponnumber=WELCOME2026", "fragment_coupon_add")))
        assertTrue("GC1" in AppHarness.texts(open("type=gifticon&couponnumber=GC1", "fragment_gift_add")))
    }

    @Test
    fun memberLinkAsksAGuestToLogInFirst() {
        // startAtHome leaves the app without a logged-in member, so the member-only link is
        // refused.
        startAtHome()
        AppHarness.current().startActivity(link("type=coupon&couponnumber=WELCOME2026"))
        settlePastNotice { "로그인이 필요한 서비스입니다." in AppHarness.texts(it) }
        // The prompt's button is found by PopupType.LOGIN's confirm label, so a change to that
        // label in the app does not break the test.
        AppHarness.click(PopupType.LOGIN.confirm)

        assertEquals("fragment_login", AppHarness.destination(AppHarness.settleAt("fragment_login")))
    }

    @Test
    fun pageLinksOpenTheWebPageItsAppLinkAndTabsAndAnUnknownPageStaysHome() {
        startAtHome()

        // The page URL is encoded so its own colon and slashes stay inside the url parameter; it
        // points at the local server on AppHarness.PORT.
        val web = open("page=webview&title=이벤트&url=${Uri.encode("http://localhost:${AppHarness.PORT}/event")}", "fragment_web")
        assertTrue("이벤트" in AppHarness.texts(web))
        // The page itself loads an app link (AppWebViewClient): the more tab opens.
        val webView = (AppHarness.navFragment(web) as WebFragment).binding.webView
        // The client is called directly with a main-frame GET request, as the WebView would hand
        // it a page's own navigation; this link uses the exampleapp scheme, not the
        // coffeebeanapp02100 one.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, PageRequest(Uri.parse("exampleapp://deeplink?page=more")))
        assertEquals("fragment_more", AppHarness.destination(AppHarness.settleAt("fragment_more")))
        open("page=gift", "fragment_gift")
        // No destination is named nowhereFragment: DeepLinkNavigator only logs, the new main screen stays at home.
        open("page=nowhere", "fragment_home")
    }

    /** A page's own navigation, as the WebView hands it to its client. */
    private class PageRequest(private val uri: Uri) : WebResourceRequest {
        /**
         * Only the URL carries information; the other answers describe a plain user-started
         * main-frame GET with no headers and no redirect.
         */
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** A link tapped in another app: the system resolves it through the manifest's scheme filter. */
    private fun link(query: String) = Intent(Intent.ACTION_VIEW, Uri.parse("coffeebeanapp02100://deeplink?$query"))

    /**
     * Starts the link from the screen in front, then asserts that the settled screen shows the
     * expected destination and returns it.
     */
    private fun open(query: String, destination: String): Activity {
        AppHarness.current().startActivity(link(query))
        val screen = settlePastNotice { AppHarness.destination(it) == destination }
        assertEquals(destination, AppHarness.destination(screen))
        return screen
    }
}
