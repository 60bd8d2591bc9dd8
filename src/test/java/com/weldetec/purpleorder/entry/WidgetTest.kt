/*
 * Binds one widget of each size to the home screen, sends one update broadcast and reads each
 * widget's views. Logged out, both show the login prompt, and tapping one opens the login screen
 * through the launcher; after logIn, whose own broadcast refreshes them, both show the member's
 * card number and a barcode drawn as a bitmap. The widget ids 1 and 2 are fixed in WIDGETS, index
 * 0 for the regular size and 1 for the 5x1.
 */
package com.weldetec.purpleorder.entry

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.CoffeeBeanWidget
import com.weldetec.purpleorder.CoffeeBeanWidget5x1
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.members.logIn
import com.weldetec.purpleorder.members.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The home-screen widgets (both sizes), refreshed on ACTION_APPWIDGET_UPDATE: the login prompt, then the member's card. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class WidgetTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun widgetsShowTheLoginPromptThenTheMembersCard() {
        startAtHome()
        placeWidgets()
        // Logged out, each widget shows its tv_not_login view.
        for (id in WIDGETS) assertEquals(View.VISIBLE, widget(id).findViewById<TextView>(R.id.tv_not_login)!!.visibility)

        // Logging in broadcasts the widget update.
        logIn()
        AppHarness.settleAt("fragment_home")
        for (id in WIDGETS) {
            val view = widget(id)
            // After the login refresh each widget shows the seed member's card number and hides
            // the login prompt.
            assertEquals("7000-0000-0000-0001", view.findViewById<TextView>(R.id.iv_barcode_number)!!.text.toString())
            assertEquals(View.GONE, view.findViewById<TextView>(R.id.tv_not_login)!!.visibility)
            assertTrue(view.findViewById<ImageView>(R.id.iv_barcode_large)!!.drawable is BitmapDrawable)
        }
    }

    @Test
    fun loggedOutWidgetTapOpensTheLoginScreen() {
        startAtHome()
        placeWidgets()
        // The first widget's button is clicked while logged out; the login screen must follow.
        widget(WIDGETS[0]).findViewById<View>(R.id.lay_widget_btn)!!.performClick()

        val screen = settlePastNotice { AppHarness.destination(it) == "fragment_login" }
        assertEquals("fragment_login", AppHarness.destination(screen))
    }

    /** The home screen holds one widget of each size and asks for their content, as a launcher does. */
    private fun placeWidgets() {
        val app = AppHarness.application()
        // Each id is bound to its provider first; without a binding getViewFor has no view for
        // that id.
        shadowOf(manager()).bindAppWidgetId(WIDGETS[0], ComponentName(app, CoffeeBeanWidget::class.java))
        shadowOf(manager()).bindAppWidgetId(WIDGETS[1], ComponentName(app, CoffeeBeanWidget5x1::class.java))
        // One update broadcast is sent for both sizes, then the pause lets their update finish
        // before any view is read.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
        AppHarness.settle(2000)
    }

    private fun manager() = AppWidgetManager.getInstance(AppHarness.application())

    /**
     * The !! fails the test at once when a widget has no view yet.
     */
    private fun widget(id: Int): View = shadowOf(manager()).getViewFor(id)!!

    private companion object {
        val WIDGETS = intArrayOf(1, 2)
    }
}
