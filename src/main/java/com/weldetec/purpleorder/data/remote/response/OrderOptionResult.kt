/*
 * Describes one selectable order option: its category code, name and group, its own code, name and
 * price, and a grade flag. Every field is a String, and the class is Serializable for Java
 * serialization.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class OrderOptionResult (
    val optionCategoryCode: String,
    val optionCategoryName: String,
    val optionCategoryGroup: String,
    val optionCode: String,
    val optionName: String,
    val optionPrice: String,
    val isGradeFree: String
) : Serializable {
    // Identity-based hash code instead of the generated field-based one
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
