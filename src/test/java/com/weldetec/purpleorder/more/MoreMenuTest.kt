package com.weldetec.purpleorder.more

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.StandInRule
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

/** More tab: each row opens the screen its label names (member rows after logging in). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1600dp")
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
            "1:1 문의" to "fragment_question",
        )
        val pages = mapOf("공지사항" to "연말 이벤트 안내", "이용약관" to "이용안내 및 약관보기")
        val opened = rows.keys.associateWith { label ->
            openFromMore(label).also { if (label in pages) assertTrue(pages.getValue(label) in page()) }
        }
        assertEquals(rows, opened)
    }

    /** The HTML the web screen loaded from the stand-in. */
    private fun page(): String {
        val web = (AppHarness.navFragment() as? WebFragment)?.binding?.webView ?: return ""
        return shadowOf(web).lastLoadDataWithBaseURL?.data.orEmpty()
    }
}
