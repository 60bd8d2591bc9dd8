/*
 * Serializable response describing a single prepaid card: result code and message, plus sequence,
 * nickname, number, balance, image, status, main-card flag and dates, all as Strings.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class PrepaidResult(
    val resultCode: String,
    val resultMessage: String,
    val memberCardSeq: String,
    val nickName: String,
    val cardNumber: String,
    val cardBalance: String,
    val cardImage: String,
    val cardStatus: String,
    val isMainCard: String,
    val expiredDate: String,
    val regDate: String
) : Serializable {
    // Identity-based hash instead of the generated field-based one
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
