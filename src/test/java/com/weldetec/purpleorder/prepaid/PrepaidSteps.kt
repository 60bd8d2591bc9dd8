package com.weldetec.purpleorder.prepaid

import android.app.Activity
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.members.logIn
import com.weldetec.purpleorder.members.startAtHome

/** From the start, logged in, to the card tab listing the member's cards. */
fun openCardTab(): Activity {
    startAtHome()
    logIn()
    AppHarness.settle { "홍길동" in AppHarness.texts(it) }
    AppHarness.click("Card")
    return AppHarness.settle { "퍼플카드" in AppHarness.texts(it) }
}

/** Settles until the main screen shows [label]. */
fun settleAt(label: String): Activity = AppHarness.settle { AppHarness.destination(it) == label }

/** Settles until the screen shows each of [words]. */
fun settleShowing(vararg words: String): Activity = AppHarness.settle { AppHarness.texts(it).containsAll(words.toList()) }

/** Taps the visible picture described as [description] in the front window. */
fun tapIcon(description: String) {
    fun find(view: android.view.View): android.view.View? =
        if (view.visibility != android.view.View.VISIBLE) null
        else if (view.contentDescription?.toString() == description) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    (AppHarness.windows().asReversed().firstNotNullOfOrNull(::find) ?: error("no picture \"$description\"")).performClick()
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}
