/*
 * Plain response with a result code, message, card sequence and main-card flag, all held as
 * strings.
 */
package com.weldetec.purpleorder.data.remote.response

data class PrepaidMain (
    val resultCode : String,
    val resultMessage :String,
    val memberCardSeq : String,
    val isMainCard : String
)
