package com.weldetec.purpleorder.pets

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.databinding.PetAddAccountBinding2
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.more.openFromMore
import com.weldetec.purpleorder.ui.pet.PetAddAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate

/**
 * Pet cashback: a bank account registered with its bankbook picture, the cashback it shows, the
 * account changed and deleted (the pet stamp history is seen in PetTest, with the pets it lists).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class PetAccountTest {
    @get:Rule
    val standIn = StandInRule()

    /** Some text on screen holds [text] (the done screen's message runs on over more lines). */
    private fun has(text: String): Boolean {
        fun shown() = AppHarness.texts().any { text in it }
        AppHarness.settle { shown() }
        return shown()
    }

    /** No 유의사항 label (a word or an icon's description) on the form, which has no notice under it. */
    private fun noNoticeLabel() = assertTrue(AppHarness.inWindows { (it as? android.widget.TextView)?.text?.toString() == "유의사항" || it.contentDescription?.toString() == "유의사항" }.isEmpty())

    private fun accountForm() = (AppHarness.navFragment() as PetAddAccountFragment).binding as PetAddAccountBinding2

    /** The account screen again: pets → cashback → its guide page (menu) → the page's button. */
    private fun openAccountFromCashback() {
        openFromMore("퍼플펫")
        AppHarness.tap("펫시백 정보 수정하기")
        assertTrue(has("800원"))
        AppHarness.tapIcon("메뉴")
        AppHarness.settleShowing("펫시백 계좌 등록")
        assertEquals("fragment_web", AppHarness.destination())
        // The guide page the web view loaded: the stand-in's page at its full address
        val web = AppHarness.inWindows { it is android.webkit.WebView }.first() as android.webkit.WebView
        assertTrue(java.net.URL(shadowOf(web).lastLoadedUrl).readText().contains("<h3>펫시백 안내</h3>"))
        AppHarness.tap("펫시백 계좌 등록")
        AppHarness.settleAt("fragment_pet_add_account", "수정")
    }

    @Test
    fun memberRegistersChangesAndDeletesTheCashbackAccount() {
        AppHarness.startLoggedIn()
        openFromMore("퍼플펫")
        AppHarness.tap("펫시백 서비스 가입하기")
        AppHarness.settleShowing("펫시백 서비스 가입")
        AppHarness.tapIcon("개인정보 수집 및 이용 동의 체크")
        AppHarness.settleShowing("위 내용을 확인했습니다")
        // The consent (984010) says what is collected, for what and how long
        assertTrue(has("펫시백 지급을 위해 예금주, 은행명, 계좌번호와 통장 사본을 수집하며, 적립된 펫시백을 매월 등록한 계좌로 환급하는 데 이용합니다. 수집한 정보는 펫시백 서비스 탈퇴 시까지 보관하고, 탈퇴하면 삭제합니다."))
        AppHarness.tap("위 내용을 확인했습니다")
        AppHarness.settleAt("fragment_pet_add_account")
        noNoticeLabel()
        fillAccountForm()
        // The form offers only its register button: 확인 stands in the approved account's block
        assertTrue("확인" !in AppHarness.texts())
        AppHarness.tap("등록")
        assertTrue(has("펫시백 서비스 가입 신청이 완료되었습니다."))
        AppHarness.clickButton("확인")

        openAccountFromCashback()
        assertEquals(1, accountForm().mSpinner.selectedItemPosition)
        noNoticeLabel()
        // Each label stands just before what it names: the holder, the bank chosen, the account number
        assertTrue(AppHarness.texts().zipWithNext().containsAll(listOf("예금주" to "홍길동", "은행명" to "국민은행", "계좌번호" to "12345678901")))
        // 승인거절 사유 shows only with a rejection's reason (cancelMessage), which this account has none of
        assertTrue("승인거절 사유" !in AppHarness.texts())
        AppHarness.choose("신한은행")
        AppHarness.settle(1500)
        AppHarness.type("계좌번호 입력", "98765432101")
        AppHarness.tap("수정")
        assertTrue(has("펫시백 계좌 정보 수정 신청이 완료되었습니다."))
        AppHarness.clickButton("확인")

        openAccountFromCashback()
        assertEquals(2, accountForm().mSpinner.selectedItemPosition)
        AppHarness.tap("삭제")
        AppHarness.settleShowing("서비스 이용 빈도 낮음")
        assertTrue(has("펫시백 서비스를 탈퇴하면 펫시백 환급을 위해 등록한 계좌 정보가 삭제되며, 탈퇴 후 30일 동안은 다시 가입할 수 없습니다."))
        // One word for each reason: its row's text, the radio beside it wordless
        assertEquals(listOf("개인정보 및 보안 우려", "서비스 이용 빈도 낮음", "다른 계정 이용으로 인한 재가입", "서비스 이용 방법이 어려움",
            "이벤트 목적으로 한시적 사용", "기타"), AppHarness.texts().dropWhile { it != "탈퇴 사유를 선택해 주세요" }.drop(1).take(6))
        AppHarness.tap("서비스 이용 빈도 낮음")
        AppHarness.tapIcon("약관동의")
        AppHarness.tap("확인")
        assertTrue(has("펫시백 서비스를 탈퇴하시겠습니까?"))
        AppHarness.click("확인")
        // The account is gone: the pets screen offers joining again.
        AppHarness.settleAt("fragment_more")
        openFromMore("퍼플펫")
        assertTrue(has("펫시백 서비스 가입하기"))
    }

    /** The account form: 국민은행, an account number and the bankbook picture (the camera allowed, the picture sheet's gallery picks one). */
    private fun fillAccountForm() {
        AppHarness.choose("국민은행")
        AppHarness.settle(1500)
        AppHarness.type("계좌번호 입력", "12345678901")
        shadowOf(AppHarness.current().application).grantPermissions(Manifest.permission.CAMERA)
        AppHarness.tap("통장 사본 사진 선택")
        AppHarness.settle(1500)
        AppHarness.clickButton("확인")
        shadowOf(AppHarness.current()).receiveResult(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*"), Activity.RESULT_OK, Intent().setData(Uri.parse(BANKBOOK)))
        AppHarness.settle(1500)
    }

    /** From the pet screen: joins the cashback service with a 국민은행 account and opens the cashback screen. */
    private fun joinCashbackAndOpenIt() {
        AppHarness.tap("펫시백 서비스 가입하기")
        AppHarness.tapIcon("개인정보 수집 및 이용 동의 체크")
        AppHarness.tap("위 내용을 확인했습니다")
        AppHarness.settleAt("fragment_pet_add_account")
        fillAccountForm()
        AppHarness.tap("등록")
        assertTrue(has("펫시백 서비스 가입 신청이 완료되었습니다."))
        AppHarness.clickButton("확인")
        openFromMore("퍼플펫")
        AppHarness.tap("펫시백 정보 수정하기")
    }

    @Test
    fun cashbackScreenIsTitledAboveTheMonthItPays() {
        AppHarness.startLoggedIn()
        openFromMore("퍼플펫")
        joinCashbackAndOpenIt()
        // The title bar names the screen; the line under it the month of the latest cashback (800원)
        val month = "${LocalDate.now().minusDays(31).monthValue}월 15일 환급 금액"
        assertTrue(has("800원"))
        assertEquals(listOf("마이 펫시백", month), AppHarness.texts().filter { it == "마이 펫시백" || it == month })
    }

    @Test
    fun nextArrowOfAnEmptyCashbackSaysItIsTheLatest() {
        // 김직원 has no pet and no cashback yet: a pet first, the join, then the cashback screen's next arrow
        AppHarness.startLoggedIn("staff", "김직원")
        openFromMore("퍼플펫")
        PetTest().addPet("보리")
        joinCashbackAndOpenIt()
        AppHarness.settleAt("fragment_pet_hy")
        AppHarness.tapIcon("다음 달")
        assertTrue(has("최신 내역입니다."))
    }

    @Test
    fun cashbackJoinIsRefusedWithinTheWaitAfterLeaving() {
        // The seed's 김친구 left the pet cashback service 3 days ago; petStamp._rejoinDays is 30.
        AppHarness.startLoggedIn("friend", "김친구")
        openFromMore("퍼플펫")
        AppHarness.tap("펫시백 서비스 가입하기")
        assertTrue(has("펫시백 서비스 탈퇴 후 30일 동안은 다시 가입할 수 없습니다. (${LocalDate.now().plusDays(27)}부터 가입 가능)"))
        AppHarness.clickButton("확인")
        AppHarness.settle { AppHarness.destination(it) != "fragment_pet_add_account" }
        assertTrue(AppHarness.destination() != "fragment_pet_add_account")
    }

    companion object {
        /** What the gallery answers: a picture the system can decode (one of the app's images). */
        const val BANKBOOK = "android.resource://com.weldetec.purpleorder/drawable/btn_size_l_selected"
    }
}
