/*
 * Navigator contract for screens told when an account deletion succeeds.
 */
package app.pet.flow

import ui.base.BaseNavigator

interface PetAccountDeleteCallback : BaseNavigator {
    fun onDeleteSuccess()
}
