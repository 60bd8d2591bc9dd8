/*
 * Loads a prepaid card's history from startDate up to today and exposes the card and its records
 * as LiveData for the view. typeNames lists every RecentSortType name. startDate defaults to the
 * RECENT_1 offset and may be reassigned before each call. loadHistory shows a progress dialog,
 * calls getPrepaidCard in viewModelScope, and fills card and records only when
 * handleResultWithToast returns data.
 */
package com.weldetec.purpleorder.ui.prepaid

import app.touch.ListItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.PurpleOrderApi
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.type.RecentSortType
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.item.PrepaidHistoryItem
import kotlinx.coroutines.launch
import app.prepaid.PrepaidHistoryView
import java.text.SimpleDateFormat
import java.util.Calendar

// 선불카드 내역 조회 ViewModel
class PrepaidHistoryViewModel(val network: PurpleOrderApi): BaseViewModel<PrepaidHistoryView>() {
    /**
     * Filled in init with each RecentSortType entry's typeName, in entry order.
     */
    val typeNames = MutableInitialLiveData(listOf<String>())
    @JvmField val card = MutableLiveData<PrepaidCard>()
    @JvmField val records = MutableLiveData<List<ListItem>>(listOf())
    /**
     * Public and mutable; loadHistory reads it on every call, so a change affects only later
     * loads.
     */
    @JvmField var startDate: String = AppUtils.getMonthOffsetDate(RecentSortType.RECENT_1.recent)

    init {
        typeNames.setValue(RecentSortType.entries.map { it.typeName })
    }

    fun loadHistory(code: String) {
        // Computed on each call, so a load always ends at the current day in yyyyMMdd form.
        val endDate = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)

        val scope = viewModelScope
        AppUtils.showProgressDialog(scope, this)
        // Exceptions thrown by the request go to NetworkExceptionHandler instead of crashing the
        // scope.
        scope.launch(NetworkExceptionHandler(this, false)) {
            val result = network.getPrepaidCard(
                code = code,
                start = startDate,
                end = endDate
            )
            (AppUtils.handleResultWithToast(result, this@PrepaidHistoryViewModel))?.let { data ->
                card.setValue(data)
                // A null recordList sets records to null rather than an empty list; each record is
                // wrapped with the shared errorEvents.
                records.setValue(data.recordList?.map { PrepaidHistoryItem(it, errorEvents) })
            }
        }
    }
}
