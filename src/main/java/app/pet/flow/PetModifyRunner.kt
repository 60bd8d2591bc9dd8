/*
 * Saves an edited pet. Invoking the runner marks the view model as loading. It then launches
 * updatePet on viewModelScope with NetworkExceptionHandler and maps the server's result code to a
 * popup or toast on the modify navigator.
 */
package app.pet.flow

import app.common.AppUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.ui.pet.PetModifyViewModel

class PetModifyRunner(private val viewModel: PetModifyViewModel) : () -> Unit {
    override fun invoke() {
        val scope = viewModel.viewModelScope
        AppUtils.setLoadingState(scope, viewModel)
        scope.launch(NetworkExceptionHandler(viewModel, false)) {
            // pet.value must be non-null when the runner is invoked; otherwise the !! throws
            // inside the launched coroutine.
            val response = viewModel.network.updatePet(viewModel.pet.value!!)
            val result = AppUtils.handleResultWithToast(response, viewModel)
            result?.let { btnResult ->
                when (btnResult.resultCode) {
                    // Success, CODE_1009 and CODE_1010 each show their popup and call
                    // onPetDataUpdated from its action. CODE_0001 shows only a popup, and any
                    // other code shows the server's message as a toast.
                    ApiResultType.CODE_0000.code -> (viewModel.navigator as PetModifyView?)?.showPopupWithAction(
                        PopupType.PET_MODIFY_FINISH
                    ) { (viewModel.navigator as PetModifyView?)?.onPetDataUpdated() }
                    ApiResultType.CODE_0001.code -> (viewModel.navigator as PetModifyView?)?.showPopup(PopupType.PET_ADD_FAIL)
                    ApiResultType.CODE_1009.code -> (viewModel.navigator as PetModifyView?)?.showPopupWithAction(
                        PopupType.PET_FAIL_ADD_OVER
                    ) { (viewModel.navigator as PetModifyView?)?.onPetDataUpdated() }
                    ApiResultType.CODE_1010.code -> (viewModel.navigator as PetModifyView?)?.showPopupWithAction(
                        PopupType.PET_FAIL_NUMBER_OVER
                    ) { (viewModel.navigator as PetModifyView?)?.onPetDataUpdated() }
                    else -> (viewModel.navigator as PetModifyView?)?.showToast(btnResult.resultMessage)
                }
            }
        }
    }
}
