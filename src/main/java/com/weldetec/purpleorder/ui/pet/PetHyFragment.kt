/*
 * Fragment that starts the pet data load when its views are created and, when the alert button is
 * pressed, opens a web screen. It registers itself as the view model's navigator and puts a back
 * message into toastMessages. It then runs PetHyLoadDataCoroutine inside the view model's scope.
 * refreshViews and initObservers do nothing.
 */
package com.weldetec.purpleorder.ui.pet

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import app.databinding.PetHyBinding
import app.common.AppUtils.navigateWithData
import app.common.AppUtils.setLoadingState
import dagger.hilt.android.AndroidEntryPoint
import app.data.model.WebMove
import app.pet.flow.PetHyLoadDataCoroutine
import flow.PetHyNavigator
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PetHyFragment : Hilt_PetHyFragment<PetHyBinding, PetHyViewModel>(
    PetHyBinding::inflate
), PetHyNavigator {

    override val viewModel: PetHyViewModel by viewModels()

    override fun alertButtonClicked() {
        // Navigation happens only when the arguments hold a "data" entry that is a WebMove; any
        // other case makes the click a no-op.
        arguments?.let { args ->
            if (args.containsKey("data")) {
                val payload = args.getSerializable("data")
                if (payload is WebMove) {
                    findNavController().navigateWithData(
                        R.id.movePetHyToWeb,
                        payload
                    )
                }
            }
        }
    }

    override fun initViews() {
        // Registered before the load is launched.
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.purple_pet_hy_back)
        viewModel.viewModelScope.setLoadingState(viewModel)
        // Runs on the view model's scope, so the load is tied to the view model's lifetime rather
        // than the fragment's view.
        viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) {
            PetHyLoadDataCoroutine()(viewModel)
        }
    }

    override fun refreshViews() {
    }

    override fun initObservers() {
    }

}
