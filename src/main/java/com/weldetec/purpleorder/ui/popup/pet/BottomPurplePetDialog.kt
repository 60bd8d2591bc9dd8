/*
 * Shows one pet stamp result handed in through the fragment arguments and routes the user's clicks
 * to other screens. initViews reads the PetStampResult and passes it to the view model, which
 * wraps it in a list item. The dialog registers itself as the view model's ClickListener
 * navigator, so taps on that item come back here as openPet, showBarcode, openWeb and the other
 * callbacks. Each callback then navigates through the nav controller or opens a BarcodeDialog.
 */
package com.weldetec.purpleorder.ui.popup.pet

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import app.databinding.BottomPurplePetBinding
import com.weldetec.purpleorder.ui.popup.common.BarcodeDialog
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.data.model.WebMove
import barcode.NavigationUtil
import purplepet.ClickListener
import app.common.AppUtils.navigateWithData

@AndroidEntryPoint
class BottomPurplePetDialog :
    Hilt_BottomPurplePetDialog<BottomPurplePetBinding, BottomPurplePetViewModel>(BottomPurplePetBinding::inflate),
    ClickListener {

    /**
     * Scoped to this fragment, so the stored stamp and items last only as long as this dialog
     * instance.
     */
    override val viewModel: BottomPurplePetViewModel by viewModels()

    override fun initViews() {
        // Must come before setPetStamp, which hands the current navigator to PetStampItem;
        // the item needs it, so it must be set first.
        viewModel.setNavigator(this)

        // With no arguments, or no PetStampResult under the key, setPetStamp is never called, so
        // petItems stays empty and hasPets stays false.
        arguments?.let {
            // The typed getSerializable overload is only available from API 33
            val result = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(
                    "dialog.serializable.arguments",
                    PetStampResult::class.java
                )
            } else {
                // The safe cast yields null instead of throwing when the stored value has another
                // type.
                it.getSerializable("dialog.serializable.arguments") as? PetStampResult
            }
            result?.let { pet ->
                viewModel.setPetStamp(pet)
            }
        }
    }

    /**
     * Nothing to wire here, since clicks arrive through the ClickListener methods via the view
     * model's navigator.
     */
    override fun setupListeners() {
    }

    /**
     * Reached from the view model's closeDialog through the navigator.
     */
    override fun onDismissRequest() {
        dismiss()
    }

    override fun openPet() {
        val navController = NavigationUtil.getNavController(this)
        navController.navigate(
            R.id.petFragment
        )
    }

    override fun openPetAdd() {
        val navController = NavigationUtil.getNavController(this)
        navController.navigate(
            R.id.petAddFragment
        )
    }

    override fun showBarcode(
        pet: PetStampResult
    ) {
        // The barcode dialog receives the pet under the same argument key this dialog reads. It is
        // shown on this dialog's parent fragment manager, not its child manager, under the tag
        // "pet".
        BarcodeDialog().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "dialog.serializable.arguments",
                    pet
                )
            }
            show(
                this@BottomPurplePetDialog.parentFragmentManager,
                "pet"
            )
        }
    }

    override fun openPetHy(
        pet: PetStampResult
    ) {
        val navController = NavigationUtil.getNavController(this)
        // Builds the same WebMove from moveTitle and moveUrl as openWeb; the two differ only in
        // the destination id.
        navController.navigateWithData(R.id.petHyFragment,
            WebMove(
                pet.moveTitle,
                pet.moveUrl
            ))
    }

    override fun openWeb(pet: PetStampResult) {
        val navController = NavigationUtil.getNavController(this)
        navController.navigateWithData(R.id.webFragment,
            WebMove(
                pet.moveTitle,
                pet.moveUrl
            ))
    }

    override fun openPetHistory() {
        val navController = NavigationUtil.getNavController(this)
        navController.navigate(
            R.id.petHistoryFragment
        )
    }
}
