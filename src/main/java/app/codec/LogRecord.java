package app.codec;

/** One log record. */
public final class LogRecord {
}
