package slidingpanel.fold

import android.content.Context
import android.view.ViewGroup
import androidx.window.layout.FoldingFeature

/**
 * The sliding-panel layout whose fold state LayoutCallbackRegistration applies.
 */
abstract class SlidingPanelHost(context: Context) : ViewGroup(context) {
    var foldingFeature: FoldingFeature? = null

    /** The fold callback a host registers in LayoutStateHolder. */
    interface FoldingCallback : LayoutStateHolder.Callback {
        val view: SlidingPanelHost
    }
}
