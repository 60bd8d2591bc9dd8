/*
 * Checks the member's grade and bean screens under Robolectric, with each test starting logged in
 * through AppHarness.startLoggedIn. One path begins on the home tab, where the bean count is
 * tapped to open the bean history and then the guide. The other goes through the more tab's 멤버십 등급
 * icon to the grade screen, then the guide, and back to the grade screen's two text links. Every
 * step waits with settleAt on the next destination before tapping on.
 */
package com.weldetec.purpleorder.members

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Grade and beans: the home tab's bean count opens the bean history; the more tab's grade picture the grade and its guide. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class GradeBeanTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun beanCountOpensBeanHistory() {
        AppHarness.startLoggedIn()
        // "32" is the seed member's bean count, the same value checked on the grade screen, and
        // tapping it opens the history.
        AppHarness.click("32")
        assertTrue(AppHarness.shows("매장 선불카드 사용"))
        assertEquals("fragment_member_bean", AppHarness.destination())
        // Its title icon reads what it opens
        AppHarness.tapIcon("등급 안내")
        assertEquals("fragment_member_guide", AppHarness.destination(AppHarness.settleAt("fragment_member_guide")))
    }

    @Test
    fun gradeScreenOpensGuide() {
        AppHarness.startLoggedIn()
        AppHarness.click("더보기")
        AppHarness.settleAt("fragment_more")
        AppHarness.tapIcon("멤버십 등급")
        // settleAt waits for both the fragment and the "GOLD CLUB" text, so texts reads the filled
        // grade screen.
        assertTrue(AppHarness.texts(AppHarness.settleAt("fragment_member", "GOLD CLUB")).containsAll(listOf("홍길동", "GOLD CLUB", "32")))
        AppHarness.tapIcon("등급 안내")
        assertEquals("fragment_member_guide", AppHarness.destination(AppHarness.settleAt("fragment_member_guide")))
        assertTrue(AppHarness.texts().containsAll(listOf("PINK CLUB", "GOLD CLUB", "VVIP CLUB")))
        // Back on the grade screen, its two texts open what they say
        AppHarness.back()
        AppHarness.settleAt("fragment_member")
        AppHarness.tap("빈 적립 내역")
        assertEquals("fragment_member_bean", AppHarness.destination(AppHarness.settleAt("fragment_member_bean")))
        AppHarness.back()
        AppHarness.settleAt("fragment_member")
        AppHarness.tap("회원정보")
        assertEquals("fragment_member_detail", AppHarness.destination(AppHarness.settleAt("fragment_member_detail")))
    }
}
