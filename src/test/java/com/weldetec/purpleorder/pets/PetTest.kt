package com.weldetec.purpleorder.pets

import android.widget.RadioButton
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.more.openFromMore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Pets: the member adds two cats (name, birth date, type, kind, icon, vaccines), sees the pet stamp
 * history, modifies one and deletes one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class PetTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * The pet form from the pet list's add action, filled as a person does: [name] (none when blank),
     * the birth date's year typed into its calendar, a cat of the first kind, the first icon and both vaccines.
     */
    private fun fillPetForm(name: String) {
        AppHarness.tapIcon("펫 등록")
        AppHarness.settleAt("fragment_pet_add", "고양이")
        if (name.isNotBlank()) AppHarness.type("펫 이름을 입력해 주세요", name)
        AppHarness.tapIcon("생년월일 선택")
        val birth = LocalDate.now().minusYears(3)
        AppHarness.settle(1500)
        AppHarness.retype(LocalDate.now().year.toString(), birth.year.toString())
        AppHarness.clickButton("OK")
        AppHarness.settle(1500)
        AppHarness.tap("고양이")
        AppHarness.settle(1500)
        AppHarness.choose("코리안숏헤어")
        AppHarness.settle(1500)
        AppHarness.tapIcon("이 아이콘 선택")
        assertTrue(AppHarness.inWindows { it.contentDescription?.toString() == "선택한 아이콘" }.isNotEmpty())
        AppHarness.tap("광견병 접종 완료")
        AppHarness.tap("종합백신 접종 완료")
        AppHarness.settle(1500)
        AppHarness.clickButton("등록")
        AppHarness.settle(1500)
    }

    fun addPet(name: String) {
        fillPetForm(name)
        AppHarness.tap("등록")
        assertTrue(AppHarness.shows("펫 정보 등록이 완료되었습니다."))
        AppHarness.click("확인")
        assertTrue(AppHarness.shows(name))
    }

    @Test
    fun memberAddsTwoPetsModifiesOneAndDeletesOne() {
        AppHarness.startLoggedIn()
        assertEquals("fragment_pet", openFromMore("퍼플펫"))
        addPet("보리")
        addPet("콩이")
        assertTrue(AppHarness.shows("코리안숏헤어"))
        // Each pet card reads 펫 이름 and 동물등록번호 just before the name and the number they name
        val cards = AppHarness.texts()
        assertEquals(listOf("펫 이름", "보리", "동물등록번호"), cards.subList(cards.indexOf("보리") - 1, cards.indexOf("보리") + 2))

        // The stamp history lists its record below the member's three pets.
        AppHarness.tap("스탬프 내역 보기")
        assertTrue(AppHarness.shows("최근1개월간", LocalDate.now().minusDays(19).toString(), "펫 스탬프"))
        // 유효기간 names the stamps' expiry date beside it
        val history = AppHarness.texts()
        assertEquals(LocalDate.now().plusDays(365).toString(), history[history.indexOf("유효기간") + 1])
        AppHarness.back()
        AppHarness.settleAt("fragment_pet")

        // The modify form's radios say what they choose; those of the male cat 보리 are checked.
        AppHarness.tap("보리")
        AppHarness.settleAt("fragment_pet_modify")
        // The birth date as typed into the calendar.
        val birth = LocalDate.now().minusYears(3).format(DateTimeFormatter.BASIC_ISO_DATE)
        assertTrue(AppHarness.shows(birth))
        fun radios(checked: Boolean) = AppHarness.views(AppHarness.current().window.decorView) { it is RadioButton && it.isChecked == checked }
            .map { (it as RadioButton).text.toString() }.toSet()
        assertEquals(setOf("남아", "고양이", "광견병 접종 완료", "종합백신 접종 완료"), radios(true))
        assertEquals(setOf("여아", "강아지", "광견병 미접종", "종합백신 미접종"), radios(false))
        assertTrue(listOf("남아", "강아지").all { word -> AppHarness.texts().count { it == word } == 1 })
        // Each label stands just before what it names, the birth date (not changed here) with no sample after it; sex and kind, which nothing saves, are not offered (not enabled)
        assertTrue(AppHarness.texts().zipWithNext().containsAll(listOf("이름" to "보리", "생년월일" to birth, birth to "성별", "성별" to "남아", "종류" to "강아지")))
        assertTrue(AppHarness.inWindows { it.contentDescription?.toString() == "펫 아이콘" }.isNotEmpty())
        val enabled = AppHarness.views(AppHarness.current().window.decorView) { it is RadioButton }.associate { (it as RadioButton).text.toString() to it.isEnabled }
        assertEquals(listOf("남아", "여아", "강아지", "고양이").associateWith { false } + listOf("광견병 접종 완료", "광견병 미접종", "종합백신 접종 완료", "종합백신 미접종").associateWith { true }, enabled)
        AppHarness.tap("광견병 미접종")
        assertEquals(setOf("남아", "고양이", "광견병 미접종", "종합백신 접종 완료"), radios(true))
        AppHarness.type("펫 이름을 입력해 주세요", "보리보리")
        AppHarness.tap("수정 완료")
        AppHarness.tap("수정")
        assertTrue(AppHarness.shows("펫 정보 수정이 완료되었습니다."))
        AppHarness.click("확인")
        assertTrue(AppHarness.shows("보리보리"))

        AppHarness.tap("콩이")
        AppHarness.settleShowing("펫 정보 삭제")
        AppHarness.tap("펫 정보 삭제")
        AppHarness.settleShowing("선택한 펫 정보를 삭제하시겠습니까?")
        AppHarness.click("확인")
        assertTrue(AppHarness.shows("삭제가 완료되었습니다."))
        AppHarness.click("확인")
        AppHarness.settle { AppHarness.destination(it) == "fragment_pet" && "콩이" !in AppHarness.texts(it) }
        assertTrue("보리보리" in AppHarness.texts() && "콩이" !in AppHarness.texts())
    }

    @Test
    fun petWithoutNameIsRefused() {
        AppHarness.startLoggedIn()
        openFromMore("퍼플펫")
        fillPetForm("")
        assertTrue(AppHarness.shows("펫 이름을 입력해 주세요."))
    }
}
