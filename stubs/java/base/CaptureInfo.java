// Stand-in for the camera library's internal capture result (not public API).
package base;

public final class CaptureInfo {
}
