package app.join.callback

import ui.base.BaseNavigator

/**
 * Navigator of the permission screen; onConfirmClicked (its confirm button) is its only addition.
 */
interface JoinViewCallback : BaseNavigator {
    fun onConfirmClicked()
}
