package promotion

import ui.base.BaseNavigator

/**
 * Navigator of the notice popup screen (PromotionFragment); its close button uses finishScreen.
 */
interface PromotionNavigator : BaseNavigator
