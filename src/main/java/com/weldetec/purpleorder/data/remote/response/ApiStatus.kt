/*
 * The status block inside ApiResponse: a numeric status plus code and message texts.
 */
package com.weldetec.purpleorder.data.remote.response

import androidx.annotation.Keep

@Keep
data class ApiStatus(
    val status: Int,
    val code: String,
    val message: String,
    val developerMessage: String,
    val moreInfo: String,
)
