// Stand-in for the camera library's internal use case (not public API): its name and session
// settings.
package core;

import impl.SessionSettings;

public class CameraUseCase {
    public SessionSettings sessionConfig = new SessionSettings();
    private final String name;

    public CameraUseCase(String name) {
        this.name = name;
    }

    public final String name() {
        return name;
    }
}
