/*
 * Carries one goods entry from a remote response, keeping its prices, temperature, size and
 * default flag as strings along with its options.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

/**
 * Java serialization also needs each Option in optionList to be serializable.
 */
data class RecentGoods(
    val goodsCode : String,
    val goodsName : String,
    val goodsPrice : String,
    val optionPrice : String,
    val totalPrice : String,
    val temperature : String,
    val size : String,
    val goodsImage : String,
    val isDefault : String,
    val optionList : List<Option>
) : Serializable {

    // Identity-based hash instead of one derived from the properties
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
