/*
 * Writes SDK messages to logcat under the tag "RUM"; each LogLevel carries the matching
 * android.util.Log priority.
 */
package rum.context

import android.util.Log

enum class LogLevel(val priority: Int) { VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR) }

enum class LogTarget { USER, MAINTAINER, TELEMETRY }

/** The SDK's own log: messages go to logcat. */
object SdkLogger {
    fun log(level: LogLevel, targets: Set<LogTarget>, message: String, throwable: Throwable?) {
        // targets is not used here; a throwable adds its stack trace after a newline.
        Log.println(level.priority, "RUM", if (throwable == null) message else "$message\n${Log.getStackTraceString(throwable)}")
    }
}
