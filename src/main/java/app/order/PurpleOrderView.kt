/*
 * Navigator interface for the order screen, adding to HomeNavigator calls for option categories,
 * goods options with a nickname action, loading and error states, order results and the cart.
 */
package app.order

import ui.base.HomeNavigator
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import com.weldetec.purpleorder.data.remote.response.OptionCategory
import com.weldetec.purpleorder.data.remote.response.OrderResult

interface PurpleOrderView : HomeNavigator {
    fun showCategoryList(categories: ArrayList<OptionCategory>)
    fun showGoodsOption(goods: OrderGoods?, action: NicknameSubmitAction)

    fun showLoading()
    fun openAppSettings()

    fun showError()
    fun showOrderResult(orderResult: OrderResult)
    fun navigateToCart()
}
