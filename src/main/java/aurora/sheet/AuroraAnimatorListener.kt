package aurora.sheet

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import tc.f_2

// type 0: top margin of the video layout; otherwise: app bar drawable update
internal class AuroraAnimatorListener(
    private val type: Int,
    private val first: Any,
    private val second: Any,
): ValueAnimator.AnimatorUpdateListener {
    /**
     * For type 0, first and second must be MarginLayoutParams and LinearLayout and the animator an
     * ofInt; otherwise AppBarLayout, f_2 and a float animator, or the casts throw.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val params = first as ViewGroup.MarginLayoutParams
                val videoLayout = second as LinearLayout
                params.topMargin = animator.animatedValue as Int
                // Reassigning layoutParams makes the view lay out again; changing the margin alone
                // would not.
                videoLayout.layoutParams = params
            }
            else -> {
                val appBar = first as AppBarLayout
                val drawable = second as f_2
                val progress = animator.animatedValue as Float
                drawable.j(progress)
                val foreground = appBar.K
                // The foreground gets the same progress only when it is also an f_2.
                if (foreground is f_2) {
                    foreground.j(progress)
                }
                for (listener in appBar.G) {
                    listener.a()
                }
            }
        }
    }
}
