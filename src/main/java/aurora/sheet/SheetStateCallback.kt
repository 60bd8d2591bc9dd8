/*
 * A bottom sheet callback for BottomAuroraDialog that only logs most state changes and ignores
 * sliding. On expansion, when the video view has no visible on-screen area, it animates the empty
 * layout's top and bottom margins to negative values over 100 ms.
 */
package aurora.sheet

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.weldetec.purpleorder.ui.popup.aurora.BottomAuroraDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.BottomAuroraDialogBinding
import timber.log.Timber

internal class SheetStateCallback(
    private val dialog: BottomAuroraDialog
): BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(view: View, slideOffset: Float) {
    }
    override fun onStateChanged(view: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                Timber.d("STATE_EXPANDED")

                // 확장되면 비디오 영역이 줄어듬
                val binding = DataBindingUtil.getBinding<BottomAuroraDialogBinding>(dialog.requireView())!!
                val videoViewRect = Rect()
                val visibleGlobalRect = binding.videoView.getGlobalVisibleRect(videoViewRect)
                // getGlobalVisibleRect returns false when no part of the video view is visible,
                // and only that case starts the margin animation.
                if (!visibleGlobalRect) {
                    Timber.d("Small Screen")
                    val videoLayout = binding.emptyLayout
                    val density = dialog.resources.displayMetrics.density
                    val params = videoLayout.layoutParams as ViewGroup.MarginLayoutParams
                    val topMargin = params.topMargin
                    val bottomMargin = params.bottomMargin
                    // Targets are dp values converted to pixels and rounded; at density 2.0 they
                    // are -152 px for the top and -60 × 2 = -120 px for the bottom.
                    val targetTop = Math.round(density * -76.0f)
                    val targetBottom = Math.round(density * -60.0f)

                    val topAnimator = ValueAnimator.ofInt(topMargin, targetTop).apply {
                        duration = 100
                    }
                    // Both animators write into the same params instance and each reassigns it, so
                    // changes from either listener carry the other's latest margin too.
                    topAnimator.addUpdateListener(AuroraAnimatorListener(0, params, videoLayout))

                    val bottomAnimator = ValueAnimator.ofInt(bottomMargin, targetBottom).apply {
                        duration = 100
                    }
                    bottomAnimator.addUpdateListener(BottomMarginAnimatorListener(params, videoLayout))

                    topAnimator.start()
                    bottomAnimator.start()
                }
            }
            BottomSheetBehavior.STATE_COLLAPSED -> Timber.d("STATE_COLLAPSED")
            BottomSheetBehavior.STATE_DRAGGING -> Timber.d("STATE_DRAGGING")
            BottomSheetBehavior.STATE_SETTLING -> Timber.d("STATE_SETTLING")
            BottomSheetBehavior.STATE_HIDDEN -> Timber.d("STATE_HIDDEN")
        }
    }
}
