/*
 * Shows the receipt history screen. On setup it registers itself as the view model's navigator,
 * posts a toast message, labels the toolbar search icon and starts the first history load. It
 * watches the view model's errorEvents for order-detail moves, fetches that order's receipt detail
 * and opens it through navigateToReceiptWeb. showDateDialog hands the current start and end dates
 * to a date-range dialog, whose callback writes the new range back and reloads.
 */
package com.weldetec.purpleorder.ui.receipt

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.OrderHistory
import com.weldetec.purpleorder.data.type.InfoType
import com.weldetec.purpleorder.data.type.MoveType
import app.databinding.ReceiptBinding
import com.weldetec.purpleorder.ui.popup.common.ReceiptDateDialog
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import receipt.ReceiptFragmentHost

@AndroidEntryPoint
class ReceiptFragment : Hilt_ReceiptFragment<ReceiptBinding, ReceiptViewModel>(ReceiptBinding::inflate),
    ReceiptFragmentHost {

    companion object {
        const val defaultCode = 0
    }

    override val viewModel: ReceiptViewModel by viewModels()

    override fun initViews() {
        // This must come before any request. The detail result reaches navigation only through
        // model.navigator, and while that is null the call is skipped.
        viewModel.setNavigator(this)

        viewModel.toastMessages.value = context?.getString(R.string.more_e_receipt)
        // Here the toolbar's search icon picks the period to list, so it is described as that.
        binding.toolbar.searchView.contentDescription = getString(R.string.receipt_period_select)
        // The first load uses the view model's initial startDate and endDate.
        viewModel.loadHistory()

        // An order picked in the list requests its receipt detail
        viewModel.errorEvents.observe(this) { moveEvent ->
            if (AppUtils.getResolvedOrNull(moveEvent) == MoveType.ORDER_DETAIL) {
                (AppUtils.getPayload(moveEvent) as? OrderHistory)?.let { orderHistory ->
                    val model = viewModel
                    // The detail request runs in the view model's scope, so it is tied to the view
                    // model rather than to this fragment's view.
                    val scope = model.viewModelScope
                    // This follows the same prepare-then-launch order that loadHistory uses.
                    AppUtils.prepareRequest(scope, model)
                    // The result is cast to String? and used as the receipt URL. A null result, or
                    // a failure passed to NetworkExceptionHandler, leads to no navigation.
                    scope.launch(NetworkExceptionHandler(model, false)) {
                        (AppUtils.handleResultWithToast(model.network.getReceiptDetail(orderHistory), model) as String?)
                            ?.let { url -> model.navigator?.navigateToReceiptWeb(url) }
                    }
                }
            }
        }
    }

    override fun initObservers() {}

    override fun refreshViews() {}

    override fun showDateDialog() {
        // The current range is read before the dialog is built, so it can be passed in as its
        // arguments.
        val startDateString = viewModel.startDate.value
        val endDateString = viewModel.endDate.value

        val receiptDateDialog = ReceiptDateDialog().apply {
            // Both dates are written before loadHistory runs, so the reload reads the new pair
            // rather than a half-updated range.
            onDateRangeSelected = { start, end ->
                this@ReceiptFragment.viewModel.startDate.value = start
                this@ReceiptFragment.viewModel.endDate.value = end
                this@ReceiptFragment.viewModel.loadHistory()
            }
        }

        val extra = Bundle().apply {
            putString("dialog_start_date", startDateString)
            putString("dialog_end_date", endDateString)
        }
        receiptDateDialog.arguments = extra
        receiptDateDialog.show(parentFragmentManager, "teg")
    }

    override fun navigateToReceiptWeb(url: String) {
		// The URL is handed to the receipt web destination through navigateWithBundleSimple.
		AppUtils.navigateWithBundleSimple(findNavController(), R.id.moveReceiptToReceiptWeb, url)
    }

    override fun navigateToInfo() {
        findNavController().navigate(R.id.moveReceiptToInfo, Bundle().apply {
            // The info destination receives InfoType.RECEIPT as a Serializable under the key
            // "type".
            putSerializable("type", InfoType.RECEIPT)
        })
    }

}
