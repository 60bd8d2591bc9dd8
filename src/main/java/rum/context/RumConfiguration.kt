package rum.context

/** The session and view an event or context update belongs to, and when it happened. */
class RumConfiguration(
    val timestamp: Long,
    val sessionId: String?,
    val viewId: String?
)
