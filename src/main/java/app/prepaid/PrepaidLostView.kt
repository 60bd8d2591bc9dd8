/*
 * Navigator contract that adds a progress display callback to the base navigator.
 */
package app.prepaid

import ui.base.BaseNavigator

interface PrepaidLostView : BaseNavigator {

    fun showProgress()
}
