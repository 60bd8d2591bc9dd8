// Stand-in for the camera library's internal session configuration (not public API).
package impl;

public class SessionSettings {
}
