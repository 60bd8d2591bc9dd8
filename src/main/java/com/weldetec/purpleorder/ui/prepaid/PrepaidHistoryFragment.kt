/*
 * Shows the prepaid history for the code passed in the arguments and turns error events into
 * cancel popups. Only events whose move type is PREPAID_CANCEL and whose payload is a RecordDetail
 * lead to a popup. The popup type depends on the record type and, for buys, on the card nickname.
 * The popup is shown through the view model's navigator with a PrepaidHistoryLambda bound to the
 * view model and that record, plus the nickname, or an empty string when there is none.
 */
package com.weldetec.purpleorder.ui.prepaid

import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.RecordDetail
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.RecordType
import app.databinding.PrepaidHistoryBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.prepaid.PrepaidHistoryLambda
import app.prepaid.PrepaidHistoryView

@AndroidEntryPoint
class PrepaidHistoryFragment :
    Hilt_PrepaidHistoryFragment<PrepaidHistoryBinding, PrepaidHistoryViewModel>(PrepaidHistoryBinding::inflate),
    PrepaidHistoryView {

    override val viewModel by viewModels<PrepaidHistoryViewModel>()

    override fun initViews() {
        viewModel.setNavigator(this)
        // The screen title is pushed through toastMessages, the same field the finish screen uses
        // for its heading text.
        viewModel.toastMessages.value = context?.getString(R.string.prepaid_history_title)

        arguments?.let { bundle ->
            if (bundle.containsKey("code")) {
                // If the code is missing or null, the let block returns early and no history load
                // starts.
                viewModel.loadHistory(bundle.getString("code") ?: return@let)
            }
        }
    }

    override fun initObservers() {
        viewModel.errorEvents.observe(this) { event ->
            when (AppUtils.getActionMoveType(event)) {
                MoveType.PREPAID_CANCEL -> {
                    (AppUtils.getSerializablePayload(event) as? RecordDetail)
                        ?.let {
                            // Only BUY records choose between the two buy-cancel popups; every
                            // other record type gets the charge-cancel popup.
                            val type = when (RecordType.toType(it.recordType)) {
                                RecordType.BUY -> {
                                    val card = viewModel.card.value
                                    val cardName = card?.nickName

                                    // Both the card and its nickname must be non-null, and the
                                    // nickname must contain the fixed substring. A null card or
                                    // nickname therefore always falls back to PREPAID_BUY_CANCEL.
                                    val isAurora = card != null &&
                                            cardName != null &&
                                            cardName.contains("\uc624\ub85c\ub77c \uba64\ubc84\uc2a4")
                                    if (isAurora)
                                        PopupType.PREPAID_BUY_AURORA_CANCEL
                                    else
                                        PopupType.PREPAID_BUY_CANCEL
                                }

                                else -> {
                                    // Every non-BUY record type, including any that
                                    // RecordType.toType maps to something else, gets the
                                    // charge-cancel popup.
                                    PopupType.PREPAID_CHARGE_CANCEL
                                }
                            }

                            (viewModel.getNavigator() as PrepaidHistoryView?)?.showPopupWithActionAndMessages(
                                type,
                                PrepaidHistoryLambda(viewModel, it),
                                viewModel.card.value?.nickName ?: ""
                            )
                        }
                }

                else -> {}
            }
        }
    }

    override fun refreshViews() {}

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
