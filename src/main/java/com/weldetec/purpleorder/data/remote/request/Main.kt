/*
 * Immutable request pairing a string login flag with version, OS, token and device code.
 */
package com.weldetec.purpleorder.data.remote.request

data class Main(
    val isLogin : String,
    val version: String,
    val os : String,
    val token : String,
    val deviceCode: String
)
