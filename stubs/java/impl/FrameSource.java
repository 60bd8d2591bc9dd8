// Stand-in for the camera library's internal image source (not public API).
package impl;

import core.FrameReader;

public interface FrameSource {
    interface Listener {
        void onAvailable(FrameReader reader);
    }
}
