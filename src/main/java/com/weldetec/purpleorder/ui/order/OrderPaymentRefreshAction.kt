/*
 * Callback that asks the payment fragment's view model to refresh order data.
 */
package com.weldetec.purpleorder.ui.order

class OrderPaymentRefreshAction(
    private val fragment: OrderPaymentFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.refreshOrderData()
    }
}
