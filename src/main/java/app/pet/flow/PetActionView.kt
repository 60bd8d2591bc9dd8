/*
 * Navigator contract for screens that only need a refresh callback.
 */
package app.pet.flow

import ui.base.BaseNavigator

interface PetActionView : BaseNavigator {
    fun refresh()
}
