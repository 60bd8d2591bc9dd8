/*
 * Immutable holder pairing a receipt type with its code and number, all strings.
 */
package com.weldetec.purpleorder.data.remote.request

data class Receipt(
    val receiptType: String,
    val receiptCode: String,
    val receiptNumber: String
)
