/*
 * Models a RUM action event as a tree of read-only nested value classes hung off RumEvent, plus
 * three converters that turn SDK context values into its fields. The connectivity converter wraps
 * the network info's connectivity value in a Connectivity; the two string converters pass their
 * input through.
 */
package rum.context

import context.SdkContext

/** One RUM action event as RumEventBuilder assembles it. */
class RumEvent(
    val date: Long,
    val application: Application,
    val session: Session,
    val view: View,
    val action: Action,
    val connectivity: Connectivity,
    val context: Context,
    val service: String,
    val version: String,
    val source: String,
    val device: Device,
    val os: Os,
    val usr: User?,
    val dd: Dd
) {
    class Application(val id: String)
    class Session(val id: String, val type: Int, val hasReplay: Boolean)
    class View(val id: String, val url: String, val name: String?)
    /**
     * Action keeps its error, crash, long task and resource counts each in a separate wrapper
     * class, so a field cannot take the wrong kind of count.
     */
    class Action(
        val type: Int,
        val id: String,
        val loadingTime: Long?,
        val target: String?,
        val frustration: String?,
        val error: ErrorCount,
        val crash: CrashCount,
        val longTask: LongTaskCount,
        val resource: ResourceCount
    )
    class ErrorCount(val count: Long)
    class CrashCount(val count: Long)
    class LongTaskCount(val count: Long)
    class ResourceCount(val count: Long)
    class Connectivity(val status: String)
    class Context(val contextInfo: Map<String, Any?>)
    class Device(val type: String, val name: String, val model: String, val brand: String, val architecture: String)
    class Os(val name: String, val version: String, val versionMajor: String)
    /**
     * User is the only optional block of the event (usr), and its additionalProperties map is
     * mutable, so entries can still be added after construction.
     */
    class User(val id: String?, val name: String?, val email: String?, val additionalProperties: MutableMap<String, Any?>)
    class Dd(val session: Session1, val formatVersion: Long)
    class Session1(val plan: Plan)
    enum class Plan { PLAN_1, PLAN_2 }
}

internal fun SdkContext.NetworkInfo.toRumConnectivity(): RumEvent.Connectivity = RumEvent.Connectivity(connectivity)

/**
 * Returns the receiver unchanged, so any string is accepted as the action source.
 */
internal fun String.toActionSource(): String = this

/**
 * Also returns the receiver unchanged; the device type stays the string it was given.
 */
internal fun String.toRumOsDeviceType(): String = this
