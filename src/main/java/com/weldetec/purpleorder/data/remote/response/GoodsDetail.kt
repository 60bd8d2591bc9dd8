/*
 * Holds one goods item's detail as a Serializable value: option flags, tag and description,
 * reservation and cake event dates, holidays, a list of OrderGoods and an orderGoods entry that
 * may be null.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

/**
 * Only reserveStartTime and reserveEndTime are var, so they can be reassigned after construction
 * while every other field stays fixed.
 */
data class GoodsDetail(
    val cartCount: String,
    val goodsMainCode: String,
    val categoryCode: String,
    val goodsMainName: String,
    val isTemperature: String,
    val isSize: String,
    val tag: String,
    val description: String,
    val orderGoods: RecentGoods?,
    val reserveStartDate: String,
    val reserveEndDate: String,
    var reserveStartTime: String,
    var reserveEndTime: String,
    val cakeEventStartDate: String,
    val cakeEventEndDate: String,
    val reserveAddDay: String,
    val goodsList: List<OrderGoods>,
    val holiday: List<String>
) : Serializable {
    // Identity-based hash code instead of the generated value-based one
    override fun hashCode(): Int = super.hashCode()
}
