// Stand-in for the camera library's internal capture callback (not public API).
package capture;

import base.CaptureInfo;

public abstract class CaptureCallback {
    public void onCapture(CaptureInfo info) {
    }
}
