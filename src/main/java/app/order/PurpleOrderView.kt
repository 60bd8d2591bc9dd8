package app.order

import base.BaseView
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import com.weldetec.purpleorder.data.remote.response.OrderResult

/**
 * Screen contract for the order menu: categories, goods options, loading, errors and order
 * results.
 */
interface PurpleOrderView : BaseView {
    fun showCategoryList(categories: ArrayList<*>)
    fun showGoodsOption(goods: OrderGoods, callback: (String) -> Unit)

    fun showLoading()
    fun hideLoading()

    fun showError()
    fun showOrderResult(orderResult: OrderResult)
    fun navigateToCart()
}
