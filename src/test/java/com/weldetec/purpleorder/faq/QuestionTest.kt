package com.weldetec.purpleorder.faq

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.more.openFromMore
import com.weldetec.purpleorder.stores.StoreListTest
import com.weldetec.purpleorder.ui.question.QuestionAddFragment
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
import java.io.File

/** 1:1 questions: read the stand-in's answer; write one with category, store, product and picture; edit it; delete it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class QuestionTest {
    @get:Rule
    val standIn = StandInRule()

    /** The question form, opened from the list's register button, with its first category and sub category chosen. */
    private fun newQuestionForm(): QuestionAddFragment {
        openFromMore("1:1 문의")
        AppHarness.settleShowing("등록")
        AppHarness.tap("등록")
        AppHarness.settleShowing("문의하신 내용은 영업일 기준 3일 이내 답변드립니다.")
        val form = AppHarness.navFragment() as QuestionAddFragment
        AppHarness.choose("주문/결제")
        AppHarness.settle(2000)
        AppHarness.choose("퍼플오더")
        AppHarness.settle(2000)
        return form
    }

    /** Taps the confirm button of each popup in turn: the question, then the server's done message. */
    private fun confirm(done: String) {
        AppHarness.click("확인")
        assertTrue(AppHarness.shows(done))
        AppHarness.click("확인")
    }

    @Test
    fun memberReadsAnswerThenWritesEditsAndDeletesAQuestion() {
        AppHarness.startLoggedIn()
        openFromMore("1:1 문의")
        AppHarness.settleShowing("텀블러 할인 문의")
        AppHarness.tap("텀블러 할인 문의")
        assertTrue(AppHarness.shows("개인 컵 지참 시 300원 할인됩니다."))
        // The answer names the question's category as the form does, not by its code.
        assertTrue(AppHarness.shows("매장 서비스") && "Q21" !in AppHarness.texts())

        newQuestionForm()
        AppHarness.tap("매장 선택")
        AppHarness.settleShowing("강남역점")
        assertEquals(listOf("강남역점", "종로점"), StoreListTest.storesInSight())
        // the sheet's first word is its title, shown with its size above the list; its unbound views say nothing
        val sheet = AppHarness.views(AppHarness.windows().last()) { (it as? TextView)?.text?.isNotBlank() == true }
        assertEquals(listOf("매장 선택", null), listOf((sheet.first() as TextView).text.toString(), AppHarness.unseen(sheet.first())))
        assertTrue(sheet.none { (it as TextView).text.toString() in listOf("닫기", "검색") })
        // its 닫기 icon closes the sheet, leaving the form, whose 매장 선택 opens it again
        AppHarness.tapIcon("닫기")
        assertTrue(AppHarness.shows("문의하신 내용은 영업일 기준 3일 이내 답변드립니다.") && "강남역점" !in AppHarness.texts())
        AppHarness.tap("매장 선택")
        AppHarness.settleShowing("강남역점")
        AppHarness.tap("강남역점")
        AppHarness.tap("상품 선택")
        AppHarness.settleShowing("아메리카노")
        AppHarness.tap("아메리카노")
        AppHarness.settleShowing("등록")
        // The system's picture picker answers with a picture file.
        AppHarness.tap("사진 첨부")
        val picture = File.createTempFile("receipt", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(AppHarness.current()).receiveResult(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*"), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        AppHarness.type("문의 제목 입력", "영수증 재발급 문의")
        AppHarness.type("문의 내용 입력", "영수증을 다시 받을 수 있나요?")
        AppHarness.clickButton("등록")
        confirm("문의하기 등록이 완료되었습니다.")
        assertTrue(AppHarness.shows("답변대기"))

        AppHarness.tap("영수증 재발급 문의")
        assertTrue(AppHarness.shows("아메리카노", "강남역점"))
        assertNotNull((AppHarness.navFragment() as QuestionAddFragment).viewModel.firstImageUrl.value)
        AppHarness.type("문의 제목 입력", "영수증 재발급 요청")
        AppHarness.clickButton("수정")
        confirm("문의하기 수정이 완료되었습니다.")
        assertTrue(AppHarness.shows("영수증 재발급 요청"))

        AppHarness.tap("영수증 재발급 요청")
        AppHarness.settleShowing("삭제")
        AppHarness.clickButton("삭제")
        confirm("문의하기 삭제가 완료되었습니다.")
        AppHarness.settleAt("fragment_question")
        assertTrue(AppHarness.shows("텀블러 할인 문의") && "영수증 재발급 요청" !in AppHarness.texts())
    }

    @Test
    fun questionWithoutTitleIsRefused() {
        AppHarness.startLoggedIn()
        newQuestionForm()
        AppHarness.type("문의 내용 입력", "내용만 있습니다.")
        AppHarness.clickButton("등록")
        assertTrue(AppHarness.shows("제목을 입력해주세요."))
    }
}
