package aurora.sheet

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable

// type 0: top margin of the video layout; otherwise: app bar drawable update
internal class AuroraAnimatorListener(
    private val type: Int,
    private val first: Any,
    private val second: Any,
): ValueAnimator.AnimatorUpdateListener {
    /**
     * For type 0, first and second must be MarginLayoutParams and LinearLayout and the animator an
     * ofInt; otherwise AppBarLayout, MaterialShapeDrawable and a float animator, or the casts throw.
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
                val drawable = second as MaterialShapeDrawable
                val progress = animator.animatedValue as Float
                drawable.elevation = progress
                val foreground = appBar.statusBarForeground
                // The foreground gets the same elevation only when it is also a MaterialShapeDrawable.
                if (foreground is MaterialShapeDrawable) {
                    foreground.elevation = progress
                }
            }
        }
    }
}
