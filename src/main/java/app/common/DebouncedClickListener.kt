/*
 * Filters out repeated taps: the final onClick forwards a click to onDebouncedClick only when more
 * than 500 ms of uptime have passed since the previous click.
 */
package app.common

import android.os.SystemClock
import android.view.View
import logging.InternalLogger

abstract class DebouncedClickListener : View.OnClickListener {

    abstract fun onDebouncedClick(v: View?)

    private var lastClickTime: Long = 0

    final override fun onClick(v: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        // This is updated even for suppressed clicks, so taps that keep coming 400 ms apart are
        // all dropped after the first.
        lastClickTime = currentClickTime

        // Clicks within 500 ms of the previous one are treated as duplicates
        if (elapsedTime > 500) {
            onDebouncedClick(v)
        } else {
            InternalLogger.info("중복 클릭")
        }
    }
}
