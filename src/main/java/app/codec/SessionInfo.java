package app.codec;

/** The session a log event belongs to. */
public final class SessionInfo {
}
