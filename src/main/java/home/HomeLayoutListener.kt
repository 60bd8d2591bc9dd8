package home

import com.google.android.material.appbar.AppBarLayout
import com.weldetec.purpleorder.ui.main.home.HomeFragment

/**
 * Follows the home app bar: pull-to-refresh is allowed only while the app bar is fully expanded,
 * so a downward scroll of the collapsed content is not taken for a refresh.
 */
class HomeLayoutListener(private val fragment: HomeFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.binding?.refreshLayout?.isEnabled = verticalOffset == 0
    }
}
