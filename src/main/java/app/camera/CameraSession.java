package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A session whose deferrable surfaces are closed through closeCompleter. */
public final class CameraSession {
    public CallbackToFutureAdapter.Completer<Void> closeCompleter = null;
}
