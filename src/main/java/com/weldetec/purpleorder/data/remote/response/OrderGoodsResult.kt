/*
 * Carries one ordered goods line from a remote response, with prices, discount amounts, drink
 * settings and option entries all kept as strings; only couponCode and the two personal-cup flags
 * are var and can be reassigned after creation.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

/**
 * Java serialization of an instance also serializes every optionList element.
 */
data class OrderGoodsResult(
    val goodsCode: String,
    val goodsName: String,
    val goodsPrice: String,
    val optionPrice: String,
    val totalPrice: String,
    var couponCode: String,
    val couponName: String,
    val discountPrice: String,
    val couponDiscountPrice: String,
    val gradeDiscountPrice: String,
    val personalCupDiscountPrice: String,
    val auroraDiscountPrice: String,
    val staffDiscountPrice: String,
    val temperature: String,
    val size: String,
    val cup: String,
    val goodsImage: String,
    val forkCount: String,
    val largeCandleCount: String,
    val smallCandleCount: String,
    val orderMessage: String,
    val isDrink: String,
    var isPersonalCup: String,
    var isRewardPersonalCup: String,
    val isDoubleCouponGoods: String,
    val optionList: List<OrderOptionResult>
) : Serializable {

    // Identity-based hash instead of one derived from the properties
    override fun hashCode(): Int = super.hashCode()
}
