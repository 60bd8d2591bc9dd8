package context

/** The tracer that owns the active span of a log line. */
class TracerInfo(val name: String)
