package app.camera;

import android.hardware.camera2.TotalCaptureResult;

/** Zoom of the camera; the implementation depends on what the device supports. */
public final class ZoomControl {
    private ZoomControl() {
    }

    public interface ZoomImpl {
        void onCaptureResult(TotalCaptureResult result);

        float getMaxZoom();

        float getMinZoom();

        void addRequestOption(t.a_2.a_3 builder);

        void resetZoom();
    }
}
