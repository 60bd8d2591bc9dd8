package app.pet.flow

import ui.base.BaseNavigator

/**
 * Navigator through which PetAddAccountViewModel.onClickRegister reports its result.
 */
interface PetAddAccountView : BaseNavigator {
    fun showProgress()
    fun hideProgress()
    fun showImage(imageUri: String)
    fun showPetTypeDialog()
    fun hideLoading9()
    fun setRegisterEnabled(enabled: Boolean)
    fun showBirthDialog()
    fun showNameError()
}
