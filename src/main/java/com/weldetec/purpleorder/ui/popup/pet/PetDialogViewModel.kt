/*
 * Exposes the shown pet and the modify flag as LiveData for the pet dialog.
 */
package com.weldetec.purpleorder.ui.popup.pet

import androidx.lifecycle.MutableLiveData
import ui.base.NavigatorViewModel
import com.weldetec.purpleorder.data.remote.response.Pet
import app.common.MutableInitialLiveData
import navigator.CloseableState

class PetDialogViewModel : NavigatorViewModel<CloseableState>() {

    /**
     * Has no initial value until setPet is called.
     */
    val petData = MutableLiveData<Pet>()

    @JvmField val isModifyMode = MutableInitialLiveData(false)

    fun setPet(pet: Pet) {
        petData.postValue(pet)
    }

    fun enableModifyMode() {
        // Only ever set to true here, with no reset shown.
        isModifyMode.postValue(true)
    }
}
