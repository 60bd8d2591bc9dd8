/*
 * Holds an id with its status, status code, result code and message, all as strings.
 */
package com.weldetec.purpleorder.data.remote.response

data class Find(
    val id: String,
    val status: String,
    val statusCode: String,
    val resultCode: String,
    val resultMessage: String
)
