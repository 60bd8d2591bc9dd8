/*
 * Shows the consent step of the pet account flow. On setup it makes itself the view model's
 * navigator, puts a string resource in toastMessages, and starts loadData in the view model's
 * scope. When finish is called, it posts a PET_HY_BACK_CONSENT result under "pey_add_account" and
 * pops back; PetAddAccountFragment then sets completeState to true.
 */
package com.weldetec.purpleorder.ui.pet

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.type.FragmentResultType
import app.databinding.AbstractPetAddAccountConsentBinding
import app.pet.flow.PetFinishView
import app.pet.flow.loadData
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PetAddAccountConsentFragment :
    Hilt_PetAddAccountConsentFragment<AbstractPetAddAccountConsentBinding, PetAddAccountConsentViewModel>(AbstractPetAddAccountConsentBinding::inflate),
    PetFinishView {
    override val viewModel: PetAddAccountConsentViewModel by viewModels()

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(com.weldetec.purpleorder.R.string.join_agree_private)

        AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)

        // Exceptions thrown by loadData are routed to a NetworkExceptionHandler built with this
        // view model and false.
        viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) {
            viewModel.loadData()
        }
    }

    override fun refreshViews() {
    }

    override fun initObservers() {
    }

    override fun finish() {
        // The key and the bundle name must match the listener in
        // PetAddAccountFragment.initObservers.
        setFragmentResult("pey_add_account", bundleOf("result_bundle" to FragmentResultType.PET_HY_BACK_CONSENT))
        findNavController().navigateUp()
    }
}
