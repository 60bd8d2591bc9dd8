package app.codec;

/** The battery state a log event carries. */
public final class BatteryStatus {
}
