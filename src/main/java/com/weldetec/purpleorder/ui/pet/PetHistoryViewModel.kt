/*
 * Holds the observable state for a pet stamp history screen and loads it from the network. The
 * init block fills sortTypeNames once from RecentSortType. loadHistory asks for stamps from
 * sortParam up to today, and on success publishes the raw result plus two lists wrapped as list
 * items. Callers can change sortParam before calling loadHistory to pick a different start date.
 */
package com.weldetec.purpleorder.ui.pet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.type.RecentSortType
import app.common.AppUtils
import app.common.AppUtils.handleResultWithToast
import app.common.AppUtils.setLoadingState
import app.common.MutableInitialLiveData
import app.pet.flow.PetNavigator
import app.item.MainPetIconItem
import app.item.PetHistoryItem
import kotlinx.coroutines.launch
import logging.InternalLogger
import app.touch.ListItem
import app.network.PurpleOrderApi
import java.text.SimpleDateFormat
import java.util.Calendar

class PetHistoryViewModel(val network: PurpleOrderApi) : BaseViewModel<PetNavigator>() {

    // Fields, as the Java binding reads them.
    @JvmField val stampResult = MutableLiveData<PetStampResult>()
    @JvmField val petList = MutableInitialLiveData<List<ListItem>>(emptyList())
    @JvmField val isLoading = MutableInitialLiveData(false)
    @JvmField val sortTypeNames = MutableInitialLiveData<List<String>>(emptyList())
    @JvmField val recordList = MutableInitialLiveData<List<ListItem>>(emptyList())

    /**
     * The start of the requested range, read fresh on every loadHistory call. It begins as the
     * AppUtils.getMonthOffsetDate value for RECENT_1.
     */
    @JvmField
    var sortParam: String = AppUtils.getMonthOffsetDate(RecentSortType.RECENT_1.recent)

    init {
        // One name per enum entry, in declaration order, so index i here matches
        // RecentSortType.entries[i].
        sortTypeNames.value = RecentSortType.entries.map { it.typeName }
    }

    fun loadHistory() {
        val current = Calendar.getInstance().time
        // Today's local date as an eight-digit year-month-day string, sent as the inclusive end of
        // the range.
        val endDate = SimpleDateFormat("yyyyMMdd").format(current)

        viewModelScope.setLoadingState(this)
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {

            // A null from handleResultWithToast ends the coroutine early, so every LiveData keeps
            // its previous value.
            val result = network.getPetStampHistory(
                start = sortParam, end = endDate
            ).handleResultWithToast(this@PetHistoryViewModel) ?: return@launch
            InternalLogger.debug("Pet history >>> $result")
            stampResult.value = result
            // Each response entry maps to exactly one item, so list sizes and order match the
            // response.
            petList.value = result.petList.map { MainPetIconItem(it) }
            recordList.value = result.recordList.map { PetHistoryItem(it) }
        }
    }
}
