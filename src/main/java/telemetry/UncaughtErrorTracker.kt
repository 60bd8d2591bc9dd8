/*
 * Holds the SDK core, the uncaught-exception handler set at construction, and an initialized flag.
 */
package telemetry

import sdk.SdkCore
import java.util.concurrent.atomic.AtomicBoolean

class UncaughtErrorTracker(val sdkCore: SdkCore) {
    var defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    val initialized = AtomicBoolean(false)
}
