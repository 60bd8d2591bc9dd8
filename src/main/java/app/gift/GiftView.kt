package app.gift

import ui.base.BaseNavigator

/**
 * Screen callbacks the gift view model reaches through its navigator; notifyDataChanged follows
 * every list update.
 */
interface GiftView : BaseNavigator {
    fun showLoading()

    fun showEmpty()

    fun hideLoading()

    fun notifyDataChanged()
}
