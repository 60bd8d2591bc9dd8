/*
 * Fills the pet-add screen's dog and cat icon lists from one icon request. It then fetches pet
 * kinds, keeps them in kindResult and has updateKindNames derive the kind names.
 */
package app.pet.flow

import app.common.AppUtils
import app.item.PetIconItem
import app.touch.ListItem
import com.weldetec.purpleorder.ui.pet.PetAddViewModel

// PetAddViewModel ---------------------------------------------------------------
suspend fun PetAddViewModel.loadData() {
    // Dog and cat icon lists are rebuilt in full, each item sharing errorEvents.
    val result = AppUtils.handleResultWithToast(network.getPetIcons(), this)
    // A failed icon request leaves both lists at their previous values.
    result?.let { petIconResult ->
        // 강아지
        val dogIconItems = ArrayList<ListItem>()
        petIconResult.dogIconList.forEach { item ->
            dogIconItems.add(PetIconItem(item, errorEvents))
        }
        dogKinds.value = dogIconItems

        // 고양이
        val catIconItems = ArrayList<ListItem>()
        petIconResult.catIconList.forEach { item ->
            catIconItems.add(PetIconItem(item, errorEvents))
        }
        catKinds.value = catIconItems
    }

    // The kind request runs even if the icon request failed, and its failure is only logged, with
    // no toast.
    val kindResponseResult = AppUtils.getSuccessDataOrLog(network.getPetKinds())
    kindResponseResult?.let { petKindResult ->
        kindResult = petKindResult
        updateKindNames()
    }
}
