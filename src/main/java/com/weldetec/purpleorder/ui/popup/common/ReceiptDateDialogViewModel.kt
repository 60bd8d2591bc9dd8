/*
 * Holds the start and end date strings that ReceiptDateDialog presets, fills from its pickers and
 * reads on confirm. It can also reset both to a recent window.
 */
package com.weldetec.purpleorder.ui.popup.common

import androidx.lifecycle.MutableLiveData
import ui.base.NavigatorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import navigator.DateDialogFragment
import app.common.AppUtils
import javax.inject.Inject

@HiltViewModel
class ReceiptDateDialogViewModel @Inject constructor() : NavigatorViewModel<DateDialogFragment>() {
    val startDate: MutableLiveData<String> = MutableLiveData()
    @JvmField val endDate: MutableLiveData<String> = MutableLiveData()

    fun setRecentDays(days: Int) {
        // The count is negated so a positive value moves the start back, while the end uses offset
        // 0.
        startDate.value = AppUtils.getMonthOffsetDate((0 - days))
        endDate.value = AppUtils.getMonthOffsetDate(0)
    }
}
