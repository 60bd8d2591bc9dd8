/*
 * Accepts a picker day only when, with its time of day dropped through the given format, it lies
 * within the inclusive start and end millisecond bounds. Only the two bounds are written to a
 * parcel.
 */
package com.weldetec.purpleorder.ui.popup.common

import android.os.Parcel
import com.google.android.material.datepicker.CalendarConstraints
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal class DateRangeValidator(
    private val startMillis: Long,
    private val endMillis: Long,
    private val format: SimpleDateFormat
) : CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean {
        val calendar = Calendar.getInstance()
        // Round-trip through the format to drop the time of day before comparing
        calendar.timeInMillis = format.parse(format.format(Date(date)))?.time ?: 0L
        // If the string cannot be parsed back, the day becomes 0 and is judged against the bounds
        // like any other value.
        return calendar.timeInMillis in startMillis..endMillis
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startMillis)
        dest.writeLong(endMillis)
    }
}
