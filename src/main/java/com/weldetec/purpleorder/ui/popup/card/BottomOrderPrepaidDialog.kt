/*
 * Shows a bottom dialog listing prepaid cards for an order and limits how many can be selected.
 * initViews reads the cards and a price from the arguments and has the view model build one
 * PrepaidItem per card. Those items get the view model's errorEvents, which setupListeners
 * observes to react to each PREPAID_SELECT event. The dialog registers itself as the view model's
 * navigator, so the listener methods below are the callbacks the view model can reach.
 */
package com.weldetec.purpleorder.ui.popup.card

import android.os.Build
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PopupType
import app.databinding.PrepaidOrderDialogBinding
import com.weldetec.purpleorder.ui.common.CommonDialog
import app.item.PrepaidItem
import app.common.MoveEvent
import app.common.AppUtils.getMoveType
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import java.math.BigDecimal

@AndroidEntryPoint
class BottomOrderPrepaidDialog : Hilt_BottomOrderPrepaidDialog<PrepaidOrderDialogBinding, BottomOrderPrepaidDialogViewModel>(BindingInflater), PrepaidDialogListener {
    override val viewModel: BottomOrderPrepaidDialogViewModel by viewModels()

    /**
     * Set by the caller and given the chosen cards once the dialog has been dismissed; if it stays
     * null, the selection goes nowhere.
     */
    var onCardsSelected: ((List<PrepaidCard>) -> Unit)? = null

    override fun onCardsSelected(list: List<PrepaidCard>) {
        dismiss()
        onCardsSelected?.invoke(list)
    }

    override fun close() {
        dismiss()
    }

    /**
     * Shows a CommonDialog of the given type through the parent fragment manager rather than this
     * dialog's own, and gives it a dismiss listener that does nothing.
     */
    override fun openPopup(type: PopupType) {
        CommonDialog().apply {
            showPopup(this@BottomOrderPrepaidDialog.parentFragmentManager, type)
            dismissListener = DismissListener()
        }
    }

    override fun setupListeners() {
        with(viewModel) {
            errorEvents.observe(this@BottomOrderPrepaidDialog) {
                InternalLogger.logger.debug("action type : $it")
                when (it.getMoveType()) {
                    MoveType.PREPAID_SELECT -> {
                        // Only PREPAID_SELECT events that carry an PrepaidItem are
                        // handled; anything else is ignored.
                        val item = (it as? MoveEvent.ViewModelEvent)?.viewModel ?: return@observe
                        if (item !is PrepaidItem) return@observe
                        with(item) {
                            // The count includes the tapped card's current state, and every entry
                            // in orderItems must be an PrepaidItem or the cast throws.
                            val selectedCount = orderItems.value.filter { other ->
                                (other as PrepaidItem).selected.value
                            }.size

                            // Example: with two cards already selected, tapping a third gives 3,
                            // which shows the PREPAID_SELECT popup and undoes that tap; counts
                            // above 3 match no branch and change nothing.
                            when (selectedCount) {
                                0 -> input.value = ""
                                // With exactly one selection every item is rewritten: the selected
                                // card's input becomes "1" and all the others are cleared.
                                1 -> orderItems.value.forEach { other ->
                                    (other as? PrepaidItem)?.run {
                                        if (selected.value) {
                                            input.value = selectedCount.toString()
                                        } else {
                                            input.value = ""
                                        }
                                        notifyChange()
                                    }
                                }
                                2 -> {
                                    val selectedItem =
                                        orderItems.value.find { other -> other != item && (other as PrepaidItem).selected.value }
                                            as PrepaidItem
                                    // Deselect when the other selected card's balance already covers the amount
                                    if (amount <= BigDecimal(selectedItem.prepaidHolder.value.cardBalance)) {
                                        selected.value = false
                                    } else {
                                        input.value = selectedCount.toString()
                                    }
                                }
                                3 -> {
                                    navigator?.openPopup(PopupType.PREPAID_SELECT)
                                    selected.value = false
                                }
                            }
                            // Runs after whichever branch applied, and also when the count matched
                            // none.
                            notifyChange()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun initViews() {
        // Must be set for the 3-card branch, which reaches openPopup through navigator.
        viewModel.setNavigator(this)
        @Suppress("DEPRECATION")
        arguments?.apply {
            // API 33 and newer use the typed getSerializable; older versions use the untyped call
            // with a safe cast, which yields null when the value is not a PrepaidCard array.
            val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("dialog.serializable.arguments", Array<PrepaidCard>::class.java)
            } else {
                getSerializable("dialog.serializable.arguments") as? Array<PrepaidCard>
            }
            items?.let {
                arguments?.apply {
                    // Items are built only when both the card array and the "dialog_price" string
                    // are present; otherwise the list stays empty.
                    getString("dialog_price")?.let { price -> viewModel.createItems(price, it.toList()) }
                }
            }
        }
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
