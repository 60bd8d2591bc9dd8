/*
 * Pairs a save month with its cashback price, both kept as strings rather than numbers.
 */
package com.weldetec.purpleorder.data.remote.response

data class PetCashback(
    val saveMonth: String,
    val cashbackPrice: String
)
