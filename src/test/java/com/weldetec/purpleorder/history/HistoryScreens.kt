package com.weldetec.purpleorder.history

import android.view.View
import android.widget.GridView
import com.weldetec.purpleorder.AppHarness

/** Taps [day] in the calendar that the front window shows (turning to the next month while it is not shown), then its OK. */
fun pickDay(day: java.time.LocalDate) {
    fun cell(): View? = AppHarness.inWindows { it.javaClass.simpleName == "MaterialCalendarGridView" }
        .map { it as GridView }.firstNotNullOfOrNull { grid ->
            (0 until grid.adapter.count).firstOrNull { grid.adapter.getItem(it) == day.toEpochDay() * 86_400_000 }
                ?.let { grid.getChildAt(it - grid.firstVisiblePosition) }?.takeIf { AppHarness.unseen(it) == null }
        }
    repeat(2) { if (cell() == null) AppHarness.tapIcon("Change to next month") }
    AppHarness.tapInList(cell() ?: error("no $day in the calendar"), day.toString())
    AppHarness.click("OK")
    AppHarness.settle(2000)
}
