/*
 * Holds one list of OrderHistory entries as a single response body.
 */
package com.weldetec.purpleorder.data.remote.response

data class OrderHistoryResult (
    val orderList: List<OrderHistory>
)
