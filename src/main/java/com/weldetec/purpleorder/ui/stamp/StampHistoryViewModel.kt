/*
 * Fetches the stamp history for the range from sortType to today and exposes it as LiveData lists
 * for the fragment. loadData builds one card item for each stamp returned, and the stamp's maximum
 * count picks the item class. It fills recordItems from the card at selectedIndex. Every card item
 * is handed errorEvents, the stream the fragment watches for Stamp payloads. sortNames is filled
 * once, at construction, with the names of all RecentSortType entries.
 */
package com.weldetec.purpleorder.ui.stamp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.item.PurpleStampItem
import app.item.PurpleStoreStampItem
import app.item.StampHistoryItem
import app.network.PurpleOrderApi
import app.session.AppState
import app.stamp.StampHistoryRefreshHandler
import app.touch.ListItem
import com.weldetec.purpleorder.data.remote.response.Stamp
import com.weldetec.purpleorder.data.type.RecentSortType
import kotlinx.coroutines.launch
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class StampHistoryViewModel @Inject constructor(
    private val user: AppState,
    private val network: PurpleOrderApi
) : BaseViewModel<StampHistoryRefreshHandler>() {

    /**
     * Start of the requested range; RECENT_1 until the period picker sets another offset.
     */
    @JvmField
    var sortType = AppUtils.getMonthOffsetDate(RecentSortType.RECENT_1.recent)

    @JvmField
    val selectedIndex = MutableLiveData(0)
    @JvmField
    val sortNames = MutableInitialLiveData<List<String>>(listOf())
    @JvmField
    val stampItems = MutableInitialLiveData<List<ListItem>>(listOf())
    /**
     * Nullable because a card's recordList can be null, and then null is posted in place of a
     * list.
     */
    @JvmField
    val recordItems = MutableLiveData<List<ListItem>?>(listOf())

    init {
        sortNames.postValue(RecentSortType.entries.map { it.typeName })
    }

    fun loadData() {
        // Formatted with the device's default locale and time zone.
        val endDate = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)
        AppUtils.setLoadingState(viewModelScope, this)
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            // A null result skips all posting, so the previous lists stay on screen.
            val result = AppUtils.handleResultWithToast(network.getStampHistory(sortType, endDate), this@StampHistoryViewModel)
            result?.let { response ->

                if (response.stampList.isEmpty()) {
                    // No history yet: show an empty 12-stamp purple card
                    stampItems.postValue(listOf<ListItem>() + PurpleStampItem(Stamp(user.getMainResultLiveData().value?.member?.purpleCardNumber!!, "0", "12"), errorEvents, false))
                } else {
                    // A maximum of "12" makes a PurpleStampItem, and any other value, such as
                    // "10", makes a PurpleStoreStampItem. The check compares strings, not numbers.
                    val items = response.stampList.map { stamp ->
                        if (stamp.stampMaxCount == "12") {
                            PurpleStampItem(stamp, errorEvents, false)
                        } else {
                            PurpleStoreStampItem(stamp, errorEvents, false)
                        }
                    }
                    stampItems.postValue(items)

                    // A null index falls back to the first card. When stampList is empty,
                    // recordItems is not updated and keeps its previous value.
                    val records = response.stampList[selectedIndex.value ?: 0].recordList
                    recordItems.postValue(records?.map { StampHistoryItem(it) })
                }
            }
        }
    }
}
