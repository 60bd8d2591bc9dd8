/*
 * Carries one message response: result status, gift code, title, body, coupon link and coupon
 * code.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

/**
 * Every field is read-only, and only couponCode may be null.
 */
data class SendMessage(
    val resultCode: String,
    val resultMessage: String,
    val giftCode: String,
    val sendTitle: String,
    val sendMessage: String,
    val couponLink: String,
    val couponCode: String?
): Serializable {
    // Identity-based hash rather than the generated field-based one
    override fun hashCode(): Int = super.hashCode()
}
