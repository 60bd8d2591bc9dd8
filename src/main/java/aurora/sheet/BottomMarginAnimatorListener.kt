/*
 * Copies each integer animated value into the shared params' bottom margin and reassigns them to
 * the layout so it lays out again; a non-Int animated value fails the cast.
 */
package aurora.sheet

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.LinearLayout

internal class BottomMarginAnimatorListener(
    private val params: ViewGroup.MarginLayoutParams,
    private val videoLayout: LinearLayout,
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        params.bottomMargin = animator.animatedValue as Int
        videoLayout.layoutParams = params
    }
}
