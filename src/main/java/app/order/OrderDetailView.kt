/*
 * Order detail screen navigator, adding tab, cart and settings calls to HomeNavigator.
 */
package app.order

import ui.base.HomeNavigator

interface OrderDetailView : HomeNavigator {
    fun selectTab(position: Int)
    fun refreshCart()

    fun showEmpty()

    fun navigateToMember()
    fun openAppSettings()
}
