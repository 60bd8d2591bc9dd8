package app.pet.flow

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.pet.PetAddViewModel
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler

/**
 * Runs once the add-pet form's confirm dialog is confirmed: registers the pet as filled in. On
 * success the finish popup leads to the screen's finishPage; the over-limit codes show their
 * popups.
 */
class RemovePetCallback(private val viewModel: PetAddViewModel) : () -> Unit {
    override fun invoke() {
        val scope = viewModel.viewModelScope
        AppUtils.setLoadingState(scope, viewModel)
        scope.launch(NetworkExceptionHandler(viewModel, false)) {
            val result = AppUtils.handleResultWithToast(viewModel.network.addPet(viewModel.pet.value), viewModel)
            result?.let {
                when (it.resultCode) {
                    ApiResultType.CODE_0000.code -> viewModel.navigator?.showPopupWithAction(PopupType.PET_ADD_FINISH) {
                        viewModel.navigator?.finishPage()
                    }
                    ApiResultType.CODE_0001.code -> viewModel.navigator?.showPopup(PopupType.PET_ADD_FAIL)
                    ApiResultType.CODE_1009.code -> viewModel.navigator?.showPopup(PopupType.PET_FAIL_ADD_OVER)
                    ApiResultType.CODE_1010.code -> viewModel.navigator?.showPopup(PopupType.PET_FAIL_NUMBER_OVER)
                    else -> viewModel.navigator?.showToast(it.resultMessage)
                }
            }
        }
    }
}
