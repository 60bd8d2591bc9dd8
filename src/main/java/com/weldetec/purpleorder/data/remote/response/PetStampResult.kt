/*
 * Carries stamp card details together with its Pet and Record lists, keeping every count, number
 * and date as a string.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class PetStampResult(
    val stampName: String,
    val stampNumber: String,
    val stampCount: String,
    val stampMaxCount: String,
    val stampExpired: String,
    val stampBgImage: String,
    val stampImage: String,
    val stampFillImage: String,
    val petList: List<Pet>,
    val recordList: List<Record>,
    val moveTitle: String,
    val moveUrl: String,
    val bankStatus: String
) : Serializable {
    /**
     * Returns the identity hash from Any instead of the data class's field-based hash.
     */
    override fun hashCode(): Int = super.hashCode()
}
