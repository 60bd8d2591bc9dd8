/*
 * Extends HomeNavigator with the screen callbacks for loading, cart and order results, settings
 * and navigation.
 */
package app.favorites.actions

import com.weldetec.purpleorder.data.remote.response.Cart
import com.weldetec.purpleorder.data.remote.response.OrderResult
import ui.base.HomeNavigator

interface FavoritesView : HomeNavigator {
    fun showLoading()

    fun openAppSettings()

    fun onCartUpdated(cart: Cart)

    fun moveToStoreSelect()

    fun onOrderResult(result: OrderResult)

    fun navigateBack()
}
