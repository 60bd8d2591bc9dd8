package app.order

import android.view.ViewTreeObserver
import com.weldetec.purpleorder.ui.order.PurpleOrderFragment
import kotlin.jvm.internal.Ref

// Runs once after layout, then moves the pager to the target page without animation.
class ScrollToPositionListener(
    val fragment: PurpleOrderFragment,
    val scrollTarget: Ref.IntRef
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val binding = fragment.binding
        // The listener removes itself first, so later layouts do not move the pager back to the
        // target page.
        binding!!.pager.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        fragment.binding!!.pager
            .setCurrentItem(scrollTarget.element, false)
    }
}
