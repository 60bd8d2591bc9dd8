package com.weldetec.purpleorder.data.remote.response

/**
 * Answer of the phone-account check at sign-up: isSuccess is "Y" when an account holds the phone.
 */
data class AuthCheck(
    val isSuccess: String?
)
