/*
 * Holds one option from a remote response, with prices, flags and counts kept as strings.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class Option(
    var optionCategoryCode: String,
    var optionCategoryName: String,
    val optionDescription: String?,
    val optionCategoryGroup: String,
    var optionCode: String,
    val optionName: String,
    val optionPrice: String,
    val isDefault: String,
    val isGradeFree: String,
    var optionCount: String
) : Serializable {

    override fun hashCode(): Int {
        // Hashes all ten properties in order through a list, matching the generated equals;
        // changing a var property changes the hash.
        return listOf(
            optionCategoryCode, optionCategoryName, optionDescription, optionCategoryGroup,
            optionCode, optionName, optionPrice, isDefault, isGradeFree, optionCount
        ).hashCode()
    }
}
