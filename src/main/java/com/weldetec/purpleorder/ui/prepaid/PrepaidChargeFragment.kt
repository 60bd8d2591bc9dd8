/*
 * Shows the charge screen for an existing prepaid card and routes charge requests to the payment
 * web page. initViews registers this fragment as the navigator and reads the result type and card
 * from the arguments; a card triggers loadAutoChargeData. The payment page reports back under the
 * "prepaid" key, and the listener then pops back, forwards the result under "payment", or confirms
 * an auto-charge setting and reloads it. requestCharge and showAutoCharge go to the same
 * destination, differing only in the result type they pass along.
 */
package com.weldetec.purpleorder.ui.prepaid

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.response.PrepaidAuto
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.PopupType
import app.databinding.PrepaidChargeBinding
import com.weldetec.purpleorder.ui.popup.common.SpinnerDialog
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import app.prepaid.PrepaidChargeView

@AndroidEntryPoint
class PrepaidChargeFragment : Hilt_PrepaidChargeFragment<PrepaidChargeBinding, PrepaidChargeViewModel>(PrepaidChargeBinding::inflate), PrepaidChargeView {

    private val prepaidChargeViewModel: PrepaidChargeViewModel by viewModels()

    override val viewModel: PrepaidChargeViewModel get() = prepaidChargeViewModel

    override fun initViews() {
        // The navigator is set first so that callbacks from loadAutoChargeData below already reach
        // this fragment.
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.prepaid_charge)
        arguments?.let {
            if (it.containsKey("type")) {
                val value = it.getSerializable("type")
                if (value is FragmentResultType) {
                    // This is the only place type is assigned; an argument of another class leaves
                    // it unset.
                    type = value
                }
            }
            if (it.containsKey("data")) {
                val value = it.getSerializable("data")
                if (value is PrepaidCard) {
                    // The card is stored before loading, since loadAutoChargeData works from the
                    // view model's state.
                    viewModel.prepaidCard.value = value
                    viewModel.loadAutoChargeData()
                }
            }
        }
    }

    override fun initObservers() {
        setFragmentResultListener("prepaid") { _, bundle ->
            InternalLogger.logger.debug("FRAGMENT_REQUEST_KEY_PREPAID")
            // The result type sent back by the payment page picks the action; types not listed are
            // ignored.
            when (bundle.get("result_bundle")) {
                FragmentResultType.HOME_PREPAID -> {
                    findNavController().popBackStack()
                }
                FragmentResultType.PREPAID_CHARGE -> {
                    findNavController().popBackStack()
                }
                FragmentResultType.ORDER_PREPAID_CHARGE -> {
                    InternalLogger.logger.debug("FRAGMENT_REQUEST_KEY")
                    // The order flow's result is passed on unchanged under the "payment" key to
                    // the screen that opened this one, then this screen is popped.
                    setFragmentResult("payment", bundleOf("result_bundle" to bundle.get("result_bundle")))
                    findNavController().popBackStack()
                }
                FragmentResultType.PREPAID_CHARGE_AUTO -> {
                    // After an auto-charge setup, the screen stays open and reloads the
                    // auto-charge data once the popup's action runs.
                    showPopupWithAction(PopupType.PREPAID_CHARGE_AUTO_SETTING_FINISH) {
                        viewModel.loadAutoChargeData()
                    }
                }
                else -> { }
            }
        }
    }

    override fun refreshViews() { /* nothing */ }

    /**
     * Opens a spinner dialog listing inputList with position preselected; the listener gets the
     * index the user picks.
     */
    override fun verifyCodes(inputList: List<String>, position: Int, listener: ((Int) -> Unit)?) {
        SpinnerDialog().apply {
            onItemSelected = listener
            arguments = Bundle().apply {
                putStringArray("dialog_spinner_list", inputList.toTypedArray())
                putInt("dialog_init_position", position)
            }
        }
            .show(childFragmentManager, "spinner")
    }

    override fun requestCharge(prepaid: Prepaid) {
        // The arguments' result type is forwarded so that the payment page reports back with the
        // same type to the listener above.
        AppUtils.navigateWithBundle(findNavController(), R.id.movePrepaidChargeToPaymentWeb, null, type, prepaid)
    }

    override fun showAutoCharge(prepaid: PrepaidAuto) {
        // Always sends PREPAID_CHARGE_AUTO, so the result of this flow lands in the
        // popup-and-reload branch.
        AppUtils.navigateWithBundle(findNavController(), R.id.movePrepaidChargeToPaymentWeb, null, FragmentResultType.PREPAID_CHARGE_AUTO, prepaid)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        InternalLogger.logger.debug("clearFragmentResultListener")
        // Drops a result still pending for this screen. The listener stays: initObservers sets it
        // once per instance, and results come back (from the payment page) after this view is gone.
        clearFragmentResult("prepaid")
    }

    /**
     * Must come from the "type" argument before requestCharge runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var type: FragmentResultType
}
