package app.codec;

/** The threads a crash event carries. */
public final class ThreadDump {
}
