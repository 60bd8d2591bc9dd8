package com.weldetec.purpleorder.more

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.members.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** More tab: each row opens the screen its label names (member rows after logging in). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class MoreMenuTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun eachRowOpensItsScreen() {
        AppHarness.startLoggedIn()
        val rows = linkedMapOf(
            "회원정보" to "fragment_member_detail", "스탬프 내역" to "fragment_stamp_history", "전자영수증" to "fragment_receipt",
            "매장 찾기" to "fragment_store", "제품 소개" to "fragment_web", "주문하기" to "fragment_order",
            "선물하기" to "fragment_gift", "쿠폰" to "fragment_coupon", "퍼플 카드" to "fragment_card",
            "KB 제휴카드" to "fragment_web", "단체 주문" to "fragment_group", "이용약관" to "fragment_web",
            "퍼플펫" to "fragment_pet", "자주 묻는 질문" to "fragment_faq", "공지사항" to "fragment_web",
            "1:1 문의" to "fragment_question", "간편결제 안내" to "fragment_payment_web",
        )
        // The terms page heads each text with its title (GET bbs/term)
        val pages = mapOf("공지사항" to "연말 이벤트 안내", "이용약관" to "<h4>서비스 이용약관</h4><p>서비스 이용약관 본문입니다.</p>")
        val opened = rows.keys.associateWith { label ->
            openFromMore(label).also { if (label in pages) assertTrue(pages.getValue(label) in page()) }
                // Each notice's title shows once, over its text (the texts don't begin with it again)
                .also { if (label == "이용약관") for (t in listOf("퍼플오더 유의사항", "E-Gift 선물 유의사항", "카드선물 유의사항", "쿠폰 선물 유의사항"))
                    assertEquals(t, 1, page().split(t).size - 1) }
        }
        assertEquals(rows, opened)
        // The payment page opened with nothing to pay is left by its title bar's back arrow and by back, as every other page.
        openFromMore("간편결제 안내")
        assertTrue("결제하기" in AppHarness.texts())
        AppHarness.tapIcon("뒤로 가기")
        assertEquals("fragment_more", AppHarness.destination(AppHarness.settleAt("fragment_more")))
        openFromMore("간편결제 안내")
        AppHarness.back()
        assertEquals("fragment_more", AppHarness.destination(AppHarness.settleAt("fragment_more")))
    }

    @Test
    fun guidesOpenFromTheirDescribedIcons() {
        AppHarness.startLoggedIn()
        for ((row, guide) in listOf("스탬프 내역" to "스탬프 이용안내", "전자영수증" to "전자영수증 이용안내")) {
            openFromMore(row)
            AppHarness.tapIcon(guide)
            assertEquals(guide, "fragment_info", AppHarness.destination(AppHarness.settleAt("fragment_info")))
        }
    }

    @Test
    fun joinTermsTitleOpensItsText() {
        startAtHome()
        AppHarness.click("회원가입")
        AppHarness.settleAt("fragment_terms")
        AppHarness.tap("서비스 이용약관")
        AppHarness.settle { "본문" in page() }
        assertEquals("fragment_terms_web", AppHarness.destination())
        assertTrue("서비스 이용약관" in AppHarness.texts())
        assertEquals("서비스 이용약관 본문입니다.", page())
    }

    @Test
    fun homeNoticePopupRowAndBannerLeadToTheNoticePage() {
        AppHarness.launchPastPermissions()
        AppHarness.settle { AppHarness.isNoticePopup(it) && noticePicture() != null }
        assertNotNull("the popup shows the notice's picture", noticePicture())
        AppHarness.click("닫기")
        AppHarness.settleShowing("아메리카노")
        AppHarness.tap("연말 이벤트 안내")
        AppHarness.settle { AppHarness.destination(it) == "fragment_web" && webUrl() != null }
        assertEquals("http://127.0.0.1:${standIn.server.port()}/api/mobile/common/notice", webUrl())
        // The home banner, a picture of the same event, leads to the same page.
        AppHarness.back()
        AppHarness.settleAt("fragment_home")
        AppHarness.tapIcon("배너 자세히 보기")
        AppHarness.settle { AppHarness.destination(it) == "fragment_web" && webUrl() != null }
        assertTrue(webUrl()!!.endsWith("/api/mobile/common/notice"))
    }

    /** The picture the notice popup shows (its described image), once loaded. */
    private fun noticePicture(): android.graphics.drawable.Drawable? {
        val found = ArrayList<android.view.View>()
        AppHarness.windows().forEach { it.findViewsWithText(found, "공지사항 자세히 보기", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        return found.filterIsInstance<android.widget.ImageView>().firstOrNull { it.isShown }?.drawable
    }

    /** The web view of the web screen (or the terms screen) in front. */
    private fun web(): android.webkit.WebView? = AppHarness.navFragment()?.view?.findViewById(R.id.webView)

    /** The address the web screen's web view was told to load. */
    private fun webUrl(): String? = web()?.let { shadowOf(it).lastLoadedUrl }

    /** The HTML the web screen loaded from the stand-in (the terms screen's text, which TermsWebFragment.showTermsText posts to its web view as TaskRunner case 11's loadDataWithBaseURL). */
    private fun page(): String = web()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.orEmpty()
}
