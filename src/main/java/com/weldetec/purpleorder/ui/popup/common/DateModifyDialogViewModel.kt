package com.weldetec.purpleorder.ui.popup.common

import androidx.lifecycle.MutableLiveData
import app.common.MutableInitialLiveData
import com.weldetec.purpleorder.data.type.TakeTimeType
import navigator.DateModifyNavigator
import ui.base.NavigatorViewModel

class DateModifyDialogViewModel : NavigatorViewModel<DateModifyNavigator>() {

    @JvmField val date = MutableLiveData<String>()
    @JvmField val takeTimeType = MutableInitialLiveData<TakeTimeType>(TakeTimeType.NONE)
    @JvmField val takeHour = MutableInitialLiveData<Int>(0)
    @JvmField val timeOptions = MutableInitialLiveData(TakeTimeType.NONE.toList())

    fun setDateAndType(
        date: String?,
        type: String?
    ) {
        date?.let {
            this.date.postValue(it)
        }
        type?.let {
            takeTimeType.postValue(TakeTimeType.toType(it))
            // No time chosen yet (NONE) starts the list at its first time.
            takeHour.value = maxOf(0,
                timeOptions.value.indexOf(
                    TakeTimeType.toType(it).value
                )
            )
        }
    }

    fun updateTakeTimeList(
        startTime: String,
        endTime: String
    ) {
        val list = TakeTimeType.toReserveList(startTime, endTime).map {
            it.value
        }
        // Set at once: setDateAndType, called next, finds the pickup time's position in this list.
        timeOptions.value = list
    }

}
