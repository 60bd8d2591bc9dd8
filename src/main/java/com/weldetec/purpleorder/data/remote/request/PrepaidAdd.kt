/*
 * Request body for registering a prepaid card by number and PIN.
 */
package com.weldetec.purpleorder.data.remote.request

data class PrepaidAdd(
    val cardNumber: String,
    val pinNumber: String
)
