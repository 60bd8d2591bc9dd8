/*
 * Basket result: code, message and cart count, where the count is a String, not a number.
 */
package com.weldetec.purpleorder.data.remote.response

data class BasketResult(
    val resultCode: String,
    val resultMessage: String,
    val cartCount: String
)
