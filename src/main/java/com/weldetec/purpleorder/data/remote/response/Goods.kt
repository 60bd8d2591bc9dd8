/*
 * Describes one order goods item; Serializable lets it be written as an object byte stream.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

/**
 * Generated equals still compares fields, but hashCode follows Any identity.
 */
data class Goods(
    val orderGoodsCode: String,
    val goodsMainCode: String?,
    val goodsCode: String?,
    val categoryCode: String,
    val goodsName: String,
    val goodsImage: String,
    val goodsPrice: String,
    val isSoldOut: String,
    val discountPrice: String,
    val discountPercent: String,
    val tag: String,
    val isEntry: String?,
) : Serializable {

    // Identity-based hash code instead of the generated field-based one
    override fun hashCode(): Int = super.hashCode()
}
