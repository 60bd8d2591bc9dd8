/*
 * Carries a result code and message together with the order code.
 */
package com.weldetec.purpleorder.data.remote.response

data class OrderPaymentResult (
    val resultCode: String,
    val resultMessage: String,
    val orderCode: String
)
