/*
 * Shows a bottom dialog listing the prepaid cards passed in its arguments as a serialized
 * PrepaidCardResult, and sends card actions on to other screens. initViews first registers the
 * dialog as the view model's navigator, then hands the cards to the view model. The view model
 * wraps each card in a PrepaidCardItem built with its errorEvents, and setupListeners observes
 * those events. Transfer, charge and history all act on the card at the recycler's first visible
 * position.
 */
package com.weldetec.purpleorder.ui.popup.card

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.remote.response.PrepaidCardResult
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.MoveType
import app.databinding.BaseCardListBinding
import com.weldetec.purpleorder.ui.base.BaseBottomDialog
import com.weldetec.purpleorder.ui.popup.common.BarcodeDialog
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.item.PrepaidCardItem
import logging.InternalLogger
import navigator.PrepaidCardNavigator

@AndroidEntryPoint
class BottomPrepaidCardDialog :
    Hilt_BottomPrepaidCardDialog<BaseCardListBinding, BottomPrepaidCardDialogViewModel>(
        BaseCardListBinding::inflate
    ), PrepaidCardNavigator {
    override val viewModel by viewModels<BottomPrepaidCardDialogViewModel>()

    override fun setupListeners() {
        // Events with no move type, or with a payload that is not a PrepaidCard, are ignored.
        viewModel.errorEvents.observe(this) {
            InternalLogger.logger.debug("action type : $it")
            val type = AppUtils.getMoveType(it)
            if (type != null) {
                val payload = AppUtils.getSerializablePayload(it)
                if (payload is PrepaidCard) {
                    // Only BARCODE is handled; every other move type falls into the empty branch.
                    when (type) {
                        MoveType.BARCODE -> {
                            val dialog = BarcodeDialog()
                            val bundle = Bundle()
                            // This flag is set only here; BottomPurpleCardDialog opens the same
                            // BarcodeDialog with a Stamp and without it.
                            bundle.putBoolean("dialog_prepaid", true)
                            bundle.putSerializable("dialog.serializable.arguments", payload)
                            dialog.arguments = bundle
                            dialog.show(parentFragmentManager, "barcode")
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun initViews() {
        // The dialog must be registered before any view model call such as close, because those
        // calls reach the dialog only through the navigator.
        viewModel.setNavigator(this)
        InternalLogger.logger.info("BottomPrepaidCardDialog")
        // From Android 13 (TIRAMISU) the typed getSerializable overload is used; older versions
        // use the untyped one with a safe cast. On both paths a missing key gives null.
        val cards = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getSerializable(
                    "dialog.serializable.arguments",
                    PrepaidCardResult::class.java
                )
            else bundle.getSerializable("dialog.serializable.arguments") as? PrepaidCardResult?
        }
        // Without usable arguments the list keeps the view model's empty initial value.
        if (cards != null) {
            InternalLogger.logger.info(cards.toString())
            viewModel.setCards(cards)
        }
    }

    override fun close() {
        dismiss()
    }

    override fun openAddCard() {
        findNavController().navigate(R.id.prepaidAddFragment)
    }

    override fun openTransfer() {
        // The card is chosen by the first visible item position. Only a PrepaidCardItem there
        // leads to navigation; any other item type does nothing.
        val position = AppUtils.getFirstVisibleItemPosition(recyclerView)
        val item = viewModel.cards.value[position]
        if (item is PrepaidCardItem) {
            // with(AppUtils) brings navigateWithData into scope as an extension. The transfer
            // screen receives the card's current prepaidState value.
            with(AppUtils) {
                findNavController().navigateWithData(R.id.prepaidTransferFragment, item.prepaidState.value)
            }
        }
    }

    /**
     * Read from binding on each access rather than cached.
     */
    private val recyclerView: RecyclerView
        get() = binding.cardsRecycler

    override fun openCharge() {
        val position = AppUtils.getFirstVisibleItemPosition(recyclerView)
        val item = viewModel.cards.value[position]
        if (item is PrepaidCardItem) {
            with(AppUtils) {
                // The charge screen gets a null second argument, the HOME_PREPAID result type and
                // the card's current state.
                findNavController().navigateWithBundle(
                    R.id.prepaidChargeFragment,
                    null,
                    FragmentResultType.HOME_PREPAID,
                    item.prepaidState.value
                )
            }
        }
    }

    override fun openHistory() {
        val position = AppUtils.getFirstVisibleItemPosition(recyclerView)
        val item = viewModel.cards.value[position]
        if (item is PrepaidCardItem) {
            with(AppUtils) {
                // The history screen needs only the card's memberCardSeq.
                findNavController().navigateWithBundle(
                    R.id.prepaidHistoryFragment,
                    item.prepaidState.value.memberCardSeq
                )
            }
        }
    }
}
