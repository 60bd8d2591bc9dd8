/*
 * Fans each log call out to a replaceable array of handlers. The object's shortcuts forward to
 * logger, a BroadcastLogHandler. That handler loops over handlers and calls the same level on each
 * one. A call that is already looping finishes on the array it started with. With an empty array,
 * every call does nothing.
 */
package logging

internal object InternalLogger {
	private val handlerList: MutableList<LogHandler> = mutableListOf()
	/**
	 * Assign a whole new array instead of changing elements in place; the volatile write makes the
	 * new array visible to every thread without locking.
	 */
	@Volatile
	var handlers: Array<LogHandler> = emptyArray()
	/**
	 * Exposed as a plain static field to Java callers.
	 */
	@JvmField
	val logger: LogHandler = BroadcastLogHandler()

	fun debug(message: String?, vararg args: Any?) = logger.debug(message, *args)
	fun info(message: String?, vararg args: Any?) = logger.info(message, *args)
	fun warn(message: String?, vararg args: Any?) = logger.warn(message, *args)
	fun error(message: String?, vararg args: Any?) = logger.error(message, *args)
	fun exception(throwable: Throwable?) = logger.reportThrowable(throwable)
	/**
	 * log is an alias for debug, not a separate level.
	 */
	fun log(message: String?, vararg args: Any?) = logger.debug(message, *args)

	internal abstract class LogHandler {
		private val explicitTag = ThreadLocal<String>()

		abstract fun debug(message: String?, vararg args: Any?)
		abstract fun info(message: String?, vararg args: Any?)
		abstract fun warn(message: String?, vararg args: Any?)
		abstract fun error(message: String?, vararg args: Any?)
		abstract fun reportThrowable(throwable: Throwable?)

		// log and d forward to debug and logException forwards to reportThrowable, so a subclass
		// implements only the five abstract methods.
		fun log(message: String?, vararg args: Any?) = debug(message, *args)
		fun d(message: String?, vararg args: Any?) = debug(message, *args)
		fun logException(throwable: Throwable?) = reportThrowable(throwable)
	}

	/**
	 * Must not itself be placed in handlers, or each call would loop back into itself without end.
	 */
	internal class BroadcastLogHandler : LogHandler() {
		override fun debug(message: String?, vararg args: Any?) {
			// The for loop reads handlers once and then walks that array.
			for (handler in handlers) handler.debug(message, *args)
		}

		override fun info(message: String?, vararg args: Any?) {
			for (handler in handlers) handler.info(message, *args)
		}

		override fun warn(message: String?, vararg args: Any?) {
			for (handler in handlers) handler.warn(message, *args)
		}

		override fun error(message: String?, vararg args: Any?) {
			for (handler in handlers) handler.error(message, *args)
		}

		override fun reportThrowable(throwable: Throwable?) {
			for (handler in handlers) handler.reportThrowable(throwable)
		}
	}
}
