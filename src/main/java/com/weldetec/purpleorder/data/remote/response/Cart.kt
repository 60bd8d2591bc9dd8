/*
 * Holds one cart line from a remote response: the goods, its price and count, the chosen
 * temperature and size options with their price, and the option list. Every scalar value is kept
 * as a string, and Serializable lets java serialization write it.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class Cart(
    val cartCode: String,
    val recipeName: String,
    val goodsMainCode: String,
    val goodsName: String,
    val goodsCode: String,
    val goodsPrice: String,
    val goodsCount: String,
    val optionTemperature: String,
    val optionSize: String,
    val optionPrice: String,
    val sort: String,
    val goodsImage: String,
    val optionList: List<Option>
) : Serializable {

    // Identity-based hash code instead of the generated field-based one
    override fun hashCode(): Int = super.hashCode()
}
