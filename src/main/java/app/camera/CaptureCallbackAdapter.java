package app.camera;

import android.hardware.camera2.CameraCaptureSession;

import capture.CaptureCallback;

/** A platform capture callback that hands completed captures to a library capture callback. */
public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final CaptureCallback callback;

    public CaptureCallbackAdapter(CaptureCallback callback) {
        this.callback = callback;
    }
}
