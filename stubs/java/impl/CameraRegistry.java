// Stand-in for the camera library's internal camera repository (not public API).
package impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraRegistry {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Void> deinitCompleter = null;
}
