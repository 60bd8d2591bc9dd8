// Stand-in for the camera library's internal deferrable surface (not public API).
package impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SurfaceHandle {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Void> terminationCompleter = null;
}
