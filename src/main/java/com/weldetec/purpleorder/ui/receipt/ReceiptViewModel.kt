/*
 * Holds the receipt search state (start date, end date and search type) and the resulting list
 * items as live data. loadHistory reads these values inside a coroutine and requests an
 * order-history page. When a result comes back, it replaces receiptItems with one ReceiptItem per
 * order. Each item is given errorEvents, the same live data ReceiptFragment observes for
 * order-detail moves.
 */
package com.weldetec.purpleorder.ui.receipt

import app.touch.ListItem
import androidx.lifecycle.viewModelScope
import app.network.PurpleOrderApi
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.response.OrderHistoryResult
import com.weldetec.purpleorder.data.type.ReceiptSearchType
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.item.ReceiptItem
import kotlinx.coroutines.launch
import logging.InternalLogger
import receipt.ReceiptFragmentHost

class ReceiptViewModel(val network: PurpleOrderApi) :
    BaseViewModel<ReceiptFragmentHost>() {

    /**
     * The start defaults to getMonthOffsetDate(-1) and the end to getMonthOffsetDate(0). Both are
     * kept as strings and sent unchanged to getOrderHistoryPage.
     */
    @JvmField val startDate: MutableInitialLiveData<String> = MutableInitialLiveData(AppUtils.getMonthOffsetDate(-1))
    @JvmField val endDate: MutableInitialLiveData<String> = MutableInitialLiveData(AppUtils.getMonthOffsetDate(0))
	@JvmField val receiptItems: MutableInitialLiveData<List<ListItem>> = MutableInitialLiveData(emptyList())
    /**
     * Its code is the third request argument, and the default is ORDER.
     */
    @JvmField val searchType: MutableInitialLiveData<ReceiptSearchType> = MutableInitialLiveData(ReceiptSearchType.ORDER)

    fun loadHistory() {
        val scope = viewModelScope
        AppUtils.prepareRequest(scope, this)
        scope.launch(NetworkExceptionHandler(this, false)) {
			// The dates are read inside the launched block, not when loadHistory is called.
			val start = startDate.value
			val end = endDate.value
			InternalLogger.debug("start: $start, end: $end")
			// The result is cast to OrderHistoryResult?. When it is null, nothing below runs and
			// receiptItems keeps its old value.
			val code = searchType.value.code
            (AppUtils.handleResultWithToast(
                network.getOrderHistoryPage(start, end, code),
                this@ReceiptViewModel
            ) as OrderHistoryResult?)?.let { orderHistoryResult ->
				receiptItems.value =
					ArrayList<ListItem>().apply {
						// A fresh list replaces the old value, so observers get a new list. An
						// empty orderList yields an empty list.
						orderHistoryResult.orderList.forEach { orderHistory ->
							add(ReceiptItem(orderHistory, errorEvents))
						}
					}
            }
        }
    }

}
