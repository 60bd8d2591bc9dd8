/*
 * Builds one RUM action event from the SDK context, the RUM context, the user provider and the
 * global attributes, then hands it to dataWriter. No state is kept between calls. Each call
 * creates a new event with a fresh random action id, so two calls write two distinct events.
 */
package rum.context

import context.SdkContext as DatadogContext
import storage.EventBatchWriter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The constructor values are kept for the object's whole life; the SDK context and the batch
 * writer are supplied anew on each call.
 */
internal class RumEventBuilder(
    private val config: RumConfiguration,
    private val userProvider: UserProvider,
    private val rumContext: RumContext,
    private val globalRumAttributes: ConcurrentHashMap<String, Any?>,
    private val dataWriter: DataWriter
) : (DatadogContext, EventBatchWriter) -> Unit {

    /**
     * Silences the length check, because the method is one large constructor call followed by a
     * write.
     */
    @Suppress("LongMethod")
    override fun invoke(datadogContext: DatadogContext, eventBatchWriter: EventBatchWriter) {
        // Read once here, so the hasUserData check and the user fields below use the same object.
        val userInfo = datadogContext.userInfo
        // View id and url fall back to empty strings when rumContext has none, while the name
        // stays nullable. The action's error, crash, long task and resource counts all start at
        // zero, and target and frustration are null.
        val event = RumEvent(
            date = config.timestamp,
            application = RumEvent.Application(
                id = rumContext.applicationId
            ),
            session = RumEvent.Session(
                id = rumContext.sessionId,
                type = 1,
                hasReplay = false
            ),
            view = RumEvent.View(
                id = rumContext.viewId ?: "",
                url = rumContext.viewUrl ?: "",
                name = rumContext.viewName
            ),
            action = RumEvent.Action(
                type = 6,
                id = UUID.randomUUID().toString(),
                loadingTime = userProvider.loadingTime,
                target = null,
                frustration = null,
                error = RumEvent.ErrorCount(0),
                crash = RumEvent.CrashCount(0),
                longTask = RumEvent.LongTaskCount(0),
                resource = RumEvent.ResourceCount(0)
            ),
            connectivity = datadogContext.networkInfo.toRumConnectivity(),
            context = RumEvent.Context(
                contextInfo = globalRumAttributes
            ),
            service = datadogContext.serviceName,
            version = datadogContext.version,
            source = datadogContext.source.toActionSource(),
            device = RumEvent.Device(
                datadogContext.deviceInfo.deviceType.toRumOsDeviceType(),
                datadogContext.deviceInfo.deviceName,
                datadogContext.deviceInfo.deviceModel,
                datadogContext.deviceInfo.deviceBrand,
                datadogContext.deviceInfo.architecture
            ),
            os = RumEvent.Os(
                datadogContext.deviceInfo.osName,
                datadogContext.deviceInfo.osVersion,
                datadogContext.deviceInfo.osMajorVersion
            ),
            // user data is only attached when the user info carries any
            usr = if (userInfo.hasUserData()) {
                // additionalProperties is copied with toMutableMap, so later changes to the user
                // info's map do not reach this event.
                RumEvent.User(
                    userInfo.id,
                    userInfo.name,
                    userInfo.email,
                    userInfo.additionalProperties.toMutableMap()
                )
            } else {
                null
            },
            dd = RumEvent.Dd(
                RumEvent.Session1(RumEvent.Plan.PLAN_1),
                6
            )
        )
        // The event goes to the batch writer passed in with this call, so it lands in whatever
        // batch the caller opened.
        dataWriter.write(eventBatchWriter, event)
    }
}
