/*
 * Closes the gift-add screen through its navigator, and does nothing when no navigator is
 * attached.
 */
package app.gift.jobs

import com.weldetec.purpleorder.ui.gift.GiftAddViewModel

class GiftAddCloseAction(private val viewModel: GiftAddViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.getNavigator()?.finish()
	}
}
