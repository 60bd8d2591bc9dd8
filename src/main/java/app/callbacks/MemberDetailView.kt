package app.callbacks

import ui.base.BaseNavigator

/**
 * Popup actions in this package call finish, onWithdrawalConfirmed and openAppSettings.
 */
interface MemberDetailView : BaseNavigator {

    fun openPetAdd()

    fun openPasswordChange()

    fun openReceipt()

    fun openPhoneChange()

    /**
     * Called after the terms settings were saved.
     */
    fun onTermsSaved()

    fun finish()

    fun openEmail()

    fun openPetAccountDelete(memberBankCode: String?)

    /**
     * Called after the last withdrawal popup was confirmed.
     */
    fun onWithdrawalConfirmed()

    fun openAppSettings()
}
