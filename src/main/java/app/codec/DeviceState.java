package app.codec;

/** The device state a log event carries. */
public final class DeviceState {
}
