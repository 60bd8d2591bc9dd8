/*
 * Shows a single Pet passed in the arguments, switching to modify mode when the caller sets the
 * "dialog_modify" flag. The dialog registers itself as the view model's CloseableState navigator.
 * Through that navigator, close cancels the dialog and confirm dismisses it.
 */
package com.weldetec.purpleorder.ui.popup.pet

import android.os.Build
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.data.remote.response.Pet
import app.databinding.PetDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import navigator.CloseableState

@AndroidEntryPoint
class PetDialog : Hilt_PetDialog<PetDialogBinding, PetDialogViewModel>(PetDialogBinding::inflate), CloseableState {

    override val viewModel: PetDialogViewModel by viewModels()

    override fun initViews() {
    }

    override fun setupListeners() {
        // Registered before the pet is set, so the view model has its navigator in place for close
        // and confirm.
        viewModel.setNavigator(this)

        arguments?.let {
            // The typed getSerializable overload is only available from API 33
            val result = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(
                    "dialog.serializable.arguments",
                    Pet::class.java
                )
            } else {
                it.getSerializable("dialog.serializable.arguments") as? Pet
            }
            result?.let { pet ->
                viewModel.setPet(pet)
            }
        }

        // getBoolean returns false for a missing key, and null arguments fail the == true check,
        // so modify mode needs an explicit true.
        if (arguments?.getBoolean(
                "dialog_modify"
            ) == true
        ) viewModel.enableModifyMode()
    }

    override fun close() {
        InternalLogger.logger.debug("close")
        // Does nothing when no dialog exists yet. cancel runs the dialog's cancel listener before
        // dismissing, unlike the confirm path.
        dialog?.cancel()
    }

    override fun confirm() {
        InternalLogger.logger.debug("confirm")
        dismissDialog()
    }
}
