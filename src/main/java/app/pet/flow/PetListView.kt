package app.pet.flow

import com.weldetec.purpleorder.data.remote.response.Pet
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import ui.base.BaseNavigator

/**
 * PetViewModel.loadPet chooses between showPetList and showEmptyPets by pet count.
 */
interface PetListView : BaseNavigator {
    fun showStampResult(stampResult: PetStampResult)
    fun showEmptyPets()
    fun showAddPetPrompt()
    fun showLoading()
    fun hideLoading10()
    fun showPetList()
    fun showPetDetail(pet: Pet)
    fun showStampComplete(stampResult: PetStampResult)
}
