/*
 * Runs the pet account deletion screen. initViews makes the fragment the view model's callback,
 * sets the text from R.string.pet_account_delete, and starts the deletion terms coroutine in the
 * view model's scope. It then copies any "code" argument into the view model. When deletion
 * succeeds, onDeleteSuccess navigates up to moreFragment and may refresh the main activity.
 */
package com.weldetec.purpleorder.ui.pet

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import app.databinding.PetAccountDeleteBinding
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import barcode.NavigationUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.pet.flow.PetAccountDeleteCallback
import app.pet.flow.PetAccountDeleteTermsCoroutine

@AndroidEntryPoint
class PetAccountDeleteFragment :
    Hilt_PetAccountDeleteFragment<PetAccountDeleteBinding, PetAccountDeleteViewModel>(
        PetAccountDeleteBinding::inflate
    ),
    PetAccountDeleteCallback {

    override val viewModel: PetAccountDeleteViewModel by viewModels()

    override fun initViews() {
        // The navigator must be set before the coroutine starts, so callbacks made by the
        // coroutine can reach this fragment.
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.pet_account_delete)
        val model = viewModel
        val scope = model.viewModelScope
        NavigationUtil.prepareLaunch(scope, model)
        // Any exception thrown by the terms coroutine goes to NetworkExceptionHandler, which is
        // bound to the same view model.
        scope.launch(NetworkExceptionHandler(model, false)) { PetAccountDeleteTermsCoroutine()(model) }
        arguments?.let {
            if (it.containsKey("code")) {
                // The value is copied only when the key exists; otherwise code keeps its current
                // value, null by default.
                viewModel.code = it.getString("code")
            }
        }
    }

    override fun refreshViews() {}

    override fun initObservers() {}

    override fun onDeleteSuccess() {
        // Both destinations are read before navigating up, because navigating changes the current
        // destination.
        val isRegister = NavigationUtil.isCurrentDestination(findNavController(), R.id.petFragment)
        val isMore = NavigationUtil.isCurrentDestination(findNavController(), R.id.moreFragment)
        NavigationUtil.navigateUpWithRefresh(findNavController(), R.id.moreFragment)

        // The main activity is refreshed only when neither petFragment nor moreFragment was the
        // current destination.
        if (!(isRegister || isMore)) {
            (activity as? (MainActivity))?.refreshMain()
        }
    }
}
