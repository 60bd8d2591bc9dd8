package app.join.presentation

import ui.base.BaseNavigator

interface JoinView : BaseNavigator {
    fun showLoading()
    fun hideLoading()
    /**
     * Called before the joined data is saved and joinSuccess is set.
     */
    fun onJoinSuccess()
}
