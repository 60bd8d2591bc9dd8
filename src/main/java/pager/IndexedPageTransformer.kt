package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Page transformer chosen by index: 1 shrinks the pages beside the current one to 90%, so they
 * read as neighbours; any other index leaves pages as laid out.
 */
class IndexedPageTransformer(private val index: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (index == 1) {
            val scale = 1f - 0.1f * abs(position).coerceAtMost(1f)
            page.scaleX = scale
            page.scaleY = scale
        }
    }
}
