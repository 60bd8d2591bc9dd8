package com.weldetec.purpleorder

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream

/**
 * Plays the host's part, as Android does: the launcher intent of the manifest starts the first
 * activity, each activity that one starts is started in turn, and the main looper runs while the
 * app's background calls to the stand-in server come back.
 */
object AppHarness {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Starts the app from its MAIN/LAUNCHER activity and follows it until the screen settles. */
    fun launch(settleMillis: Long = 6000): Activity {
        controllers.clear()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no launcher activity in the manifest")
        start(intent)
        return settle(settleMillis)
    }

    /** Runs the main looper, starting what the app starts, until nothing changes for a while. */
    fun settle(millis: Long = 3000): Activity {
        val end = System.currentTimeMillis() + millis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = controllers.asReversed().firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
            if (next != null) {
                start(next)
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > 1500) {
                break
            }
            Thread.sleep(50)
        }
        return current()
    }

    fun current(): Activity = controllers.last { !it.get().isFinishing }.get()

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controllers += Robolectric.buildActivity(cls, intent).setup()
    }

    /** The windows on screen: the activity, then its dialogs (dialog fragments and others). */
    fun windows(activity: Activity = current()): List<View> {
        val views = mutableListOf(activity.window.decorView)
        if (activity is FragmentActivity) collectDialogs(activity.supportFragmentManager, views)
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.window?.decorView
            ?.let { if (it !in views) views += it }
        return views
    }

    private fun collectDialogs(manager: FragmentManager, into: MutableList<View>) {
        for (fragment in manager.fragments) {
            if (fragment is DialogFragment) fragment.dialog?.takeIf(Dialog::isShowing)?.window?.decorView?.let(into::add)
            if (fragment.isAdded) collectDialogs(fragment.childFragmentManager, into)
        }
    }

    /** The texts a person sees, window by window. */
    fun texts(activity: Activity = current()): List<String> =
        windows(activity).flatMap { visibleTexts(it) }

    private fun visibleTexts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf(String::isNotEmpty)
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    /** Draws each window into one PNG (needs Robolectric's native graphics). */
    fun screenshot(file: File, activity: Activity = current()) {
        val views = windows(activity).filter { it.width > 0 && it.height > 0 }
        if (views.isEmpty()) return
        val bitmap = Bitmap.createBitmap(views.maxOf { it.width }, views.maxOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        views.forEach { it.draw(canvas) }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
