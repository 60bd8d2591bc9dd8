/*
 * Navigator contract for the pet list screen. It covers the empty or filled layout, pet details,
 * history, the menu, and the stamp-result screens.
 */
package app.pet.flow

import com.weldetec.purpleorder.data.remote.response.Pet
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import ui.base.BaseNavigator

interface PetListView : BaseNavigator {
    fun addPet()
    fun openMenu()
    fun showPetHistory()
    fun showBankRegister(stampResult: PetStampResult)
    fun showStampComplete(stampResult: PetStampResult)
    fun showEmptyPets()
    fun showPetList()
    fun showPetDetail(pet: Pet)
}
