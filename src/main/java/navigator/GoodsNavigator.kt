package navigator

import ui.base.BaseNavigator

/**
 * Navigator of the reservation goods lists (whole cake, yogurt, special edition); the screens use
 * only the base navigator's popups.
 */
interface GoodsNavigator : BaseNavigator
