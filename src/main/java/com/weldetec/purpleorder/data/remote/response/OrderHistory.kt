/*
 * Holds one past order's summary from a remote response, with price, status and dates as plain
 * strings.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class OrderHistory(
    val orderCode: String,
    val orderName: String,
    val paymentPrice: String,
    val orderType: String,
    val orderStatus: String,
    val storeName: String,
    val regDate: String,
    val updateDate: String
): Serializable
