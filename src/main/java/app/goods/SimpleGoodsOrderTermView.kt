package app.goods

import ui.base.BaseNavigator

/**
 * Navigator of the reservation notice (terms) screen: finish() answers the agreement to the goods
 * detail and closes the screen.
 */
interface SimpleGoodsOrderTermView : BaseNavigator {
    fun finish()
}
