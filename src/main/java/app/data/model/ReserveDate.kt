/*
 * Carries a reservation window as strings: start and end dates, optional start and end times, an
 * optional pickup date, a required pickup time and an optional holiday list, and is
 * Java-Serializable.
 */
package app.data.model

import java.io.Serializable

data class ReserveDate(
    val reserveStartDate: String,
    val reserveEndDate: String,
    val reserveStartTime: String?,
    val reserveEndTime: String?,
    val pickupDate: String?,
    val pickupTime: String,
    val holiday: List<String>?,
) : Serializable
