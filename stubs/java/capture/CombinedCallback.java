// Stand-in for the camera library's internal combined capture callback (not public API).
package capture;

public final class CombinedCallback extends CaptureCallback {
}
