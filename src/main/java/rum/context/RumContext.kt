package rum.context

/** The current application, session and view ids, and a map snapshot of them. */
class RumContext(
    val applicationId: String,
    val sessionId: String,
    val viewId: String? = null,
    val viewUrl: String? = null,
    val viewName: String? = null
) {
    fun snapshot(): Map<String, Any?> = mapOf(
        "application_id" to applicationId,
        "session_id" to sessionId,
        "view_id" to viewId,
        "view_url" to viewUrl,
        "view_name" to viewName
    )
}
