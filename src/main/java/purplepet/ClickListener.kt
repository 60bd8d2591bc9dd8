package purplepet

import com.weldetec.purpleorder.data.remote.response.PetStampResult

/**
 * Navigator of the pet stamp sheet (BottomPurplePetDialog); the sheet's pet card item reaches it too.
 */
interface ClickListener {
    fun onDismissRequest()
    fun openPet()
    fun openPetAdd()
    fun showBarcode(pet: PetStampResult)
    fun openPetHy(pet: PetStampResult)
    fun openWeb(pet: PetStampResult)
    fun openPetHistory()
}
