/*
 * Fetches the cashback list and stores it on the view model, then shows the last entry's month and
 * balance. It returns early when the request fails.
 */
package app.pet.flow

import app.common.AppUtils
import com.weldetec.purpleorder.ui.pet.PetHyViewModel

class PetHyLoadDataCoroutine {
    suspend operator fun invoke(viewModel: PetHyViewModel) {
        val response = AppUtils.handleResultWithToast(viewModel.network.getPetCashBacks(), viewModel) ?: return
        viewModel.cashbacks = response.cashbackList
        viewModel.cashbacks?.takeIf { it.isNotEmpty() }?.let {
            // Position points at the shown last entry. An empty list leaves position, title and
            // balance unchanged.
            viewModel.position = it.lastIndex
            it.lastOrNull()?.run {
                viewModel.title.postValue(AppUtils.formatRefundMonth(saveMonth))
                viewModel.pointBalance.postValue(AppUtils.formatWonIfNotBlank(cashbackPrice))
            }
        }
    }
}
