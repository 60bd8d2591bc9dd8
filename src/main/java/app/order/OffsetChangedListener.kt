package app.order

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.ui.order.PaymentDetailFragment
import kotlin.math.abs

/**
 * Fades the order summary in the header out as the app bar collapses. Only the alpha changes, so a
 * summary hidden by the screen stays hidden.
 */
class OffsetChangedListener(private val fragment: PaymentDetailFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        if (range > 0) fragment.binding.recyclerHeader.root.findViewById<View>(R.id.header)?.alpha = 1f - abs(verticalOffset).toFloat() / range
    }
}
