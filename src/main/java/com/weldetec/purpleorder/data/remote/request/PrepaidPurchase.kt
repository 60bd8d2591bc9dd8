package com.weldetec.purpleorder.data.remote.request

import java.io.Serializable

/**
 * Serializable; equals stays field-based while hashCode is per instance.
 */
data class PrepaidPurchase(
    val cardImageCode: String,
    val cardName: String,
    val purchasePrice: String,
    val paymentType: String,
) : Serializable {
    // Identity-based hash instead of the generated field-based one
    override fun hashCode(): Int = super.hashCode()
}
