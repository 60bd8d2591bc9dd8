package app.logging

import context.SdkContext
import context.SpanInfo
import context.TracerInfo
import rum.context.DataWriter

/** The logs feature: builds log events and hands them to its writer. */
internal class LogsFeature(
    val logGenerator: LogGenerator,
    val dataWriter: DataWriter
) {
    /** Builds one log event from a message and the SDK context. */
    interface LogGenerator {
        fun generateLog(
            level: Int,
            message: String,
            throwable: Throwable?,
            attributes: Map<String, Any?>,
            timestamp: Long,
            threadName: String,
            datadogContext: SdkContext,
            loggerName: String,
            sendToDatadog: Boolean,
            sendToLocal: Boolean,
            span: SpanInfo?,
            tracer: TracerInfo?
        ): Any
    }
}
