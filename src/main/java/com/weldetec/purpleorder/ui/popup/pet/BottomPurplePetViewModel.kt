/*
 * Holds the state behind the pet stamp dialog. setPetStamp keeps the result, publishes whether it
 * has any pets, and posts a one-element item list. That item is built with the current navigator,
 * so setNavigator must be called first.
 */
package com.weldetec.purpleorder.ui.popup.pet

import app.touch.ListItem
import ui.base.NavigatorViewModel
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import app.common.MutableInitialLiveData
import app.item.PetStampItem
import purplepet.ClickListener

class BottomPurplePetViewModel : NavigatorViewModel<ClickListener>() {

    @JvmField val petItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    @JvmField var petStamp: PetStampResult? = null

    fun setPetStamp(pet: PetStampResult) {
        petStamp = pet
        // True when petList has at least one entry, so an empty list posts false.
        hasPets.postValue(
            pet.petList.isNotEmpty()
        )
        petItems.postValue(
            arrayListOf<ListItem>().apply {
                add(
                    PetStampItem(
                        pet,
                        navigator!!
                    )
                )
            }
        )
    }

    fun closeDialog() {
        navigator?.onDismissRequest()
    }

    @JvmField val hasPets = MutableInitialLiveData(false)
}
