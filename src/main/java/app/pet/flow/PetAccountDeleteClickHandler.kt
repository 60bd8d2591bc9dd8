/*
 * Click action that submits an account deletion for the view model's code. It sends either the
 * typed reason or the selected reason's value, then reports success to the navigator or shows the
 * server message as a toast.
 */
package app.pet.flow

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.BankDelete
import com.weldetec.purpleorder.ui.pet.PetAccountDeleteViewModel
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

class PetAccountDeleteClickHandler(
    val viewModel: PetAccountDeleteViewModel
) : () -> Unit {
    override fun invoke() {
        // Does nothing when no code is set.
        viewModel.code?.let { id ->
            val delete = if (viewModel.deleteType.value == BankDelete.ETC) {
                viewModel.etcReason.value
            } else {
                (viewModel.deleteType.value as BankDelete).value
            }
            val scope = viewModel.viewModelScope
            AppUtils.setLoadingState(scope, viewModel)
            scope.launch(NetworkExceptionHandler(viewModel, false)) {
                val result = viewModel.network.updateStoreByCode(id, delete.orEmpty())
                AppUtils.handleResultWithToast(result, viewModel)?.run {
                    if (resultCode == ApiResultType.CODE_0000.code) {
                        viewModel.navigator?.onDeleteSuccess()
                    } else {
                        viewModel.navigator?.showToast(resultMessage)
                    }
                }
            }
        }
    }
}
