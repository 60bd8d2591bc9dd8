/*
 * Shows the screen that closes a prepaid flow. When views are set up, it reads the fragment
 * arguments and picks the title and message texts by finish type. It stores any passed result in
 * the view model, and then lets specific code values replace the texts or open a popup. Back
 * presses are intercepted and sent to showCancelNotice, which calls AppUtils with the card screen
 * id, so the user never simply pops back into the finished flow.
 */
package com.weldetec.purpleorder.ui.prepaid

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PrepaidResult
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.PrepaidFinishType
import com.weldetec.purpleorder.data.type.WebType
import app.databinding.PrepaidFinishBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.prepaid.PrepaidNoticeView

@AndroidEntryPoint
class PrepaidFinishFragment :
    Hilt_PrepaidFinishFragment<PrepaidFinishBinding, PrepaidFinishViewModel>(PrepaidFinishBinding::inflate),
    PrepaidNoticeView {

    /**
     * The callback is enabled from construction, so every system back press on this screen is
     * taken over by showCancelNotice instead of popping the fragment.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showCancelNotice()
        }
    }

    override val viewModel by viewModels<PrepaidFinishViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because it is tied to viewLifecycleOwner, the callback is removed when the view is
        // destroyed, and a recreated view registers it again without stacking duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun initViews() {
        viewModel.setNavigator(this)

        arguments?.let { bundle ->
            if (bundle.containsKey("type")) {
                // A missing key, or a value that is not a PrepaidFinishType, falls into the empty
                // else branch and leaves both texts unset.
                when (bundle.getSerializable("type") as? PrepaidFinishType) {
                    PrepaidFinishType.ADD -> {
                        viewModel.toastMessages.value = getString(R.string.prepaid_finish)
                        viewModel.messageText.value = getString(R.string.prepaid_finish_message)
                    }
                    PrepaidFinishType.BUY -> {
                        viewModel.toastMessages.value = getString(R.string.prepaid_finish_buy)
                        viewModel.messageText.value = getString(R.string.prepaid_finish_buy_message)
                        // Only BUY posts a fragment result: FragmentResultType.PREPAID_ADD under
                        // "result_bundle", on the "prepaid_add" request key.
                        setFragmentResult(
                            "prepaid_add",
                            bundleOf("result_bundle" to FragmentResultType.PREPAID_ADD)
                        )
                    }
                    PrepaidFinishType.TRANSFER -> {
                        viewModel.toastMessages.value = getString(R.string.prepaid_finish_trans)
                        viewModel.messageText.value =
                            getString(R.string.prepaid_finish_trans_message)
                    }
                    // AURORA uses the same texts as ADD and additionally opens the
                    // PREPAID_ADD_AURORA popup.
                    PrepaidFinishType.AURORA -> {
                        viewModel.toastMessages.value = getString(R.string.prepaid_finish)
                        viewModel.messageText.value =
                            getString(R.string.prepaid_finish_message)
                        showPopup(PopupType.PREPAID_ADD_AURORA)
                    }
                    else -> {}
                }
            }

            if (bundle.containsKey("data")) {
                (bundle.getSerializable("data") as? PrepaidResult)?.let {
                    viewModel.prepaidResult.value = it
                }
            }

            // The code checks run after the type block, so "436" and "731" overwrite the type's
            // texts. For example, type BUY with code "731" ends with the aurora buy texts, but the
            // "prepaid_add" result has already been posted. Code "692" keeps the type's texts and
            // only adds a popup.
            if (bundle.containsKey("code")) {
                if (bundle.getString("code") == "692") {
                    // The popup action first calls navigateHomeIfMissing with the card screen id,
                    // and only then navigates to the web destination with WebType.PET_PROMOTION
                    // and no bundle.
                    showPopupWithAction(PopupType.PET_PROMOTION_0003) {
                        AppUtils.navigateHomeIfMissing(findNavController(), R.id.cardFragment)
                        AppUtils.navigateWithBundle(
                            findNavController(),
                            R.id.movePrepaidHistoryToWeb,
                            null,
                            WebType.PET_PROMOTION
                        )
                    }
                }
                if (bundle.getString("code") == "436") {
                    viewModel.toastMessages.value = getString(R.string.prepaid_finish_event_buy)
                    viewModel.messageText.value = getString(R.string.prepaid_finish_event_buy_message)
                }
                if (bundle.getString("code") == "731") {
                    viewModel.toastMessages.value = getString(R.string.prepaid_finish_buy_aurora)
                    viewModel.messageText.value = getString(R.string.prepaid_finish_buy_message_aurora)
                }
            }
        }
    }

    override fun initObservers() {}

    override fun refreshViews() {}

    /**
     * This is reached both from the PrepaidNoticeView contract and from the back-press callback
     * above.
     */
    override fun showCancelNotice() {
        AppUtils.navigateHomeIfMissing(findNavController(), R.id.cardFragment)
    }
}
