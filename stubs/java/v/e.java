// Stand-in for the camera library's internal camera-characteristics wrapper (not public API;
// kept under its shrunk name): a(key) reads one characteristic.
package v;

import android.hardware.camera2.CameraCharacteristics;

public final class e {
    public final CameraCharacteristics characteristics;

    public e(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
