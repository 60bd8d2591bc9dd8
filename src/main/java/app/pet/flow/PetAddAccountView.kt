package app.pet.flow

import ui.base.BaseNavigator

/**
 * Navigator of the pet cashback account form (PetAddAccountFragment); onClickRegister reports its
 * result through setRegisterEnabled.
 */
interface PetAddAccountView : BaseNavigator {
    fun showProgress()
    fun hideProgress()
    fun showImage(imageUri: String?)
    fun onConfirmClick()
    fun showNoPet()
    fun setRegisterEnabled(enabled: Boolean)
    fun showBirthDialog()
    fun showNameError()
}
