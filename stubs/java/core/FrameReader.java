// Stand-in for the camera library's internal image reader (not public API).
package core;

public interface FrameReader {
}
