package app.codec;

/** Extra data a log event carries. */
public final class ExtraPayload {
}
