package com.weldetec.purpleorder.data.remote.response

/**
 * Answer of the phone-number validation after a phone certification.
 */
data class PhoneValidation(
    val isSuccess: Boolean?
)
