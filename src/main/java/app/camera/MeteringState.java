/*
 * Holds metering state for one settings controller. The AE, AF and AWB region arrays start empty
 * rather than null, and pendingResult stays null until a completer is stored.
 */
package app.camera;

import android.hardware.camera2.params.MeteringRectangle;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class MeteringState {
    public volatile boolean locked = false;
    public MeteringRectangle[] aeRegions = new MeteringRectangle[0];
    public MeteringRectangle[] afRegions = new MeteringRectangle[0];
    public MeteringRectangle[] awbRegions = new MeteringRectangle[0];
    public CallbackToFutureAdapter.Completer<Void> pendingResult = null;
    public final CameraSettings controller;

    public MeteringState(CameraSettings cameraSettings) {
        this.controller = cameraSettings;
    }
}
