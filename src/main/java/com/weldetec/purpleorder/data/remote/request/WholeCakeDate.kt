/*
 * Pickup date and time, both strings, for the order identified by orderCode.
 */
package com.weldetec.purpleorder.data.remote.request

data class WholeCakeDate (
    val orderCode: String,
    val pickupDate: String,
    val pickupTime: String
)
