/*
 * Drives the pet edit screen. initViews registers the fragment as the view model's navigator and
 * copies the Pet passed under the "data" argument into the view model. It then maps that pet's
 * type and gender codes to enums and launches PetModifyLoadPetCoroutine in the view model's scope.
 * Icon picks arrive as UI actions on errorEvents and are forwarded to selectIcon. The view model
 * calls back through PetModifyView: onPetKindsLoaded locks the category spinner, confirmPetDelete
 * opens PetDialog and onPetDataUpdated closes the screen.
 */
package com.weldetec.purpleorder.ui.pet

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.pet.flow.PetModifyLoadPetCoroutine
import app.pet.flow.PetModifyView
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Pet
import com.weldetec.purpleorder.data.type.GenderType
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PetType
import app.databinding.PetModifyBinding
import com.weldetec.purpleorder.ui.base.BaseDialog
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.ui.popup.pet.PetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logging.InternalLogger

@AndroidEntryPoint
class PetModifyFragment :
    Hilt_PetModifyFragment<PetModifyBinding, PetModifyViewModel>(PetModifyBinding::inflate),
    PetModifyView
{

    override fun refreshViews() {}

    override fun initObservers() {
        // Every action is logged, but only a PET_ICON action that carries a string payload changes
        // state; all others are dropped.
        viewModel.errorEvents.observe(this) { uiAction ->
            InternalLogger.debug("action type : $uiAction")
            when (AppUtils.getMoveType(uiAction)) {
                MoveType.PET_ICON -> AppUtils.getStringPayload(uiAction)?.let {
                    viewModel.selectIcon(it)
                }
                else -> {}
            }
        }
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.pet_modify)
        // 수정할 펫 데이터
        arguments?.let { args ->
            if (args.containsKey("data")) {
                (args.getSerializable("data") as? Pet)?.let { petData ->
                    val model = viewModel
                    model.pet.value = petData
                    // Any type code other than the DOG code falls back to CAT, so an unknown code
                    // shows as a cat.
                    model.petType.value = if (petData.petType != PetType.DOG.code) PetType.CAT else PetType.DOG
                    // Any gender code other than the MALE code maps to FEMALE.
                    model.petGender.value = if (petData.petGender != GenderType.MALE.code) GenderType.FEMALE else GenderType.MALE
                    val scope = model.viewModelScope
                    // The pet, type and gender are already set when the load starts, and the scope
                    // is bound before the launch.
                    AppUtils.bindScope(scope, model)
                    // Failures thrown during the load go to NetworkExceptionHandler, which is
                    // built with the view model and false.
                    scope.launch(NetworkExceptionHandler(model, false)) {
                        PetModifyLoadPetCoroutine()(model)
                    }
                }
            }
        }


        // "매년 1회 실시" 문구를 빨간색으로 강조
        binding.saveLabel.setText(SpannableString(binding.saveLabel.text).let { spannable ->
            val start = spannable.indexOf("\ub9e4\ub144 1\ud68c \uc2e4\uc2dc")
            // The span covers 8 characters starting at the matched text and colours them opaque
            // red (ARGB 0xFFFF0000).
            spannable.setSpan(
                ForegroundColorSpan(0xFFFF0000.toInt()),
                start,
                start + 8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable
        }, TextView.BufferType.SPANNABLE)
    }

    override val viewModel by viewModels<PetModifyViewModel>()

    override fun onPetKindsLoaded() {
        // Both the shown item view and the spinner itself are disabled, so the category cannot be
        // changed on this screen.
        binding.categorySpinner.selectedView?.isEnabled = false
        binding.categorySpinner.isEnabled = false
    }

    override fun confirmPetDelete(data: Pet, callback: () -> Unit) {
        PetDialog().let { petDialog ->
            petDialog.arguments = Bundle().also { bundle ->
                bundle.putSerializable("dialog.serializable.arguments", data)
                // The dialog receives the pet under its serializable key and the modify flag set
                // to true.
                bundle.putBoolean("dialog_modify", true)
            }
            petDialog.dismissListener = object : BaseDialog.DismissListener {
                override fun onDismiss() {
                    // The view model's callback runs only when the dialog reports a dismissal.
                    callback.invoke()
                }
            }
            petDialog.show(parentFragmentManager, "pet")
        }
    }

    override fun onPetDataUpdated() {
        // A finished update closes the screen.
        finishScreen()
    }
}
