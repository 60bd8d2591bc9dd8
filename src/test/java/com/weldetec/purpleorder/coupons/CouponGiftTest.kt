/*
 * Gifts CP-0002, the list's second row, in two ways through one shared path to the gift screen,
 * then cancels the gift and checks what the list and history show. The messenger case stays on the
 * default choice, gifts and cancels on the finish screen, and expects the list back at its two
 * rows. The SMS case first meets the name check, passes the contacts control, types the recipient,
 * sees the coupon leave the list, then finds it in the usage history and cancels it there. Both
 * run on a 411×891 dp screen set by the qualifiers.
 */
package com.weldetec.purpleorder.coupons

import android.Manifest
import android.content.pm.PackageManager
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A coupon gifted from its popup (messenger share or SMS), the gift cancelled, and the history. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class CouponGiftTest {
    @get:Rule
    val standIn = StandInRule()

    /** From the start, the coupon list, CP-0002's popup → the gift screen. */
    private fun openGift() {
        openCoupons()
        // Row index 1 is scrolled into place before its code is tapped, so its popup is the one
        // that opens.
        tapRow(1, "CP-0002")
        AppHarness.settleShowing("선물하기")
        // The popup's own 선물하기 button leads on to the gift screen, which is waited on by
        // destination.
        AppHarness.clickButton("선물하기")
        AppHarness.settleAt("fragment_coupon_gift")
    }

    @Test
    fun aCouponGiftedThroughTheMessengerIsCancelledOnTheFinishScreen() {
        openGift()
        // The screen's notice (984009) says what it does
        assertTrue(AppHarness.shows("선물 가능한 쿠폰을 문자메시지나 메신저로 선물하며, 선물한 쿠폰은 내 쿠폰에서 빠집니다. 쿠폰 사용 내역에서 선물을 취소할 수 있습니다."))
        // The chosen coupon's dates follow their labels; for 카카오톡 the recipient's fields and 연락처 stay hidden
        val texts = AppHarness.texts()
        val day = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        // CP-0002 was issued 36 days before today and is valid until 30 days after today.
        assertEquals(listOf(LocalDate.now().minusDays(36).format(day), LocalDate.now().plusDays(30).format(day)),
            listOf("발급일", "유효기간").map { texts[texts.indexOf(it) + 1] })
        assertTrue(texts.containsAll(listOf("선택한 메신저로 공유합니다", "3. 유의사항")))
        // With the messenger chosen by default, the recipient's 연락처 control is not shown.
        assertFalse("연락처" in texts)
        AppHarness.clickButton("선물하기")
        // The dialog's texts are joined and their line breaks removed, so the question matches
        // even when it wraps over lines.
        AppHarness.settle { "쿠폰을 선물하시겠습니까?" in AppHarness.texts(it).joinToString().replace("\n", "") }
        AppHarness.clickButton("확인")
        assertTrue(AppHarness.texts(AppHarness.settleAt("fragment_coupon_finish")).containsAll(listOf("CP-0002", "카카오톡으로 쿠폰을 선물했습니다.")))

        // 취소 on the finish screen starts the cancel, which asks again and then confirms before
        // returning to the list.
        AppHarness.clickButton("취소")
        AppHarness.settleShowing("쿠폰선물을 취소하시겠습니까?")
        AppHarness.clickButton("확인")
        AppHarness.settleShowing("선물이 취소되었습니다.")
        AppHarness.clickButton("확인")
        // The wait ends only on the list screen holding two rows again, the count it had before
        // the gift.
        AppHarness.settle { AppHarness.destination(it) == "fragment_coupon" && shownList().adapter?.itemCount == 2 }
        assertEquals(2, shownList().adapter?.itemCount)
    }

    @Test
    fun aCouponGiftedBySmsLeavesTheListShowsInTheHistoryAndIsCancelledThere() {
        openGift()
        // With 문자메시지 chosen the recipient's name is required: pressing 선물하기 with nothing typed
        // raises the 알림 popup instead of the confirm question.
        AppHarness.tap("문자메시지")
        AppHarness.clickButton("선물하기")
        assertTrue("받는 사람의 이름을 입력해 주세요." in AppHarness.texts(AppHarness.settleShowing("알림")))
        AppHarness.clickButton("확인")
        // The contacts control asks for the contacts permission, then opens the system's contact
        // picker (another app: the harness prints its intent); no contact comes back, so both are typed.
        AppHarness.tap("연락처")
        // The permission request and the contact picker both happen here; the pause lets them
        // finish before the grant is checked on the application.
        AppHarness.settle(2000)
        assertEquals(PackageManager.PERMISSION_GRANTED, AppHarness.application().checkSelfPermission(Manifest.permission.READ_CONTACTS))
        AppHarness.type("받는 사람 이름", "김친구")
        AppHarness.type("받는 사람 휴대폰 번호", "01098765432")
        AppHarness.clickButton("선물하기")
        AppHarness.settle { "쿠폰을 선물하시겠습니까?" in AppHarness.texts(it).joinToString().replace("\n", "") }
        AppHarness.clickButton("확인")
        assertTrue("문자메시지로 쿠폰을 선물했습니다." in AppHarness.texts(AppHarness.settleAt("fragment_coupon_finish")))
        AppHarness.clickButton("확인")
        // An SMS gift leaves the coupon out of the list, so it drops from two rows to one and
        // CP-0002 is no longer shown.
        AppHarness.settle { AppHarness.destination(it) == "fragment_coupon" && shownList().adapter?.itemCount == 1 }
        assertFalse("CP-0002" in AppHarness.texts())

        AppHarness.tapIcon("쿠폰 사용 내역")
        // Two waits: first until the list is left, then until the history screen shows its 선물
        // entry.
        AppHarness.settle { AppHarness.destination(it) != "fragment_coupon" }
        AppHarness.settleAt("fragment_coupon_history", "선물")
        assertTrue(AppHarness.texts().containsAll(listOf("CP-0002", "선물")))
        AppHarness.tap("CP-0002")
        // Tapping the gifted row opens its detail, which says the coupon was gifted and offers 선물
        // 취소.
        AppHarness.settleShowing("선물한 쿠폰입니다.")
        AppHarness.tap("선물 취소")
        AppHarness.settleShowing("쿠폰선물을 취소하시겠습니까?")
        AppHarness.clickButton("확인")
        AppHarness.settleShowing("선물이 취소되었습니다.")
        AppHarness.clickButton("확인")
        assertTrue(AppHarness.shows("선물 취소"))
    }
}
