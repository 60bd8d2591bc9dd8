/*
 * When invoked with the SDK context and a batch writer, builds one level 9 entry from the message
 * and optional throwable and writes it. The entry has no attributes, span or tracer and is flagged
 * for both remote and local output. Afterwards the latch is counted down so a waiting thread can
 * continue.
 */
package app.logging

import context.SdkContext
import storage.EventBatchWriter
import java.util.concurrent.CountDownLatch

internal class ErrorLogTask(
    val feature: LogsFeature,
    val message: String,
    val throwable: Throwable?,
    val timestamp: Long,
    val serviceName: String,
    val loggerName: String,
    val latch: CountDownLatch
) : (SdkContext, EventBatchWriter) -> Unit{
    override fun invoke(datadogContext: SdkContext, eventBatchWriter: EventBatchWriter) {
        val log = feature.logGenerator.generateLog(
            level = 9,
            message = message,
            throwable = throwable,
            attributes = emptyMap(),
            timestamp = timestamp,
            threadName = serviceName,
            datadogContext = datadogContext,
            loggerName = loggerName,
            sendToDatadog = true,
            sendToLocal = true,
            span = null,
            tracer = null
        )
        feature.dataWriter.write(eventBatchWriter, log)
        // This is reached only if generateLog and write both return normally. If either throws,
        // the latch is not released.
        latch.countDown()
    }
}
