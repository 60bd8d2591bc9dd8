/*
 * Wraps a response's gift records in a single list field.
 */
package com.weldetec.purpleorder.data.remote.response

data class GiftResult(
    val giftList: List<Gift>
)
