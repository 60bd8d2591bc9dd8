package launcher

import ui.base.BaseNavigator

interface LauncherView : BaseNavigator {
    fun showPermissionDialog()
    fun showLoginScreen()
    fun finish()
}
