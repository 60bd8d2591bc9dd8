/*
 * Shows a screen that moves balance between prepaid cards, with a bottom sheet for choosing the
 * receiving card. initViews sets this fragment as the view model's navigator and loads any
 * PrepaidCard passed in the "data" argument. The selection sheet starts hidden. confirmAgreement
 * toggles the sheet open and closed. When a PREPAID_SELECT event arrives, the observer hides the
 * sheet, stores the chosen card in transferCard and recomputes balanceText. showResult leaves the
 * screen for the transfer finish destination.
 */
package com.weldetec.purpleorder.ui.prepaid

import androidx.fragment.app.viewModels
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.remote.response.PrepaidResult
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PrepaidFinishType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.common.AppUtils
import app.common.MoveEvent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PrepaidTransferBinding3
import app.item.PrepaidItem
import logging.InternalLogger
import java.math.BigDecimal
import barcode.NavigationUtil
import app.prepaid.PrepaidRequestView
import app.prepaid.loadData
import app.prepaid.PrepaidTransferSheetCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 선불충전 카드 이체
 */
@AndroidEntryPoint
class PrepaidTransferFragment : Hilt_PrepaidTransferFragment<PrepaidTransferBinding3, PrepaidTransferViewModel>(
    PrepaidTransferBinding3::inflate
), PrepaidRequestView {
    /**
     * The view model is created lazily and scoped to this fragment, so it survives configuration
     * changes.
     */
    override val viewModel by viewModels<PrepaidTransferViewModel>()

    override fun refreshViews() {}

    override fun initObservers() {
        // Only PREPAID_SELECT events are acted on; every other move type falls through to the
        // empty branch.
        viewModel.errorEvents.observe(this) { moveEvent ->
            InternalLogger.debug("action type : $moveEvent")

            when (AppUtils.getMoveType(moveEvent)) {
                MoveType.PREPAID_SELECT -> {
                    // An event that is not a ViewModelEvent, or that carries no view model, is
                    // skipped without closing the sheet.
                    val item = (moveEvent as? MoveEvent.ViewModelEvent)?.viewModel
                    if (item != null)
                        viewModel.run {
                            navigator?.hideLoading2()

                            with(transferCard) {
                                // A selected item that is not a PrepaidItem leaves transferCard
                                // unchanged, but the sum below is still recomputed.
                                if (item is PrepaidItem)
                                    setValue(item.prepaidHolder.value)
                            }

                            // Sum of both cards' balances, a missing balance counting as 0
                            (prepaidCard.value?.cardBalance?.let { return@let BigDecimal(it) } ?: BigDecimal("0"))
                                .add(transferCard.value?.cardBalance?.let { return@let BigDecimal(it) } ?: BigDecimal("0"))
                                .run {
                                    // For example, balances 1000 and 250.5 give "1250.5", and 1000
                                    // with no transfer card gives "1000".
                                    balanceText.setValue(toString())
                                }
                        }
                }
                else -> {}
            }
        }
    }

    override fun initViews() {
        viewModel.run {
            // This must be set before any loading starts, so that callbacks such as hideLoading2
            // and showResult reach this fragment.
            navigator = this@PrepaidTransferFragment
            // If the fragment is not attached, context is null and the toast message becomes null.
            toastMessages.setValue(this@PrepaidTransferFragment.context?.getString(R.string.prepaid_transfer))
        }

        with (binding) {
            with (headerLayout) {
                closeButton.setImageResource(R.drawable.ic_btn_close_popup)
            }
        }

        arguments?.let { bundle ->
            if (bundle.containsKey("data")) {
                // Only a serializable PrepaidCard under "data" triggers a load; any other value is
                // ignored.
                when (val data = bundle.getSerializable("data")) {
                    is PrepaidCard -> {
                        val model = viewModel
                        val scope = model.viewModelScope
                        AppUtils.prepareLaunch(scope, model)
                        // loadData runs in the view model's scope. Its exceptions go to a
                        // NetworkExceptionHandler built from the same view model.
                        scope.launch(NetworkExceptionHandler(model, false)) { model.loadData(data) }
                    }
                }
            }
        }

        with(BottomSheetBehavior.from(binding.containerLayout)) {
            // The selection sheet always starts hidden. hideLoading2 returns it to the same state.
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(PrepaidTransferSheetCallback(this@PrepaidTransferFragment))
        }
    }

    /**
     * The PREPAID_SELECT handler calls this to close the selection sheet after a card is picked.
     */
    override fun hideLoading2() {
        with(BottomSheetBehavior.from(binding.containerLayout)) {
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun showResult(result: PrepaidResult) {
        // The result and the TRANSFER finish type go along as navigation data.
        AppUtils.navigateWithData(NavigationUtil.findNavController(this), R.id.movePrepaidTransferToPrepaidFinish, result, PrepaidFinishType.TRANSFER)
    }

    override fun confirmAgreement(callback: (Boolean) -> Unit) {
        with(BottomSheetBehavior.from(binding.containerLayout)) {
            // This is a toggle: a hidden sheet opens collapsed, and any other state, such as
            // expanded or collapsed, hides it.
            when (state) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }
                else -> {
                    state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }
}
