package com.weldetec.purpleorder.history

import android.widget.Spinner
import com.weldetec.purpleorder.AppHarness

/** Picks [entry] in the front window's drop-down. */
fun choose(entry: String) {
    val spinner = AppHarness.windows().asReversed().firstNotNullOf { w -> AppHarness.findView(w) { it is Spinner } } as Spinner
    spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == entry })
    AppHarness.settle(3000)
}

/** Taps [day] in the calendar that the front window shows, then its OK. */
fun pickDay(day: java.time.LocalDate) {
    val grid = AppHarness.windows().asReversed().firstNotNullOf { w -> AppHarness.findView(w) { it.javaClass.simpleName == "MaterialCalendarGridView" } } as android.widget.GridView
    val at = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == day.toEpochDay() * 86_400_000 }
    grid.performItemClick(grid.getChildAt(at - grid.firstVisiblePosition), at, 0)
    AppHarness.click("OK")
    AppHarness.settle(2000)
}
