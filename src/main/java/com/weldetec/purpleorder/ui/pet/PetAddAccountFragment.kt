/*
 * Hosts the pet account registration screen. On setup it makes itself the view model's navigator
 * and labels the toolbar icons. On API 28 and below it adds storage to the permission set. It then
 * loads pet bank data if the user is logged in, or sends them to login. Fragment-result listeners
 * for "login" and "pey_add_account" link it to the login, consent and delete screens:
 * initObservers sets them, onDestroyView removes them, and refreshViews sets them again. The
 * PetAddAccountView callbacks mostly navigate; hideProgress checks permissions before it opens the
 * picture sheet.
 */
package com.weldetec.purpleorder.ui.pet

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.InfoType
import com.weldetec.purpleorder.data.type.PermissionType.CAMERA
import com.weldetec.purpleorder.data.type.PermissionType.STORAGE
import com.weldetec.purpleorder.data.type.PopupType
import app.databinding.PetAddAccountBinding
import com.weldetec.purpleorder.ui.popup.common.SelectPictureDialog
import app.common.AppUtils
import app.common.AppUtils.navigateWithBundle
import app.common.AppUtils.navigateWithData
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.data.model.WebMove
import app.pet.flow.PetAddAccountView
import app.pet.flow.PetImageSaver

@AndroidEntryPoint
class PetAddAccountFragment :
    Hilt_PetAddAccountFragment<PetAddAccountBinding, PetAddAccountViewModel>(PetAddAccountBinding::inflate),
    PetAddAccountView {

    override val viewModel: PetAddAccountViewModel by viewModels()

    /**
     * Starts with camera only, and initViews adds storage on API 28 and below. hideProgress uses
     * this array both for the grant check and for the request.
     */
    private var permissions = arrayOf(CAMERA)

    /**
     * After the system dialog, hideProgress runs again only if every entry in the result is true.
     * An empty result also passes all { it }, but hideProgress then checks the actual grants.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.all { it }) hideProgress()
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.pet_hy_account_title)
        // The shared title bar's icons say what they do here: close the form, open the cashback guide.
        binding.mToolbar.rightIcon.contentDescription = getString(R.string.close)
        binding.mToolbar.searchView.contentDescription = getString(R.string.pet_cashback_guide)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissions = arrayOf(CAMERA, STORAGE)
        }

        // Only a value of exactly true counts as logged in. For null or false the user goes to
        // login, with finishScreen passed as the callback.
        if (viewModel.loggedIn.value == true) {
            viewModel.loadPetBank()
        } else {
            navigateToLogin {
                finishScreen()
            }
        }
    }

    override fun refreshViews() {
        // Back from the consent or delete screen: onDestroyView cleared the result listeners, so they
        // are set again to receive that screen's result.
        initObservers()
    }

    override fun initObservers() {
        setFragmentResultListener("login") { _, _ ->
            viewModel.loadPetBank()
        }
        // PET_HY_BACK_CONSENT, sent by PetAddAccountConsentFragment.finish, sets completeState.
        // PET_HY_BACK_DELETE pops this screen as well. Any other value is ignored.
        setFragmentResultListener("pey_add_account") { _, bundle ->
            when (bundle.get("result_bundle")) {
                FragmentResultType.PET_HY_BACK_CONSENT -> {
                    viewModel.completeState.value = true
                }
                FragmentResultType.PET_HY_BACK_DELETE -> {
                    findNavController().navigateUp()
                }
                else -> {}
            }
        }
    }

    /**
     * The setFragmentResultListener calls register on parentFragmentManager, so the same keys are
     * cleared on that manager here.
     */
    override fun onDestroyView() {
        parentFragmentManager.clearFragmentResultListener("login")
        parentFragmentManager.clearFragmentResultListener("pey_add_account")
        super.onDestroyView()
    }

    override fun showProgress() {
        // If a fragment_web destination is already on the back stack, this navigates up instead of
        // pushing a second web screen. Otherwise the serialized WebMove in the "data" argument
        // opens one, and a missing or non-WebMove argument does nothing.
        if (findNavController().currentBackStack.value.any { it.destination.label == "fragment_web" }) {
            findNavController().navigateUp()
        } else {
            val data: WebMove? = arguments?.getSerializable("data") as? WebMove
            data?.let {
                findNavController().navigateWithData(R.id.movePetAddAccountToWeb, it)
            }
        }
    }

    override fun hideProgress() {
        // There are three cases. If every permission is granted, SelectPictureDialog opens with a
        // PetImageSaver for this view. If a rationale is due for camera or storage, a popup that
        // leads to app settings is shown. Otherwise the system permission request is launched.
        if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it.permission) == PackageManager.PERMISSION_GRANTED }) {
            val sheet = SelectPictureDialog()
            sheet.onImageSelected = PetImageSaver(this)
            sheet.show(parentFragmentManager, "picture")
        } else if (shouldShowRequestPermissionRationale(CAMERA.permission) || shouldShowRequestPermissionRationale(STORAGE.permission)) {
            // Storage is named in the popup only on API 28 and below, matching the permission set
            // chosen in initViews.
            val permissionString = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                CAMERA.title
            } else {
                "${CAMERA.title}, ${STORAGE.title}"
            }
            showPopupWithActionAndMessages(PopupType.REQUEST_PERMISSION, {
                context?.let { AppUtils.openAppSettings(it as FragmentContextWrapper) }
            }, permissionString)
        } else {
            permissionLauncher.launch(permissions.map { it.permission }.toTypedArray())
        }
    }

    override fun showImage(path: String?) {
        // The given image path is passed as the bundle argument to the account delete destination.
        findNavController().navigateWithBundle(R.id.movePetAddAccountToPetAccountDelete, path)
    }

    override fun onConfirmClick() {
        // Pops this screen first, then posts an empty "pet_main_bottom" result for whichever
        // listener holds that key.
        findNavController().navigateUp()
        setFragmentResult("pet_main_bottom", bundleOf())
    }

    override fun showNoPet() {
        showPopupWithAction(PopupType.PET_EMPTY) {
            findNavController().navigate(R.id.movePetAddAccountToPetAdd)
        }
    }

    /**
     * When true, the complete screen receives "modify" as its bundle argument; when false, it
     * opens with no arguments.
     */
    override fun setRegisterEnabled(enabled: Boolean) {
        if (enabled) {
            findNavController().navigateWithBundle(R.id.movePetAddAccountToPetAddAccountComplete, "modify")
        } else {
            findNavController().navigate(R.id.movePetAddAccountToPetAddAccountComplete)
        }
    }

    override fun showBirthDialog() {
        findNavController().navigate(R.id.movePetAddAccountToPetAddAccountConsent)
    }

    /**
     * Opens the image destination with InfoType.PET_BANK_ADD as the "type" argument.
     */
    override fun showNameError() {
        val bundle = Bundle()
        bundle.putSerializable("type", InfoType.PET_BANK_ADD)
        findNavController().navigate(R.id.movePetAddAccountToImage, bundle)
    }
}
