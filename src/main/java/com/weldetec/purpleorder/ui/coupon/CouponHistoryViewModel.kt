/*
 * Loads coupon usage history between a start date and today, and exposes it as LiveData together
 * with the sort option labels. The sort labels are posted once at construction. History is fetched
 * only when loadHistory is called, using whatever startDate holds at that moment.
 */
package com.weldetec.purpleorder.ui.coupon

import app.coupon.actions.CouponHistoryView
import app.touch.ListItem
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.type.RecentSortType
import app.common.AppUtils
import app.common.AppUtils.convertBrToNewline
import app.common.AppUtils.handleResultWithToast
import app.common.MutableInitialLiveData
import app.item.CouponHistoryItem
import kotlinx.coroutines.launch
import app.network.NetworkServiceImpl
import java.text.SimpleDateFormat
import java.util.Calendar

class CouponHistoryViewModel(
    val repository: NetworkServiceImpl
) : BaseViewModel<CouponHistoryView>() {

    /**
     * Defaults to the offset date of the first sort option, and callers may overwrite it before
     * calling loadHistory.
     */
    var startDate: String = AppUtils.getMonthOffsetDate(RecentSortType.RECENT_1.recent)
    @JvmField val sortNames = MutableInitialLiveData<List<String>>(listOf())
    val historyItems = MutableInitialLiveData<List<ListItem>>(listOf())

    init {
        val sortNames = RecentSortType.entries.map { recentSortType ->
            recentSortType.typeName
        }
        this.sortNames.postValue(sortNames)
    }

    fun loadHistory() {
        // The end date is today in the default time zone, written as an eight-digit year-month-day
        // string.
        val endDate = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time).toString()
        AppUtils.startLoading(viewModelScope, this)
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            val result = repository.getCouponRecord(startDate, endDate).handleResultWithToast(this@CouponHistoryViewModel)
            // A null result leaves historyItems holding its previous list.
            if (result != null) {
                historyItems.postValue(
                    result.couponList.map { coupon ->
                        coupon.apply {
                            // This rewrites the name on the received coupon object itself before
                            // it is wrapped.
                            couponName = couponName.convertBrToNewline()
                        }.run {
                            CouponHistoryItem(this, errorEvents)
                        }
                    }
                )
            }
        }
    }

}
