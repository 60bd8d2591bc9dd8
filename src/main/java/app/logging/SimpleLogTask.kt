/*
 * Builds one level 2 entry with the caller's attributes and writes it through the feature's data
 * writer. The entry is flagged for local output only and names the thread that runs invoke. It
 * sets no throwable, span or tracer and signals no completion.
 */
package app.logging

import context.SdkContext
import storage.EventBatchWriter

internal class SimpleLogTask(
    val feature: LogsFeature,
    val message: String,
    val attributes: Map<String, Any?>,
    val timestamp: Long,
    val loggerName: String
) : (SdkContext, EventBatchWriter) -> Unit {
    override fun invoke(datadogContext: SdkContext, eventBatchWriter: EventBatchWriter) {
        val log = feature.logGenerator.generateLog(
            level = 2,
            message = message,
            throwable = null,
            attributes = attributes,
            timestamp = timestamp,
            threadName = Thread.currentThread().name,
            datadogContext = datadogContext,
            loggerName = loggerName,
            sendToDatadog = false,
            sendToLocal = true,
            span = null,
            tracer = null
        )
        feature.dataWriter.write(eventBatchWriter, log)
    }
}
