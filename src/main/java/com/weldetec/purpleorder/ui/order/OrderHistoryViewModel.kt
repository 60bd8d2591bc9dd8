/*
 * Holds the order-history screen state: the list of sort-range names, built once from every
 * RecentSortType entry, the start date sortMonth, and the list items the screen shows. loadHistory
 * queries orders from sortMonth to today and replaces recentItems with one OrderHistoryItem per
 * returned order.
 */
package com.weldetec.purpleorder.ui.order

import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.BaseNavigator
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.type.RecentSortType
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.item.OrderHistoryItem
import kotlinx.coroutines.launch
import app.touch.ListItem
import app.network.PurpleOrderApi
import java.text.SimpleDateFormat
import java.util.Calendar

class OrderHistoryViewModel(
    val network: PurpleOrderApi
) : BaseViewModel<BaseNavigator>() {

    /**
     * 최근 주문 내역 정렬 조건 라이브 데이터
     */
    val sortTypes: MutableInitialLiveData<List<String>> = MutableInitialLiveData(emptyList())

    /**
     * 최근 주문 아이템 리스트
     */
    @JvmField val recentItems: MutableInitialLiveData<List<ListItem>> = MutableInitialLiveData(emptyList())
    // The range names under the name the history binding reads for its drop-down.
    @JvmField val historyItems = sortTypes

    /**
     * Start of the query window, from RECENT_1's offset; it is a public var, so outside code can
     * widen the range before calling loadHistory.
     */
    @JvmField var sortMonth = AppUtils.getMonthOffsetDate(RecentSortType.RECENT_1.recent)

    init {
        sortTypes.setValue(
            RecentSortType.entries.map { it.typeName }
        )
    }

    fun loadHistory() {
        // The end of the window is today, as an eight-digit year-month-day string.
        val endDate = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)
        val scope = viewModelScope
        AppUtils.setLoadingState(scope, this)
        // Network failures go to NetworkExceptionHandler instead of crashing the coroutine.
        scope.launch(NetworkExceptionHandler(this, false)) {
            val result = AppUtils.handleResultWithToast(network.getOrder(sortMonth, endDate), this@OrderHistoryViewModel)
            // On a null result, recentItems keeps its previous list.
            result?.run {
                // Each item gets errorEvents, so taps on an item are sent back through this view
                // model's event stream.
                val items = orderList.map { OrderHistoryItem(it, errorEvents) }
                recentItems.setValue(items)
            }
        }
    }
}
