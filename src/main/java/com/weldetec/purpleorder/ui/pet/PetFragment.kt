/*
 * Shows the pet screen and serves as the PetListView for PetViewModel. initViews registers the
 * fragment as navigator, posts an intro toast, labels the toolbar icon and fetches the stamp
 * result; the view model then calls back into the show methods. Those methods navigate, or attach
 * and remove the add button listener. Stamp results become a WebMove of title and URL for the
 * account-registration and completion screens. refreshViews repeats the same fetch.
 */
package com.weldetec.purpleorder.ui.pet

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common.AppUtils
import app.data.model.WebMove
import app.pet.flow.PetFlowListener
import app.pet.flow.PetListView
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Pet
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.type.InfoType
import app.databinding.PetFragmentBinding
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PetFragment : Hilt_PetFragment<PetFragmentBinding, PetViewModel>(PetFragmentBinding::inflate),
    PetListView {

    companion object {
        /**
         * Passed as the first argument of PetFlowListener when the add listener is attached.
         */
        const val DEFAULT_INT = 0
    }

    override val viewModel: PetViewModel by viewModels()

    /**
     * Sends the result's title and URL to the account-registration destination through
     * AppUtils.navigateWithData.
     */
    override fun showBankRegister(result: PetStampResult) {
        AppUtils.navigateWithData(
            controller = findNavController(),
            destination = R.id.movePetToPetAddAccount,
            data = result.run {
                WebMove(moveTitle, moveUrl)
            }
        )
    }

    /**
     * Same mapping as showBankRegister, but to the completion destination.
     */
    override fun showStampComplete(result: PetStampResult) {
        AppUtils.navigateWithData(
            controller = findNavController(),
            destination = R.id.movePetToPetHyBack,
            data = result.run {
                WebMove(moveTitle, moveUrl)
            }
        )
    }

    override fun showEmptyPets() {
        // The toolbar's add button gets a listener only while fewer than three pets are registered.
        binding.emptyBinding.setOnRightClickListener(PetFlowListener(DEFAULT_INT, this))
    }

    override fun showPetList() {
        // Cleared so the add button no longer reacts once three pets are listed.
        binding.emptyBinding.setOnRightClickListener(null)
    }

    override fun showPetHistory() {
        findNavController().navigate(R.id.movePetToPetHistory)
    }

    /**
     * The chosen Pet goes under the key "data", so the modify screen has to read that key.
     */
    override fun showPetDetail(pet: Pet) {
        findNavController().navigate(
            R.id.movePetToPetModify,
            Bundle().apply { putSerializable("data", pet) }
        )
    }

    override fun onResume() {
        // MainActivity is asked to refresh only when the current destination is the home fragment;
        // super.onResume runs afterwards.
        if (findNavController().currentDestination?.id == R.id.homeFragment) {
            if (activity != null && activity is MainActivity) {
                (activity as MainActivity).refreshMain()
            }
        }
        super.onResume()
    }

    /**
     * Opens the info screen with InfoType.PET under the key "type".
     */
    override fun openMenu() {
        findNavController().navigate(
            R.id.movePetToInfo,
            Bundle().apply { putSerializable("type", InfoType.PET) }
        )
    }

    override fun refreshViews() {
        viewModel.fetchStampResult()
    }

    override fun addPet() {
        findNavController().navigate(R.id.movePetToPetAdd)
    }

    /**
     * Left empty: updates reach this fragment through the navigator callbacks.
     */
    override fun initObservers() {
    }

    override fun initViews() {
        // Registered as navigator before fetchStampResult is called at the end of this method.
        viewModel.setNavigator(this)
        viewModel.toastMessages.postValue(getString(R.string.purple_pet_info))
        // The shared toolbar's right icon adds a pet here (PetFlowListener, set while pets can be added).
        binding.emptyBinding.rightIcon.contentDescription = getString(R.string.pet_add)
        viewModel.fetchStampResult()
    }
}
