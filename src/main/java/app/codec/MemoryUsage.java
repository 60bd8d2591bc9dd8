package app.codec;

/** The memory use a log event carries. */
public final class MemoryUsage {
}
