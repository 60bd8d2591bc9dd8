/*
 * Holds one gift record from the remote layer; every field, even price, flags and date, stays a
 * plain string.
 */
package com.weldetec.purpleorder.data.remote.response

data class Gift(
    val giftCode: String,
    val giftType: String,
    val giftName: String,
    val giftPrice: String,
    val sendType: String,
    val giftStatus: String,
    val paymentType: String,
    val sendMessage: String,
    val cardImage: String,
    val giftImage: String,
    val isUseCancel: String,
    val regDate: String,
)
