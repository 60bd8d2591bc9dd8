/*
 * Basket screen callbacks on top of HomeNavigator, including displaying a confirmed order's
 * result.
 */
package ui.basket

import ui.base.HomeNavigator
import com.weldetec.purpleorder.data.remote.response.OrderResult

interface BasketView : HomeNavigator {
    fun showLoading()
    fun openAppSettings()
    fun showOrderResult(orderResult: OrderResult)
    fun clearCart()
}
