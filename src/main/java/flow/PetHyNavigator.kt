package flow

import ui.base.BaseNavigator

/**
 * Navigator of the pet cashback screen: its notice button opens the cashback guide page handed
 * in with the screen.
 */
interface PetHyNavigator : BaseNavigator {
    fun alertButtonClicked()
}
