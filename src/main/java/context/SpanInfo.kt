package context

/** The active trace span a log line is tied to. */
class SpanInfo(val traceId: String, val spanId: String)
