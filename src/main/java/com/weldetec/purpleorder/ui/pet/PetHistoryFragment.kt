/*
 * Shows the pet stamp history. initViews registers the fragment as navigator, posts a toast,
 * labels the toolbar icon and asks the view model to load the history. The view model calls
 * showStampDetail with a stamp result, which opens in a BarcodeDialog. The toolbar action opens
 * the info screen for InfoType.PET.
 */
package com.weldetec.purpleorder.ui.pet

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.pet.flow.PetNavigator
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.type.InfoType
import app.databinding.PetHistoryBinding
import com.weldetec.purpleorder.ui.popup.common.BarcodeDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PetHistoryFragment : Hilt_PetHistoryFragment<PetHistoryBinding, PetHistoryViewModel>(
    PetHistoryBinding::inflate
), PetNavigator {

    override val viewModel: PetHistoryViewModel by viewModels()

    override fun initObservers() {
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        // context is nullable here, so null is posted when the fragment has no context.
        viewModel.toastMessages.postValue(context?.getString(R.string.pet_history))
        // The shared toolbar's right icon opens the pet guide here (onActionClick).
        binding.toolbar.rightIcon.contentDescription = getString(R.string.coupon_word_guide)
        viewModel.loadHistory()
    }

    override fun onActionClick() {
        findNavController().navigate(
            R.id.movePetHistoryToInfo,
            Bundle().apply { putSerializable("type", InfoType.PET) }
        )
    }

    /**
     * Left empty: the history loads only once, from initViews.
     */
    override fun refreshViews() {
    }

    override fun showStampDetail(result: PetStampResult) {
        val dialog = BarcodeDialog().apply {
            // The result goes under "dialog.serializable.arguments", the key the dialog has to
            // read; the dialog is shown with the tag "pet".
            arguments = Bundle().apply { putSerializable("dialog.serializable.arguments", result) }
        }
        dialog.show(parentFragmentManager, "pet")
    }
}
