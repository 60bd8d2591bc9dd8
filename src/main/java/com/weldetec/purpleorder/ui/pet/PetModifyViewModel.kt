/*
 * Holds the state of the pet edit screen as live data: the pet being edited, its type and gender,
 * its name, its vaccination flags and the dog and cat icon lists. The vaccine setters update the
 * UI flag and mirror it into the Pet as a yes/no value through AppUtils.toYesNo, so the Pet object
 * carries the edits. selectIcon stores the chosen code on the pet and re-marks the icon list for
 * the current type. The network API is injected by Hilt, and the screen is reached through a
 * PetModifyView navigator.
 */
package com.weldetec.purpleorder.ui.pet

import androidx.lifecycle.MutableLiveData
import app.item.PetIconItem
import app.network.PurpleOrderApi
import app.pet.flow.PetModifyView
import com.weldetec.purpleorder.data.remote.response.Pet
import com.weldetec.purpleorder.data.type.GenderType
import com.weldetec.purpleorder.data.type.PetType
import ui.base.BaseViewModel
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.touch.ListItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PetModifyViewModel @Inject constructor(
    val network: PurpleOrderApi
) : BaseViewModel<PetModifyView>()
{

    /**
     * 펫 타입(반려견 or 반려묘)
     */
    @JvmField
    val petType = MutableInitialLiveData<PetType>(PetType.DOG)

    /**
     * 펫의 성별
     */
    @JvmField
    val petGender = MutableInitialLiveData<GenderType>(GenderType.MALE)

    /**
     * 반려견 아이콘 리스트
     */
    @JvmField
    val dogIcons = MutableInitialLiveData<List<ListItem>>(listOf())

    /**
     * 반려묘 아이콘 리스트
     */
    @JvmField
    val catIcons = MutableInitialLiveData<List<ListItem>>(listOf())

    @JvmField
    val iconCodes = MutableInitialLiveData<List<String>>(listOf())

    @JvmField
    val isModifying = MutableInitialLiveData<Boolean>(false)

    /**
     * 펫 데이터
     */
    @JvmField
    val pet = MutableLiveData<Pet>()

    /**
     * 펫 이름
     */
    @JvmField
    val petName = MutableInitialLiveData<String>("")

    /**
     * 접종 여부
     */
    @JvmField
    val vaccine = MutableInitialLiveData<Boolean>(false)

    /**
     * 광견병 접종 여부
     */
    @JvmField
    val rabiesVaccine = MutableInitialLiveData<Boolean>(false)

    /**
     * 접종여부
     */
    fun setVaccine(value: Boolean) {
        // The flag changes even when no pet is loaded; the Pet is edited in place only when one is
        // present.
        vaccine.value = value
        pet.value?.let { it.isVaccine = AppUtils.toYesNo(value) }
    }

    /**
     * 광견병 접종 여부
     */
    fun setRabiesVaccine(value: Boolean) {
        rabiesVaccine.value = value
        pet.value?.let { it.isVaccineRabies = AppUtils.toYesNo(value) }
    }

    /**
     * 아이콘 선택
     */
    fun selectIcon(iconCode: String) {
        // With no pet loaded the code is not stored, but the icons are still re-marked.
        pet.value?.let { it.iconCode = iconCode }
        // Only the list for the current pet type is refreshed; the other list keeps its old
        // selection state.
        val icons = when (petType.value) {
            PetType.DOG -> dogIcons
            PetType.CAT -> catIcons
        }
        icons.value.forEach { item ->
            if (item is PetIconItem) {
                // An item is selected when its holder's icon code equals the chosen code; for
                // example, choosing code A selects A and deselects B. notifyChange then lets each
                // item's binding pick up the new state.
                item.selected.value = iconCode == item.petHolder.value.iconCode
                item.notifyChange()
            }
        }
    }
}
