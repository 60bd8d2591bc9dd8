/*
 * Applies the same check and reset as StopActionContextReset, but when a view stops; the two
 * differ only in the debug text logged when nothing changes.
 */
package rum.context

internal class StopViewContextReset(
    private val config: RumConfiguration,
    private val contextProvider: RumContext
) : (MutableMap<String, Any?>) -> Unit {

    override fun invoke(currentRumContext: MutableMap<String, Any?>) {
        // A missing key reads as null, so a map without session_id is reset unless
        // config.sessionId is also null.
        if (currentRumContext["session_id"] != config.sessionId ||
            currentRumContext["view_id"] == config.viewId
        ) {
            // Clearing first means the map ends up holding exactly the snapshot's entries.
            currentRumContext.clear()
            currentRumContext.putAll(contextProvider.snapshot())
        } else {
            SdkLogger.log(
                LogLevel.DEBUG,
                setOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY),
                "Trying to update global RUM context when StopView event arrived, but the context doesn't reference this view.",
                null
            )
        }
    }
}
