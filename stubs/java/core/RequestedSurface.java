// Stand-in for the camera library's internal surface request (not public API): the resolution
// asked for and the listener told of transformation changes.
package core;

import android.util.Size;

public class RequestedSurface {
    public final Size resolution;

    public RequestedSurface(Size resolution) {
        this.resolution = resolution;
    }

    public interface InfoListener {
        void onInfo(TransformInfo info);
    }

    /** How the surface is cropped and rotated. */
    public static final class TransformInfo {
    }
}
