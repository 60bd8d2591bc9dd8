package slidingpanel.fold

import android.app.Activity
import androidx.window.layout.f_2
import androidx.window.layout.z_2
import j1.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import p2.b_2
import p2.k_2
import p2.o_2

class LayoutCallbackRegistration(private val holder: LayoutStateHolder, private val activity: Activity) {

    suspend operator fun invoke() {
        val layoutInfoFlow = holder.infoTracker.a(activity)
        FoldingFeatureFlow(layoutInfoFlow).distinctUntilChanged().collect(FoldingFeatureCollector(holder))
    }

    private class FoldingFeatureFlow(private val upstream: Flow<z_2>) : Flow<f_2> {
        override suspend fun collect(collector: FlowCollector<f_2>) {
            upstream.collect(FoldingFeatureFilter(collector))
        }

        private class FoldingFeatureFilter(private val downstream: FlowCollector<f_2>) : FlowCollector<z_2> {
            override suspend fun emit(value: z_2) {
                val foldingFeature = value.a.filterIsInstance<f_2>().firstOrNull()
                if (foldingFeature != null) {
                    downstream.emit(foldingFeature)
                }
            }
        }
    }

    private class FoldingFeatureCollector(private val holder: LayoutStateHolder) : FlowCollector<f_2> {
        override suspend fun emit(value: f_2) {
            val callback = holder.callback ?: return
            applyFoldingFeature((callback as SlidingPanelHost.FoldingCallback).view, value)
        }

        private fun applyFoldingFeature(host: SlidingPanelHost, foldingFeature: f_2) {
            host.foldingFeature = foldingFeature
            // 폴딩 상태 변경을 300ms 전환 애니메이션으로 반영한다
            val transform: k_2 = b_2().apply {
                r = 300L
                s = a_2.b(0.2f, 0.0f, 0.0f, 1.0f)
            }
            o_2.a(host, transform)
            host.requestLayout()
        }
    }
}
