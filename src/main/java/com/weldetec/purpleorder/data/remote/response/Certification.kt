/*
 * Holds a certification response: a result code and message with name, birth, gender, phone
 * number, a foreigner flag, ci and telecom. All are kept as strings, and Serializable lets java
 * serialization write it.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class Certification (
    val resultCode: String,
    val resultMessage: String,
    val name: String,
    val birth: String,
    val gender: String,
    val phoneNumber: String,
    val isForeigner: String,
    val ci: String,
    val telecom: String,
) : Serializable
