/*
 * Pairs a terms code with its terms text from a response.
 */
package com.weldetec.purpleorder.data.remote.response

data class Terms(
    val termsCode: String,
    val terms: String
)
