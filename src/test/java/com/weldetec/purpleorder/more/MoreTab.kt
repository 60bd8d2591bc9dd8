package com.weldetec.purpleorder.more

import androidx.navigation.fragment.NavHostFragment
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.ui.activity.main.MainActivity

/** Back to the more tab, taps its row [label] and tells where the app went. */
fun openFromMore(label: String): String? {
    val nav = (AppHarness.navFragment()?.parentFragment as NavHostFragment).navController
    if (!nav.popBackStack(R.id.moreFragment, false)) (AppHarness.current() as MainActivity).clickNavItem(R.id.moreFragment)
    AppHarness.settle { AppHarness.destination(it) == "fragment_more" }
    AppHarness.tap(label)
    return AppHarness.destination(AppHarness.settle(4000) { AppHarness.destination(it) != "fragment_more" })
}
