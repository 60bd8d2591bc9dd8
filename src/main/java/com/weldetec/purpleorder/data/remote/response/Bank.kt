/*
 * Pairs a bank code with its display bank name.
 */
package com.weldetec.purpleorder.data.remote.response

data class Bank(
    val bankCode: String,
    val bankName: String
)
