/*
 * Opens the FAQ from the more tab without logging in and checks what each tab lists against the
 * seed's four questions, using listed to keep only those texts. The 베스트 tab shows both BEST
 * questions, and the 멤버십 and 선불카드 tabs show one each, so one question may appear under more than
 * one tab. Tapping a question opens its answer and closes any other open answer; switching tabs
 * closes them all; a keyword search narrows the list to one question. A guest pressing 1:1 문의 is
 * offered the login screen.
 */
package com.weldetec.purpleorder.faq

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.members.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** More tab → FAQ: each tab lists its own questions from POST common/faq, a question opens its answer, a keyword search narrows the list. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class FaqListTest {
    @get:Rule
    val standIn = StandInRule()

    private fun openFaq() {
        startAtHome()
        // The bottom navigation's more tab is chosen by its menu id, then the FAQ row by its text.
        AppHarness.tab(R.id.moreFragment)
        AppHarness.tap("자주 묻는 질문")
    }

    /** The seed's questions the FAQ screen lists now. */
    private fun listed(until: String) = AppHarness.texts(AppHarness.settleShowing(until)).filter { it in QUESTIONS }

    @Test
    fun eachTabListsItsQuestionsAnAnswerOpensAndSearchNarrows() {
        openFaq()
        // The first tab lists both BEST questions in their seed order.
        assertEquals(BEST, listed(BEST.first()))
        // Question 2 after question 1: 2's answer opens and 1's closes on the same tap
        AppHarness.tap(BEST[0])
        assertTrue(BEST_ANSWER in AppHarness.texts(AppHarness.settle(2000)))
        AppHarness.tap(BEST[1])
        // One answer is open at a time: opening question 2 closes question 1's answer.
        AppHarness.texts(AppHarness.settle(2000)).let { assertTrue(ANSWER in it && BEST_ANSWER !in it) }
        AppHarness.tap("멤버십")
        assertEquals(listOf(GRADE), listed(GRADE))
        AppHarness.tap("선불카드")
        assertEquals(listOf(BEST[1]), listed(BEST[1]))

        // Switching tabs leaves every answer closed, so the answer seen earlier is gone until its
        // question is tapped again.
        assertTrue(ANSWER !in AppHarness.texts())
        AppHarness.tap(BEST[1])
        assertTrue(AppHarness.shows(ANSWER))

        AppHarness.type("검색어를 입력하세요", "쿠폰")
        AppHarness.tap("검색")
        // The keyword 쿠폰 leaves only the coupon question.
        assertEquals(listOf(COUPON), listed(COUPON))
    }

    @Test
    fun questionButtonLoggedOutAsksToLogIn() {
        openFaq()
        AppHarness.settleShowing(BEST.first())
        // A guest pressing 1:1 문의 gets a popup offering 로그인/회원가입, which leads to the login screen.
        AppHarness.clickButton("1:1 문의")
        AppHarness.settleShowing("로그인/회원가입")
        AppHarness.clickButton("로그인/회원가입")
        assertEquals("fragment_login", AppHarness.destination(AppHarness.settleAt("fragment_login")))
    }

    companion object {
        val BEST = listOf("퍼플오더는 어떻게 이용하나요?", "선불카드 잔액을 옮길 수 있나요?")
        const val COUPON = "쿠폰 유효기간을 연장할 수 있나요?"
        const val GRADE = "회원 등급은 어떻게 정해지나요?"
        const val ANSWER = "카드 상세에서 잔액이전을 이용하세요."
        const val BEST_ANSWER = "매장을 선택하고 메뉴를 담아 결제하면 됩니다."
        /**
         * listed filters the screen's texts down to these four questions, so tab names and answers
         * never enter its comparisons.
         */
        val QUESTIONS = BEST + COUPON + GRADE
    }
}
