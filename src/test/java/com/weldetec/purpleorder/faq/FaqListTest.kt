package com.weldetec.purpleorder.faq

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.members.startAtHome
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** More tab → FAQ: the seed's best questions listed from POST common/faq; a keyword search narrows the list. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1600dp")
class FaqListTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun moreTabFaqListsSeedQuestionsAndSearchNarrowsThem() {
        startAtHome()
        (AppHarness.current() as MainActivity).clickNavItem(R.id.moreFragment)
        AppHarness.settle { AppHarness.destination(it) == "fragment_more" }
        AppHarness.tap("자주 묻는 질문")
        var screen = AppHarness.settle { BEST.first() in AppHarness.texts(it) }
        assertEquals(BEST, AppHarness.texts(screen).filter { it in QUESTIONS })

        AppHarness.type("검색어를 입력하세요", "쿠폰")
        AppHarness.tap("검색")
        screen = AppHarness.settle { COUPON in AppHarness.texts(it) }
        assertEquals(listOf(COUPON), AppHarness.texts(screen).filter { it in QUESTIONS })
    }

    companion object {
        val BEST = listOf("퍼플오더는 어떻게 이용하나요?", "선불카드 잔액을 옮길 수 있나요?")
        const val COUPON = "쿠폰 유효기간을 연장할 수 있나요?"
        val QUESTIONS = BEST + COUPON + "회원 등급은 어떻게 정해지나요?"
    }
}
