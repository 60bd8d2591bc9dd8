/*
 * Serializable request body for sending a prepaid gift: payment type, card and letter image codes,
 * price, send type and message, plus an optional recipient name and phone.
 */
package com.weldetec.purpleorder.data.remote.request

import java.io.Serializable

data class GiftSendPrepaid (
    val paymentType: String,
    val cardImageCode: String,
    val purchasePrice: String,
    val sendType: String,
    val sendMessage: String,

    // 연락처 보내기
    val userName: String?,
    val userPhone: String?,
    val letterImageCode: String
) : Serializable {
    // Identity-based hash, unlike the generated content-based equals
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
