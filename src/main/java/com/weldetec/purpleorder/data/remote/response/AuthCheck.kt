package com.weldetec.purpleorder.data.remote.response

/**
 * Answer of the phone-account check at sign-up: isSuccess is "N" when an account holds the phone
 * (the app then offers that account a new password); otherwise the join form opens.
 */
data class AuthCheck(
    val isSuccess: String?
)
