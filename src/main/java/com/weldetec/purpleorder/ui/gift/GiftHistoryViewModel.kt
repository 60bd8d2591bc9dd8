package com.weldetec.purpleorder.ui.gift

import androidx.lifecycle.viewModelScope
import ui.base.BaseNavigator
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.type.RecentSortType
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.item.GiftItem
import kotlinx.coroutines.launch
import app.network.NetworkServiceImpl
import app.touch.ListItem
import java.text.SimpleDateFormat
import java.util.Calendar

class GiftHistoryViewModel(
    private val repository: NetworkServiceImpl
) : BaseViewModel<BaseNavigator>() {

    @JvmField val sortTypeNames = MutableInitialLiveData<List<String>>(listOf())

    @JvmField val giftList = MutableInitialLiveData<List<ListItem>>(listOf())

    /**
     * Computed once when the view model is created; loadData reuses it on every call, while
     * endDate is recomputed each time.
     */
    @JvmField var startDate = AppUtils.getMonthOffsetDate(RecentSortType.RECENT_1.recent)

    init {
        // Names follow the enum's declaration order.
        sortTypeNames.value = RecentSortType.entries.map { it.typeName }
    }

    fun loadData() {
        // Today in the yyyyMMdd form: eight digits, year first, then month and day padded to two
        // digits each.
        val endDate = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)
        val viewModelScope = viewModelScope
        AppUtils.setLoadingState(viewModelScope, this)

        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            val result = repository.getGift(startDate, endDate)
            // When this yields null, giftList keeps its previous value instead of being cleared.
            AppUtils.handleResultWithToast(result, this@GiftHistoryViewModel)?.let { giftResult ->
                giftList.value = giftResult.giftList.map { gift ->
                    GiftItem(gift, errorEvents)
                }
            }
        }
    }
}
