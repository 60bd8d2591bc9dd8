/*
 * Fetches the pet stamps and keeps them in stampResult. It tells the navigator which list layout
 * to show, then publishes the list items and bank status.
 */
package app.pet.flow

import app.common.AppUtils
import app.item.PetListItem
import com.weldetec.purpleorder.data.type.BankStatus
import com.weldetec.purpleorder.ui.pet.PetViewModel

// PetViewModel ----------------------------------------------------------------
suspend fun PetViewModel.loadPet() {
    val response = network.getPetStamps()
    val result = AppUtils.handleResultWithToast(response, this)
    result?.let { petStampResult ->
        stampResult = petStampResult
        // The filled layout is chosen only for three or more pets. With zero to two pets,
        // showEmptyPets is called, but the items are still published.
        if (petStampResult.petList.size >= 3)
            (navigator as PetListView?)?.showPetList()
        else
            (navigator as PetListView?)?.showEmptyPets()

        val arrayList = ArrayList<PetListItem>()
        petStampResult.petList.forEach { item ->
            arrayList.add(PetListItem(item, navigator as PetListView?))
        }
        petList.value = arrayList
        bankStatus.value = BankStatus.toType(petStampResult.bankStatus)
    }
}
