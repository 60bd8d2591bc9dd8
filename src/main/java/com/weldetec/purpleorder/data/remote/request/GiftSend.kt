/*
 * Bundles goods, payment, message, recipient and card-image fields, plus an optional prepaid list,
 * into one Serializable value.
 */
package com.weldetec.purpleorder.data.remote.request

import java.io.Serializable

data class GiftSend(
    val goodsCode: String,
    val paymentType: String,
    val isCashReceipt: String,
    val sendType: String,
    val sendMessage: String,
    val userName: String?,
    val userPhone: String?,
    val cardImageCode: String,
    val prepaidList: List<Prepaid>?
): Serializable {
    /**
     * Returns the identity hash from Any rather than one built from the fields.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
