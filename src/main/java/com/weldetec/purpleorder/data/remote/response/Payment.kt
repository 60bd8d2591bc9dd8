/*
 * Pairs a payment type with its price, both kept as strings.
 */
package com.weldetec.purpleorder.data.remote.response

data class Payment (
    val paymentType: String,
    val paymentPrice: String
)
