/*
 * Describes one prepaid card, where isMainCard can be reassigned and recordList may be null.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class PrepaidCard(
    val memberCardSeq: String,
    val nickName: String,
    val cardNumber: String,
    val cardBalance: String,
    val cardImageCode: String,
    val cardImage: String,
    val cardStatus: String,
    var isMainCard: String,
    val expiredDate: String,
    val regDate: String,
    val recordList: List<Record>?
) : Serializable {
    /**
     * Returns the identity hash from Any rather than hashing the fields.
     */
    override fun hashCode(): Int = super.hashCode()
}
