/*
 * Immutable start time and duration, both Long, with data-class equality and copy.
 */
package rum.context

data class Timing (
    val startTime: Long,
    val duration: Long
)
