/*
 * Generates one level 9 entry when invoked, carrying the caller's attributes and the given span
 * and tracer info, and writes it through the feature's data writer. Both output flags are false.
 * The thread name comes from the thread that runs invoke, not the one that created the task.
 */
package app.logging

import context.SdkContext
import context.SpanInfo
import context.TracerInfo
import storage.EventBatchWriter

internal class ThreadLogTask(
    val feature: LogsFeature,
    val message: String,
    val attributes: Map<String, Any?>,
    val timestamp: Long,
    val loggerName: String,
    val span: SpanInfo?,
    val tracer: TracerInfo?
) : (SdkContext, EventBatchWriter) -> Unit{
    override fun invoke(datadogContext: SdkContext, eventBatchWriter: EventBatchWriter) {
        val log = feature.logGenerator.generateLog(
            level = 9,
            message = message,
            throwable = null,
            attributes = attributes,
            timestamp = timestamp,
            threadName = Thread.currentThread().name,
            datadogContext = datadogContext,
            loggerName = loggerName,
            sendToDatadog = false,
            sendToLocal = false,
            span = span,
            tracer = tracer
        )
        feature.dataWriter.write(eventBatchWriter, log)
    }
}
