/*
 * Shows the completion message after an account is added or modified. The "code" argument selects
 * the message. The back button is intercepted and routed to refresh. refresh navigates up to
 * moreFragment and refreshes the main activity unless petFragment or moreFragment was current
 * before navigating.
 */
package com.weldetec.purpleorder.ui.pet

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import app.databinding.PetAddAccountCompleteBinding
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import barcode.NavigationUtil
import dagger.hilt.android.AndroidEntryPoint
import app.pet.flow.PetActionView

@AndroidEntryPoint
class PetAddAccountCompleteFragment : Hilt_PetAddAccountCompleteFragment<PetAddAccountCompleteBinding, PetAddAccountCompleteViewModel>(PetAddAccountCompleteBinding::inflate),
    PetActionView {

    override val viewModel: PetAddAccountCompleteViewModel by viewModels()

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.pet_hy_account_title)
        // The key's presence decides the message, not its value, so a "code" key holding null
        // still shows the modify message.
        val message = if (arguments?.containsKey("code") == true) {
            getString(R.string.pet_bank_complete_modify_message)
        } else getString(R.string.pet_bank_complete_join_message)
        binding.messageView.text = message
    }

    override fun refreshViews() {}

    override fun initObservers() {}

    /**
     * The callback is created enabled, so every back press on this screen runs refresh instead of
     * the default back handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner removes the callback when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    override fun refresh() {
        // Both destinations are read before navigateUpWithRefresh runs, because the navigation
        // changes the current destination.
        val isRegister = NavigationUtil.isCurrentDestination(findNavController(), R.id.petFragment)
        val isMore = NavigationUtil.isCurrentDestination(findNavController(), R.id.moreFragment)
        NavigationUtil.navigateUpWithRefresh(findNavController(), R.id.moreFragment)

        // For example, when petFragment was current, only the navigation happens and the main
        // activity is not refreshed.
        if (!(isRegister || isMore)) {
            (activity as? (MainActivity))?.refreshMain()
        }
    }
}
