package app.prepaid

import com.weldetec.purpleorder.ui.prepaid.PrepaidAddViewModel

/**
 * Reloads purchase data wherever a () -> Unit callback is required.
 */
class PrepaidAddFetchAction(private val viewModel: PrepaidAddViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.fetchPurchase()
    }
}
