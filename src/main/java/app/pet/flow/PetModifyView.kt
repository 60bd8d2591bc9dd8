/*
 * Pet edit screen callbacks for loaded kinds, updated data and confirming a pet delete.
 */
package app.pet.flow

import com.weldetec.purpleorder.data.remote.response.Pet
import ui.base.BaseNavigator

interface PetModifyView : BaseNavigator {
    fun onPetKindsLoaded()
    fun onPetDataUpdated()
    fun confirmPetDelete(pet: Pet, confirm: () -> Unit)
}
