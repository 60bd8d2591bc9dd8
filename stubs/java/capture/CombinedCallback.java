// Stand-in for the camera library's internal combined capture callback (not public API).
package capture;

import java.util.ArrayList;
import java.util.List;

public final class CombinedCallback extends CaptureCallback {
    public final List<CaptureCallback> callbacks = new ArrayList<>();
}
