package actions

import com.weldetec.purpleorder.ui.favorites.FavoritesAddFragment

/**
 * Scrolls the category bar of the my-menu add screen to the given x position (posted after a page
 * change so the bar has laid out).
 */
class CategoryScrollAction(private val fragment: FavoritesAddFragment, private val scrollToPos: Int) : Runnable {
    override fun run() {
        fragment.binding.categoryScroll.smoothScrollTo(scrollToPos, 0)
    }
}
