package app.camera;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import impl.AttachState;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The camera whose open, close and release steps the merged callbacks run. state holds the
 * 1-based state number (1 INITIALIZED ... 9 RELEASED, see androidx.activity.k_2.H).
 */
public final class CameraImpl {
    public int state = 1;
    public int errorCode = 0;
    public CameraDevice cameraDevice = null;
    public CallbackToFutureAdapter.Completer<Void> releaseCompleter = null;
    public ListenableFuture<Void> releaseFuture = null;
    public final AttachState attachState = new AttachState();
    public final CaptureControl captureControl = new CaptureControl();
    public final ReopenScheduler reopenScheduler = new ReopenScheduler();
    public final Set<CaptureSession> pendingSessions = new LinkedHashSet<>();
    public final Set<CaptureSession> releasingSessions = new LinkedHashSet<>();

    public void debugLog(String message, Throwable error) {
        Log.d("Camera", message, error);
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isCloseComplete() {
        return pendingSessions.isEmpty() && releasingSessions.isEmpty();
    }

    /** Ends a close or release: a releasing camera becomes released and its completer is told. */
    public void finishClose() {
        if (state == 8) {
            setState(9);
            if (releaseCompleter != null) {
                releaseCompleter.set(null);
                releaseCompleter = null;
            }
        } else {
            setState(1);
        }
    }

    public void closeCamera() {
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (isCloseComplete()) {
            finishClose();
        }
    }

    public void attachUseCases(Collection useCases) {
        for (Object useCase : useCases) {
            debugLog("Use case " + useCase + " ATTACHED", null);
        }
    }

    public void updateCaptureSession() {
    }

    public boolean isReadyToClose() {
        return pendingSessions.isEmpty();
    }

    /** Releases session; the future completes once it is released. */
    public ListenableFuture<Void> releaseSession(CaptureSession session) {
        releasingSessions.remove(session);
        return Futures.immediateFuture(null);
    }

    /** Reopens the camera after an error unless cancelled first. */
    public static final class ReopenScheduler {
        public boolean pending = false;

        /** True when a pending reopen was cancelled. */
        public boolean cancel() {
            boolean wasPending = pending;
            pending = false;
            return wasPending;
        }
    }
}
