/*
 * Drives the add-pet screen: it registers itself as the view model's navigator, starts the view
 * model's loadData in viewModelScope, and answers callbacks for picking a birth date, confirming a
 * pet removal and leaving the page. Icon taps arrive as error events whose move type is PET_ICON;
 * the handler marks the matching icon in the current dog or cat list and copies its code and image
 * into the pet being edited. An optional "code" argument holds a promotion code kept for
 * finishPage, which decides whether a promotion popup appears before the screen closes.
 */
package com.weldetec.purpleorder.ui.pet

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Pet
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PetType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.WebType
import app.databinding.PetAddBinding
import com.weldetec.purpleorder.ui.base.BaseDialog
import com.weldetec.purpleorder.ui.popup.pet.PetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch
import app.item.PetIconItem
import petscreen.PetBirthDateListener
import app.pet.flow.PetSelectionView
import app.pet.flow.loadData
import app.common.AppUtils
import timber.log.Timber
import ui.base.NetworkExceptionHandler

@AndroidEntryPoint
class PetAddFragment :
    Hilt_PetAddFragment<PetAddBinding, PetAddViewModel>(PetAddBinding::inflate),
    PetSelectionView {

    override val viewModel: PetAddViewModel by viewModels()

    /**
     * Set from the "code" argument in initViews; null means no promotion, and finishPage then just
     * closes the screen.
     */
    var promotionCode: String? = null

    override fun refreshViews() {}

    override fun initObservers() {
        viewModel.errorEvents.observe(this) { action ->
            Timber.e("action type : $action")
            if (AppUtils.getMoveType(action) == MoveType.PET_ICON) {
                AppUtils.getActionData(action)?.let { data ->
                    val kinds = when (viewModel.petType.value) {
                        PetType.DOG -> viewModel.dogKinds
                        PetType.CAT -> viewModel.catKinds
                    }
                    for (items in kinds.value) {
                        if (items is PetIconItem) {
                            // Every item is updated, so a previously selected icon is cleared
                            // while the match is set; notifyChange then makes the binding redraw
                            // each item.
                            items.selected.value = data == items.petHolder.value.iconCode
                            if (data == items.petHolder.value.iconCode) {
                                viewModel.pet.value.iconCode = data
                                viewModel.pet.value.iconImage = items.petHolder.value.iconImage
                            }
                            items.notifyChange()
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Set before anything is launched so any navigator call made while loading has a target.
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.pet_add)
        viewModel.let { model ->
            AppUtils.prepareLaunch(model.viewModelScope, model)
            model.viewModelScope.launch(NetworkExceptionHandler(model, false)) {
                model.loadData()
            }
        }
        arguments?.run {
            if (containsKey("code")) {
                promotionCode = getString("code")
                // Only a user whose regular status is true stays; false or a not-yet-set value
                // pops the screen off the back stack, with promotionCode already stored.
                if (viewModel.user.getRegularStatusLiveData().value != true) {
                    findNavController().popBackStack()
                }
            }
        }
        val colorSpan = ForegroundColorSpan(Color.RED)
        val spannable = SpannableString(binding.birthLabel.text)
        // The phrase is eight characters long, which the span end of index + 8 matches; the label
        // text must contain it, since a missing phrase gives -1 and setSpan rejects a negative
        // start.
        val index = spannable.indexOf("매년 1회 실시")
        spannable.setSpan(colorSpan, index, index + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.birthLabel.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    override fun refreshPets() {
        val calendar = Calendar.getInstance()
        val mYear = calendar[Calendar.YEAR]
        val mMonth = calendar[Calendar.MONTH]
        val mDay = calendar[Calendar.DAY_OF_MONTH]
        DatePickerDialog(
            requireContext(), R.style.SpinnerDatePickerDialog,
            PetBirthDateListener(this),
            mYear, mMonth, mDay
        ).run {
            datePicker.run {
                // maxDate is read before the calendar moves back, so the picker runs from twenty
                // years ago up to now; swapping these lines would set both bounds to the past
                // date.
                maxDate = calendar.time.time
                calendar.add(Calendar.YEAR, -20)
                minDate = calendar.timeInMillis
            }
            setTitle(R.string.pet_date_of_birth)
            show()
        }
    }

    override fun confirmRemovePet(pet: Pet, onConfirm: () -> Unit) {
        PetDialog().apply {
            arguments = Bundle().apply {
                putSerializable("dialog.serializable.arguments", pet)
                putBoolean("dialog_modify", false)
            }
            dismissListener = object : BaseDialog.DismissListener {
                override fun onDismiss() {
                    // onConfirm is tied to the dialog's dismiss listener, so it runs whenever that
                    // listener fires.
                    onConfirm()
                }
            }
            show(this@PetAddFragment.childFragmentManager, "pet")
        }
    }

    override fun finishPage() {
        // finishScreen here runs only when promotionCode is null. For any other code the let block
        // yields Unit, so a code other than "0001" or "0002" shows no popup and stays on the page.
        promotionCode?.let {
            if (it == "0001") {
                // Once the popup returns, the screen finishes first; only when the result is not a
                // move event does it then navigate to the prepaid-add destination, passing the
                // promotion code along.
                showPopupForResult(PopupType.PET_PROMOTION_0001) { isMoveEvent ->
                    finishScreen()
                    if (isMoveEvent.not()) {
                        AppUtils.navigate(
                            findNavController(),
                            R.id.movePetAddToPrepaidAdd, promotionCode
                        )
                    }
                }
            }
            // promotionCode here holds the same value as it, so this is the second of two mutually
            // exclusive checks.
            if (promotionCode == "0002") {
                showPopupForResult(PopupType.PET_PROMOTION_0002) { isMoveEvent ->
                    finishScreen()
                    if (isMoveEvent.not()) {
                        AppUtils.navigate(
                            findNavController(),
                            R.id.movePetAddToWeb, null, WebType.PET_PROMOTION
                        )
                    }
                }
            }
        } ?: finishScreen()
    }

}
