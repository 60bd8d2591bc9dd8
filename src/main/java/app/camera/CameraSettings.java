package app.camera;

/** The camera's control settings that ExposureLock and MeteringState belong to. */
public final class CameraSettings {
}
