/*
 * Serializable purchasable card design with image code, name, category, image, price caution, a
 * list of price strings and a sales flag.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class Purchase(
    val cardImageCode: String,
    val cardName: String,
    val imageCategory: String,
    val cardImage: String,
    val priceCaution: String,
    val price: List<String>,
    val isSales: String
) : Serializable {
    // Identity-based hash instead of the generated field-based one
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
