/*
 * Holds only a result code and a result message, both kept as plain strings.
 */
package com.weldetec.purpleorder.data.remote.response

data class CommonResult(
    val resultCode: String,
    val resultMessage: String,
)
