package com.weldetec.purpleorder.history

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.members.logIn
import com.weldetec.purpleorder.members.startAtHome

/** From the start, logged in as the seed member. */
fun startLoggedIn() {
    startAtHome()
    logIn()
    AppHarness.settle { "홍길동" in AppHarness.texts(it) }
}

fun tab(id: Int) {
    (findView(AppHarness.current().window.decorView) { it is BottomNavigationView } as BottomNavigationView).selectedItemId = id
    AppHarness.settle(3000)
}

/** Taps the visible view that a reader announces as [description] (an icon with no text). */
fun clickDescribed(description: String) {
    AppHarness.windows().asReversed().firstNotNullOf { w -> findView(w) { it.contentDescription?.toString() == description } }.performClick()
    AppHarness.settle(3000)
}

/** Picks [entry] in the front window's drop-down. */
fun choose(entry: String) {
    val spinner = AppHarness.windows().asReversed().firstNotNullOf { w -> findView(w) { it is Spinner } } as Spinner
    spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == entry })
    AppHarness.settle(3000)
}

/** Taps [day] in the calendar that the front window shows, then its OK. */
fun pickDay(day: java.time.LocalDate) {
    val grid = AppHarness.windows().asReversed().firstNotNullOf { w -> findView(w) { it.javaClass.simpleName == "MaterialCalendarGridView" } } as android.widget.GridView
    val at = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == day.toEpochDay() * 86_400_000 }
    grid.performItemClick(grid.getChildAt(at - grid.firstVisiblePosition), at, 0)
    AppHarness.click("OK")
    AppHarness.settle(2000)
}

fun findView(v: View, test: (View) -> Boolean): View? = if (v.visibility != View.VISIBLE) null else if (test(v)) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findView(g.getChildAt(it), test) } }
