/*
 * Closes the camera device after a released capture session's future succeeds, but only if the
 * camera's state allows it; failures are ignored.
 */
package app.camera;

import com.google.common.util.concurrent.FutureCallback;

public final class CameraCloseCallback implements FutureCallback {
    public final CameraImpl camera;
    public final CaptureSession session;

    public CameraCloseCallback(CameraImpl camera, CaptureSession session) {
        this.camera = camera;
        this.session = session;
    }

    @Override
    public final void onSuccess(Object result) {
        Void ignored = (Void) result;
        this.camera.releasingSessions.remove(this.session);
        int state = IntEnumUtils.ordinal(this.camera.state);
        // This proceeds only when the state's ordinal is 4 or 6, or 5 with a nonzero errorCode,
        // and isReadyToClose holds and a device exists; for example, state 7 gives ordinal 6.
        if ((state != 4 && (state != 5 ? state != 6 : this.camera.errorCode == 0)) || !this.camera.isReadyToClose()
                || this.camera.cameraDevice == null) {
            return;
        }
        this.camera.cameraDevice.close();
        this.camera.cameraDevice = null;
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
