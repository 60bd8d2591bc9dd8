package com.weldetec.purpleorder.ui.popup.common

import androidx.lifecycle.MutableLiveData
import app.common.MutableInitialLiveData
import com.weldetec.purpleorder.data.type.TakeTimeType
import navigator.DateModifyNavigator
import ui.base.NavigatorViewModel

class DateModifyDialogViewModel : NavigatorViewModel<DateModifyNavigator>() {

    val selectedDate = MutableLiveData<String>()
    @JvmField val takeTimeType = MutableInitialLiveData<TakeTimeType>(TakeTimeType.NONE)
    val takeTimeIndex = MutableInitialLiveData<Int>(0)
    val takeTimeList = MutableInitialLiveData(TakeTimeType.NONE.toList())

    fun setDateAndType(
        date: String?,
        type: String?
    ) {
        date?.let {
            selectedDate.postValue(it)
        }
        type?.let {
            takeTimeType.postValue(TakeTimeType.toType(it))
            takeTimeIndex.postValue(
                takeTimeList.value.indexOf(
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
        takeTimeList.postValue(list)
    }

}
