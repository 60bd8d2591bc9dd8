/*
 * Immutable login request of non-null strings: credentials plus version, OS, token and device
 * code.
 */
package com.weldetec.purpleorder.data.remote.request

data class Login(
    val id : String,
    val password : String,
    val version : String,
    val os : String,
    val token : String,
    val deviceCode : String
)
