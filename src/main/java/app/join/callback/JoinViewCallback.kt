package app.join.callback

import ui.base.BaseNavigator

/**
 * Navigator for the ID check step; onCheckIdFinished is its only addition.
 */
interface JoinViewCallback : BaseNavigator {
    fun onCheckIdFinished()
}
