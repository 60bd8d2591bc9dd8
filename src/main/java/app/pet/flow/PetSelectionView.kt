/*
 * Navigator contract for pet selection: confirm a removal before running onRemove, refresh the
 * list, close the page.
 */
package app.pet.flow

import com.weldetec.purpleorder.data.remote.response.Pet
import ui.base.BaseNavigator

interface PetSelectionView : BaseNavigator {
    fun confirmRemovePet(pet: Pet, onRemove: () -> Unit)
    fun refreshPets()
    fun finishPage()
}
