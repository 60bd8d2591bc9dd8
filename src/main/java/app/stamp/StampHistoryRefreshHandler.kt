package app.stamp

import ui.base.BaseNavigator

/**
 * Navigator of the stamp history screen: its toolbar's info button opens the stamp card guide.
 */
interface StampHistoryRefreshHandler : BaseNavigator {
    fun onInfoClick()
}
