package app.callbacks

import ui.base.BaseNavigator

/**
 * Popup actions in this package call finish, onWithdrawalConfirmed and onBackPressed.
 */
interface MemberDetailView : BaseNavigator {

    fun showLoading()

    fun hideProgress()

    fun showLoadedData()

    fun refreshDetail()

    /**
     * Called after the terms settings were saved.
     */
    fun onTermsSaved()

    fun finish()

    fun showError()

    fun showToast3(s: String?)

    /**
     * Called after the last withdrawal popup was confirmed.
     */
    fun onWithdrawalConfirmed()

    fun onBackPressed()
}
