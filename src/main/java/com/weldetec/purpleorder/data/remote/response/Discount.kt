/*
 * Pairs a discount's name with its price, both as strings, and hashes by identity.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class Discount(
    val discountName: String,
    val discountPrice: String
) : Serializable {
    override fun hashCode(): Int = super.hashCode()
}
