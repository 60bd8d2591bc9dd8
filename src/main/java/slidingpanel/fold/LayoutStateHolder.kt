/*
 * Holds what LayoutCallbackRegistration reads: the window info tracker, an executor, a job slot
 * and the callback for fold changes.
 */
package slidingpanel.fold

import androidx.window.layout.WindowInfoTracker
import java.util.concurrent.Executor
import kotlinx.coroutines.Job

class LayoutStateHolder(tracker: WindowInfoTracker, val executor: Executor) {
    val infoTracker: WindowInfoTracker = tracker
    var scope: Job? = null
    var callback: Callback? = null

    interface Callback
}
