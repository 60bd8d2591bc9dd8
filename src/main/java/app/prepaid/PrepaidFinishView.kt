/*
 * Navigator contract that adds a finish callback to the base navigator.
 */
package app.prepaid

import ui.base.BaseNavigator

interface PrepaidFinishView : BaseNavigator {
    fun finish()
}
