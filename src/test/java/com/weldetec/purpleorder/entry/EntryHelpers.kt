package com.weldetec.purpleorder.entry

import android.app.Activity
import com.weldetec.purpleorder.AppHarness

/**
 * Settles the screen an outside entry (a link, the widget, a notification) opened through the launcher:
 * the fresh main screen's home shows its notice popup over it, closed as a person does.
 */
fun settlePastNotice(until: (Activity) -> Boolean): Activity {
    val screen = AppHarness.settle { AppHarness.isNoticePopup(it) || until(it) }
    if (AppHarness.isNoticePopup(screen)) AppHarness.click("닫기")
    return AppHarness.settle(until = until)
}
