/*
 * Summarizes one contact for listing; answerDate is the only nullable field.
 */
package com.weldetec.purpleorder.data.remote.response

data class ContactListResult(
    val title: String,
    val status: String,
    val regDate: String,
    val answerDate: String?,
    val contactCode: String
)
