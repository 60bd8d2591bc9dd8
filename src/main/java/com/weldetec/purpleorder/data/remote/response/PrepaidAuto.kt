/*
 * Describes a card's auto-charge settings, where only isAutoCharge may be null.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class PrepaidAuto(
    val memberCardSeq: String,
    val isAutoCharge: String?,
    val chargeType: String,
    val chargeTypeValue: String,
    val chargePrice: String
) : Serializable {
    /**
     * Returns the identity hash from Any instead of the generated field-based hash.
     */
    override fun hashCode(): Int = super.hashCode()
}
