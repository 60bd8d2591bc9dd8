/*
 * Changes the logged-in member's e-mail from member details and checks the new address appears
 * there. The test types the address in its two halves and saves. It then confirms the completion
 * popup and waits until member details shows the new address before asserting.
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

/** Member info edit: a new e-mail saved from member details is read back by GET member. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class MemberEmailTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun changedEmailShowsInMemberDetails() {
        AppHarness.startLoggedIn()
        openMemberDetail()
        AppHarness.click("이메일 변경")
        AppHarness.settleAt("fragment_member_email")
        AppHarness.type("이메일 아이디", "new.mail")
        AppHarness.type("이메일 도메인", "example.org")
        AppHarness.clickButton("이메일 변경하기")
        AppHarness.settleShowing("이메일 변경이 완료되었습니다.")
        AppHarness.click("확인")
        // Polls with a predicate until a text starts with "new.mail@", so the assertions never run
        // against the address shown before the save.
        AppHarness.settle { AppHarness.texts(it).any { t -> t.startsWith("new.mail@") } }
        assertEquals("fragment_member_detail", AppHarness.destination())
        assertTrue(AppHarness.texts().any { it.startsWith("new.mail@") })
    }
}
