/*
 * Reloads the auto-charge data through the fragment's view model whenever it is invoked.
 */
package com.weldetec.purpleorder.ui.prepaid

class PrepaidChargeReloadAction(private val fragment: PrepaidChargeFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadAutoChargeData()
    }
}
