package app.analytics;

/** An analytics session opened by EventSink.openSession. */
public interface Session {
}
