package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A capture session of CameraImpl; its release completer is set under lock. */
public final class CaptureSession {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Void> releaseCompleter = null;
}
