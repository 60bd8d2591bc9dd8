/*
 * Maps a zero-based index to a one-based value and posts it to selectedPriceIndex.
 */
package app.prepaid

import com.weldetec.purpleorder.ui.prepaid.PrepaidAddViewModel

class PrepaidAddCountUpdater(private val viewModel: PrepaidAddViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.selectedPriceIndex.postValue(index + 1)
    }
}
