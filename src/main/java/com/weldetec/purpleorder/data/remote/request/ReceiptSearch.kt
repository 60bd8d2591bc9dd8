/*
 * Holds a start date, end date and receipt type, with every value kept as a string.
 */
package com.weldetec.purpleorder.data.remote.request

data class ReceiptSearch(
    val startDate: String,
    val endDate: String,
    val receiptType: String
)
