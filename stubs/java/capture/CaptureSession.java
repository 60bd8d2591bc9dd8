// Stand-in for the camera library's internal synchronized capture session (not public API).
package capture;

public final class CaptureSession {
    private CaptureSession() {
    }

    /** Told once the session's pending work has finished. */
    public interface Listener {
        void notifyListener();
    }
}
