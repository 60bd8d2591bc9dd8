package app.codec;

/** The state a device record reports. */
public final class Status {
}
