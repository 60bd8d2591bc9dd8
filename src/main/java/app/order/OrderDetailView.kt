package app.order

import base.BaseView

/**
 * Screen contract for goods detail: tab selection, cart refresh, empty state and loading.
 */
interface OrderDetailView : BaseView {
    fun selectTab(position: Int)
    fun refreshCart()

    fun showEmpty()

    fun showLoading()
    fun hideLoading()
}
