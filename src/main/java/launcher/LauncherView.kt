/*
 * The navigation calls the launcher view model makes on its screen.
 */
package launcher

import ui.base.BaseNavigator

interface LauncherView : BaseNavigator {
    fun showMainScreen()
    fun showPermissionScreen()
    fun finish()
}
