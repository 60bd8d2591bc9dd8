/*
 * Holds the add-pet form state as observable values: pet type, gender, kind lists, name and flags,
 * plus the Pet being built. The init block copies the starting gender and type codes into that
 * Pet. selectPetType switches the type, clears the icon and kind fields, deselects any selected
 * icon items in both lists, then rebuilds the kind names from kindResult. kindResult has to be
 * assigned before updateKindNames can produce any names.
 */
package com.weldetec.purpleorder.ui.pet

import app.common.MutableInitialLiveData
import app.item.PetIconItem
import app.network.PurpleOrderApi
import app.pet.flow.PetSelectionView
import app.session.AppState
import app.touch.ListItem
import com.weldetec.purpleorder.data.remote.response.Pet
import com.weldetec.purpleorder.data.remote.response.PetKindResult
import com.weldetec.purpleorder.data.type.GenderType
import com.weldetec.purpleorder.data.type.PetType
import ui.base.BaseViewModel

class PetAddViewModel(
    val user: AppState,
    val network: PurpleOrderApi
) : BaseViewModel<PetSelectionView>() {

    /**
     * Stays null until it is assigned from outside; while it is null, updateKindNames only resets
     * kindCount.
     */
    var kindResult: PetKindResult? = null

    val pet = MutableInitialLiveData(Pet())

    val petType = MutableInitialLiveData(PetType.DOG)
    val gender = MutableInitialLiveData(GenderType.MALE)
    val dogKinds = MutableInitialLiveData(emptyList<ListItem>())
    val catKinds = MutableInitialLiveData(emptyList<ListItem>())
    val kindNames = MutableInitialLiveData(emptyList<String>())
    val checked = MutableInitialLiveData(false)
    val petName = MutableInitialLiveData("")
    val kindCount = MutableInitialLiveData(0)
    val canSubmit = MutableInitialLiveData(false)
    val isLoading = MutableInitialLiveData(false)

    init {
        // With the defaults above, the new Pet starts with the MALE and DOG codes, so it matches
        // the form before the user picks anything.
        pet.value.petGender = gender.value.code
        pet.value.petType = petType.value.code
    }

    fun updateKindNames() {
        // Reset to zero on every call, even when kindResult is null and no names are posted.
        kindCount.postValue(0)
        kindResult?.run {
            // Used as an expression with no else branch, so it must cover every PetType; a new
            // enum constant will not compile until it gets a branch here.
            val kinds = when(petType.value) {
                PetType.DOG -> dogKindList
                PetType.CAT -> catKindList
            }
            // A leading "선택" (select) entry, then the kind names: the spinner reads position p as kind p - 1
            val result = listOf("선택") + kinds.map { it.kindName }
            kindNames.postValue(result)
        }
    }

    fun selectPetType(type: PetType) {
        // Set at once (a tap on the main thread): updateKindNames below reads it for the kind list.
        petType.value = type
        pet.value.petType = type.code
        // The icon and kind chosen for the previous type no longer apply, so they are cleared.
        pet.value.iconCode = null
        pet.value.iconImage = null
        pet.value.kindName = null
        // Both lists are walked whatever the new type is; only selected PetIconItem entries are
        // reset, and notifyChange refreshes their bound views.
        dogKinds.value.forEach {
            if (it is PetIconItem && it.selected.value) {
                it.selected.postValue(false)
                it.notifyChange()
            }
        }
        catKinds.value.forEach {
            if (it is PetIconItem && it.selected.value) {
                it.selected.postValue(false)
                it.notifyChange()
            }
        }
        // Called last so that it reads the petType set above.
        updateKindNames()
    }
}
