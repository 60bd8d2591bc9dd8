/*
 * Watches the activity's window layout and animates a sliding panel host when the fold state
 * changes. FoldingFeatureFlow keeps the first FoldingFeature of each layout update and drops
 * updates that have none. distinctUntilChanged drops repeats. FoldingFeatureCollector applies each
 * new feature to the host reached through the holder's callback. invoke suspends until its
 * coroutine is cancelled.
 */
package slidingpanel.fold

import android.app.Activity
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class LayoutCallbackRegistration(private val holder: LayoutStateHolder, private val activity: Activity) {

    suspend operator fun invoke() {
        val layoutInfoFlow = holder.infoTracker.windowLayoutInfo(activity)
        FoldingFeatureFlow(layoutInfoFlow).distinctUntilChanged().collect(FoldingFeatureCollector(holder))
    }

    private class FoldingFeatureFlow(private val upstream: Flow<WindowLayoutInfo>) : Flow<FoldingFeature> {
        override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
            upstream.collect(FoldingFeatureFilter(collector))
        }

        private class FoldingFeatureFilter(private val downstream: FlowCollector<FoldingFeature>) : FlowCollector<WindowLayoutInfo> {
            override suspend fun emit(value: WindowLayoutInfo) {
                val foldingFeature = value.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
                if (foldingFeature != null) {
                    downstream.emit(foldingFeature)
                }
            }
        }
    }

    private class FoldingFeatureCollector(private val holder: LayoutStateHolder) : FlowCollector<FoldingFeature> {
        override suspend fun emit(value: FoldingFeature) {
            // With no callback the feature is dropped, not queued; any callback that is not a
            // SlidingPanelHost.FoldingCallback throws ClassCastException.
            val callback = holder.callback ?: return
            applyFoldingFeature((callback as SlidingPanelHost.FoldingCallback).view, value)
        }

        private fun applyFoldingFeature(host: SlidingPanelHost, foldingFeature: FoldingFeature) {
            host.foldingFeature = foldingFeature
            // 폴딩 상태 변경을 300ms 전환 애니메이션으로 반영한다
            val transform: Transition = ChangeBounds().apply {
                duration = 300L
                // Cubic Bezier control points (0.2, 0) and (0, 1).
                interpolator = PathInterpolatorCompat.create(0.2f, 0.0f, 0.0f, 1.0f)
            }
            // The transition starts before requestLayout so the bounds change from the next layout
            // pass is captured and animated.
            TransitionManager.beginDelayedTransition(host, transform)
            host.requestLayout()
        }
    }
}
