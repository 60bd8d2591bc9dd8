package app.prepaid

import com.weldetec.purpleorder.ui.prepaid.PrepaidAddViewModel

/**
 * Every invocation reloads the purchase data through fetchPurchase.
 */
class PrepaidAddFetchCallback(private val viewModel: PrepaidAddViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.fetchPurchase()
    }
}
