/*
 * Keeps a receipt date range as two yyyyMMdd strings in the view model and opens a material date
 * picker for either end. Arguments can preset both strings. Each picker is limited by the other
 * end: the start can be no later than the chosen end, and the end no earlier than the chosen
 * start, all within the past year up to today. Confirming passes both strings to
 * onDateRangeSelected and dismisses the dialog.
 */
package com.weldetec.purpleorder.ui.popup.common

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import app.databinding.ReceiptDateDialogBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import navigator.DateDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

@AndroidEntryPoint
class ReceiptDateDialog : Hilt_ReceiptDateDialog<ReceiptDateDialogBinding, ReceiptDateDialogViewModel>(ReceiptDateDialogBindingInflater),
    DateDialogFragment {
    companion object {
        val DEFAULT_FLAG: Int = 0
    }

    override val viewModel: ReceiptDateDialogViewModel by viewModels()

    /**
     * Called with the start string first and the end string second, both as yyyyMMdd.
     */
    var onDateRangeSelected: ((String, String) -> Unit)? = null

    override fun onConfirm() {
        // Both dates must be set before confirming, because the values are read with !! and a null
        // one throws.
        onDateRangeSelected?.invoke(viewModel.startDate.value!!, viewModel.endDate.value!!)
        dismissDialog()
    }

    override fun initViews() { }

    override fun setupListeners() {
        viewModel.setNavigator(this)

        // Both keys must be present for the range to be preset; if either is missing, neither
        // value is applied.
        val startDate = arguments?.getString("dialog_start_date")
        val endDate = arguments?.getString("dialog_end_date")
        if (startDate != null && endDate != null) {
            viewModel.startDate.value = startDate
            viewModel.endDate.value = endDate
        }
    }

    override fun onCancel() {
        this@ReceiptDateDialog.dismissAllowingStateLoss()
    }

    @SuppressLint("SimpleDateFormat")
    override fun showDatePicker(isStart: Boolean) {
        val sdf = SimpleDateFormat("yyyyMMdd")
        // Selectable range: from one year ago (or the chosen start date) up to today (or the chosen end date)
        val startLimit = if (isStart) {
            Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
        } else {
            // If no start has been chosen yet, the lower limit falls back to one year ago.
            viewModel.startDate.value?.let { sdf.parse(it)?.time } ?: Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
        }

        val endLimit = if (isStart) {
            viewModel.endDate.value?.let { sdf.parse(it)?.time } ?: Calendar.getInstance().timeInMillis
        } else {
            Calendar.getInstance().timeInMillis
        }

        // The validator drops the time of day but the limits keep it. So today's midnight is below
        // the current time and today stays selectable. The day exactly one year back lands at
        // midnight, before the limit taken at the current time, so it is excluded.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateRangeValidator(startLimit, endLimit, sdf))
            .build()

        val dateOfMonthPicker = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.DatePickerDialog)
            .setCalendarConstraints(constraintsBuilder)
            .build()
        // The picker reports the chosen day as a UTC millisecond value, so the fields are read in
        // UTC. For example, month index 2 becomes 3 and is padded to "03", and day 7 is padded to
        // "07", producing the year followed by "0307".
        dateOfMonthPicker.addOnPositiveButtonClickListener { selectedDate ->
            val resultDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            resultDate.timeInMillis = selectedDate
            val month = resultDate.get(Calendar.MONTH) + 1
            val day = resultDate.get(Calendar.DAY_OF_MONTH)
            val monthStr = if (month < 10) "0$month" else month
            val dayStr = if (day < 10) "0$day" else day
            val receiptDateString = "" + resultDate.get(Calendar.YEAR) + monthStr + dayStr

            if (isStart) {
                viewModel.startDate.value = receiptDateString
            } else {
                viewModel.endDate.value = receiptDateString
            }
        }
        // The tag differs for each end, "date_pickertrue" or "date_pickerfalse", so the two
        // pickers do not share a fragment tag.
        dateOfMonthPicker.show(parentFragmentManager, "date_picker$isStart")
    }
}
