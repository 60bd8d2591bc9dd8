/*
 * Navigator contract for screens that the flow closes through finish.
 */
package app.pet.flow

import ui.base.BaseNavigator

interface PetFinishView : BaseNavigator {
    fun finish()
}
