package com.weldetec.purpleorder.pets

import android.app.DatePickerDialog
import android.content.DialogInterface
import app.databinding.FragmentPetAddBindingImpl
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.more.openFromMore
import com.weldetec.purpleorder.ui.pet.PetAddFragment
import com.weldetec.purpleorder.ui.pet.PetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Pets: the member adds two pets (name, birth date, kind, icon), modifies one and deletes one. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1600dp")
class PetTest {
    @get:Rule
    val standIn = StandInRule()

    private fun has(text: String) = AppHarness.settle { text in AppHarness.texts(it) }.let { text in AppHarness.texts(it) }

    /** The pet form from the pet list's add action, filled with [name] (none when blank), a birth date, a kind and an icon. */
    private fun fillPetForm(name: String) {
        (AppHarness.navFragment() as PetFragment).addPet()
        AppHarness.settle { AppHarness.destination(it) == "fragment_pet_add" }
        val form = (AppHarness.navFragment() as PetAddFragment).binding as FragmentPetAddBindingImpl
        if (name.isNotBlank()) AppHarness.type("몸무게 입력(kg)", name)
        form.nameLabel.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(2021, 2, 3)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppHarness.settle(1500)
        form.breedSpinner.setSelection(2)
        AppHarness.settle(1500)
        form.breedList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHarness.settle(1500)
        AppHarness.clickButton("등록")
        AppHarness.settle(1500)
    }

    private fun addPet(name: String) {
        fillPetForm(name)
        AppHarness.tap("등록")
        assertTrue(has("펫 정보 등록이 완료되었습니다."))
        AppHarness.click("확인")
        assertTrue(has(name))
    }

    @Test
    fun memberAddsTwoPetsModifiesOneAndDeletesOne() {
        AppHarness.startLoggedIn()
        assertEquals("fragment_pet", openFromMore("퍼플펫"))
        addPet("보리")
        addPet("콩이")
        assertTrue(has("푸들"))

        AppHarness.tap("보리")
        AppHarness.settle { AppHarness.destination(it) == "fragment_pet_modify" }
        AppHarness.type("특이사항 입력", "보리보리")
        AppHarness.tap("수정 완료")
        AppHarness.tap("수정")
        assertTrue(has("펫 정보 수정이 완료되었습니다."))
        AppHarness.click("확인")
        assertTrue(has("보리보리"))

        AppHarness.tap("콩이")
        AppHarness.settle { "펫 정보 삭제" in AppHarness.texts(it) }
        AppHarness.tap("펫 정보 삭제")
        AppHarness.settle { "선택한 펫 정보를 삭제하시겠습니까?" in AppHarness.texts(it) }
        AppHarness.click("확인")
        assertTrue(has("삭제가 완료되었습니다."))
        AppHarness.click("확인")
        AppHarness.settle { AppHarness.destination(it) == "fragment_pet" && "콩이" !in AppHarness.texts(it) }
        assertTrue("보리보리" in AppHarness.texts() && "콩이" !in AppHarness.texts())
    }

    @Test
    fun petWithoutNameIsRefused() {
        AppHarness.startLoggedIn()
        openFromMore("퍼플펫")
        fillPetForm("")
        assertTrue(has("펫 이름을 입력해 주세요."))
    }
}
