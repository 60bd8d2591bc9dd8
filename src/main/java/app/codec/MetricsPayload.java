package app.codec;

/** The metrics a log event carries. */
public final class MetricsPayload {
}
