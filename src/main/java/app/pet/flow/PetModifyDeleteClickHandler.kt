/*
 * Click action that deletes the current pet. On success it shows a finish popup whose action
 * closes the screen, and any other result code shows a failure popup.
 */
package app.pet.flow

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.pet.PetModifyViewModel
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

class PetModifyDeleteClickHandler(
    val viewModel: PetModifyViewModel
) : () -> Unit {
    override fun invoke() {
        val scope = viewModel.viewModelScope
        AppUtils.setLoadingState(scope, viewModel)
        scope.launch(NetworkExceptionHandler(viewModel, false)) {
            // Precondition: pet must already hold a value when this runs.
            val petData = viewModel.network.deletePet(viewModel.pet.value!!)
            AppUtils.handleResultWithToast(petData, viewModel)?.run {
                // Only the success code counts as deleted; every other code takes the failure
                // popup.
                if (resultCode == ApiResultType.CODE_0000.code) {
                    viewModel.navigator?.showPopupWithAction(
                        PopupType.PET_DELETE_FINISH
                    ) { viewModel.navigator?.finishScreen() }
                } else {
                    viewModel.navigator?.showPopup(PopupType.PET_DELETE_FAIL)
                }
            }
        }
    }
}
