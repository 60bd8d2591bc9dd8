/*
 * Lets the user change a reservation's pickup date and pickup time. setupListeners reads a
 * ReserveDate from the arguments, fills the view model's time options from its reserve start and
 * end times, and then selects the current pickup date and time. This order matters because
 * setDateAndType looks the time up in that option list. showDatePicker opens a Material date
 * picker limited to the reserve date range with holidays disabled, and writes the chosen day back
 * as a yyyyMMdd string. onConfirm hands the date and time type to onDateConfirm and then dismisses
 * the dialog.
 */
package com.weldetec.purpleorder.ui.popup.common

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.viewModels
import app.data.model.ReserveDate
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.TakeTimeType
import app.databinding.DateModifyDialogBinding
import com.weldetec.purpleorder.ui.common.CommonDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import navigator.DateModifyNavigator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@AndroidEntryPoint
class DateModifyModifyDialog :
    Hilt_DateModifyModifyDialog<DateModifyDialogBinding, DateModifyDialogViewModel>(DateModifyDialogBinding::inflate),
    DateModifyNavigator {

    /*================================================
   DialogView Implementation
   ================================================*/

    override val viewModel: DateModifyDialogViewModel by viewModels()

    /**
     * Set only in setupListeners when the arguments hold a ReserveDate; showDatePicker reads it,
     * so opening the picker before that throws.
     */
    private lateinit var reserve: ReserveDate

    override fun initViews() {

    }

    override fun setupListeners() {
        viewModel.setNavigator(this)

        // The typed getSerializable overload is only available from API 33
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("dialog.serializable.arguments", ReserveDate::class.java)
            } else {
                bundle.getSerializable("dialog.serializable.arguments") as? ReserveDate
            }
        }?.let {
            reserve = it
            val startTime = it.reserveStartTime
            val endTime = it.reserveEndTime

            // If either time is missing, timeOptions keeps its current list, which starts as the
            // NONE list.
            if (startTime != null && endTime != null) {
                viewModel.updateTakeTimeList(startTime, endTime)
            }

            // Must run after updateTakeTimeList, since the pickup time's index is taken from the
            // freshly set options.
            viewModel.setDateAndType(it.pickupDate, it.pickupTime)
        }
    }

    /*================================================
   Navigator Implementation
   ================================================*/

    var onDateConfirm: ((String, TakeTimeType) -> Unit)? = null

    override fun onCancel() {
        dismiss()
    }

    override fun onConfirm() {
        // Requires a date to be set, either from the reservation's pickupDate or from a picker
        // selection; the type falls back to its initial NONE.
        onDateConfirm?.invoke(viewModel.date.value!!, viewModel.takeTimeType.value)
        dismissDialog()
    }

    override fun onDateClick() {
        binding.typeSpinner.performClick()
    }

    @SuppressLint("SimpleDateFormat")
    override fun showDatePicker() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()

        // The format has no time fields and uses the default time zone, so each bound is local
        // midnight of its day.
        val startTimestamp = dateFormat.parse(reserve.reserveStartDate)?.time ?: calendar.timeInMillis
        // With no parsed end date, the range runs 30 days past the start.
        val endTimestamp = dateFormat.parse(reserve.reserveEndDate)?.time
            ?: Calendar.getInstance().apply {
                timeInMillis = startTimestamp
                add(Calendar.DATE, 30)
            }.timeInMillis

        val validator = object : RestorableDateValidator() {
            override fun isValid(dateString: Long): Boolean {
                val d = Calendar.getInstance()
                val date = Date(dateString)
                // Formatting and then parsing drops the time of day. For example, the picker's
                // UTC-midnight timestamp shows as 09:00 local time in a UTC+9 zone and becomes
                // 00:00 local here, so it can equal the holiday and bound values.
                d.timeInMillis = dateFormat.parse(dateFormat.format(date))?.time ?: 0
                val target = d.timeInMillis

                // A day that matches any holiday is rejected even when it lies inside the range.
                reserve.holiday?.forEach {
                    val holiday = Calendar.getInstance()
                    holiday.timeInMillis = dateFormat.parse(it)?.time ?: 0
                    if (target == holiday.timeInMillis) return false
                }
                // Both ends are inclusive, and both are local midnights.
                return startTimestamp <= target && target <= endTimestamp
            }

            override fun describeContents(): Int {
                return 0
            }

            // Only the two bounds are written, start first; the CREATOR below reads them back in
            // that order.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(startTimestamp)
                dest.writeLong(endTimestamp)
            }
        }

        // 날짜제약조건
        val constraints = CalendarConstraints.Builder()
            .setStart(startTimestamp)
            .setEnd(endTimestamp)
            .setValidator(validator)
            .build()

        // The constraints also limit which months the picker can page through, from start to end.
        val dateSelector = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.DatePickerDialog)
            .setCalendarConstraints(constraints)
            .build()

        // 달력 날짜를 선택했을때 처리부분
        dateSelector.addOnPositiveButtonClickListener { selectedDate ->
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // The picker reports the chosen day as UTC midnight, so fields read in UTC give that
            // day whatever the device zone is.
            calendar.timeInMillis = selectedDate

            //선택한 날짜 출력
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]

            // The year is followed by a zero-padded month and day, so month index 2 with day 7
            // gives the year followed by "0307".
            viewModel.date.postValue(
                "${calendar[Calendar.YEAR]}" +
                        (if (month < 10) "0$month" else month) +
                        if (day < 10) "0$day" else day
            )
        }
        dateSelector.show(parentFragmentManager, "date_picker")
    }

    override fun onPopupRequested(type: PopupType) {
        CommonDialog().showPopup(parentFragmentManager, type)
    }

    companion object {
        private const val DEFAULT_SPINNER_POSITION = 0
    }

    /**
     * The picker's saved state holds its validator, and reading it back (a restored process) needs a CREATOR, which
     * the anonymous validator above finds here: it comes back as the first and last day it writes (local midnights),
     * each day from the first through the whole last one; the holidays are not written, so they are not kept.
     */
    abstract class RestorableDateValidator : CalendarConstraints.DateValidator {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CalendarConstraints.DateValidator> {
                override fun createFromParcel(source: Parcel): CalendarConstraints.DateValidator {
                    // Start is read before end, in the order writeToParcel wrote them.
                    val start = source.readLong()
                    val end = source.readLong()
                    return CompositeDateValidator.allOf(listOf(DateValidatorPointForward.from(start), DateValidatorPointBackward.before(end + DAY_MILLIS - 1)))
                }

                override fun newArray(size: Int) = arrayOfNulls<CalendarConstraints.DateValidator>(size)
            }

            /**
             * 24 × 60 × 60 × 1000 = 86,400,000 ms; the L suffix makes the product a Long.
             */
            private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
        }
    }
}
