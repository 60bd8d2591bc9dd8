package order

import ui.base.BaseNavigator

/**
 * Navigator of the order tab (OrderFragment): the menu entries and the cart/option panels.
 */
interface OrderNavigator : BaseNavigator {
    fun moveToYogurt()
    fun moveToWholeCake()
    fun moveToFavorites()
    fun moveToOrderHistory()
    fun moveToBasket()
    fun moveToPurpleOrder()
    fun showPanels()
    fun hidePanels(onEnd: () -> Unit)
}
