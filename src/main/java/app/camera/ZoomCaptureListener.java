/*
 * Reports a zoom range from 1.0 up to the camera's maximum digital zoom. It ignores capture
 * results, adds no request options and has nothing to reset.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

public final class ZoomCaptureListener implements ZoomControl.ZoomImpl {
    public final v.e characteristics;

    public ZoomCaptureListener(v.e characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public final void onCaptureResult(TotalCaptureResult result) {
    }

    @Override
    public final float getMaxZoom() {
        Float maxZoom = this.characteristics.a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // A missing value, or one below 1.0, falls back to 1.0, so the maximum never drops below
        // getMinZoom.
        return (maxZoom == null || maxZoom < 1.0f) ? 1.0f : maxZoom;
    }

    @Override
    public final float getMinZoom() {
        return 1.0f;
    }

    @Override
    public final void addRequestOption(t.a_2.a_3 builder) {
    }

    @Override
    public final void resetZoom() {
    }
}
