package app.camera;

import android.hardware.camera2.CameraCaptureSession;

import capture.CaptureCallback;

/** A capture callback that only carries a platform capture callback (value). */
public final class CaptureCallbackContainer extends CaptureCallback {
    public final CameraCaptureSession.CaptureCallback value;

    public CaptureCallbackContainer(CameraCaptureSession.CaptureCallback value) {
        this.value = value;
    }
}
