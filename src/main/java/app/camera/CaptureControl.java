package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;

/** Hands each capture result to its listeners and tracks updates to the repeating request. */
public final class CaptureControl {
    public int pendingUpdates = 0;

    public void endUpdate() {
        if (pendingUpdates > 0) {
            pendingUpdates--;
        }
    }

    /** Listeners told of each capture result; one that answers true is removed. */
    public static final class ResultDispatcher {
        public final HashSet<ResultListener> listeners = new HashSet<>();
    }

    public interface ResultListener {
        boolean onResult(TotalCaptureResult result);
    }
}
