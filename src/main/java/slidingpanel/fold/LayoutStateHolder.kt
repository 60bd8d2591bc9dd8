package slidingpanel.fold

import androidx.window.layout.v_2
import androidx.window.layout.y_2
import java.util.concurrent.Executor
import wh.k1_2

class LayoutStateHolder(tracker: y_2, val executor: Executor) {
    val infoTracker: v_2 = tracker
    var scope: k1_2? = null
    var callback: Callback? = null

    interface Callback
}
