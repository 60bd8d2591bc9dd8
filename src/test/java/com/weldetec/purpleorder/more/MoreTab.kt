package com.weldetec.purpleorder.more

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R

private val tabs = setOf("fragment_home", "fragment_card", "fragment_order", "fragment_gift", "fragment_more")

/** Back to the more tab as a person goes (back until the bottom bar shows, then its 더보기), taps its row [label] and tells where the app went. */
fun openFromMore(label: String): String? {
    repeat(6) { if (AppHarness.destination() !in tabs) AppHarness.back().also { AppHarness.settle() } }
    if (AppHarness.destination() != "fragment_more") AppHarness.tab(R.id.moreFragment)
    AppHarness.settleAt("fragment_more")
    AppHarness.tap(label)
    return AppHarness.destination(AppHarness.settle(4000) { AppHarness.destination(it) != "fragment_more" })
}
