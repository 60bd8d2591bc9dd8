/*
 * One whole-cake line item: goods code, optional coupon and message, fork and candle counts as
 * strings, and chosen options.
 */
package com.weldetec.purpleorder.data.remote.request

data class WholeCake (
    val goodsCode : String,
    val couponCode : String?,
    val forkCount : String,
    val largeCandleCount : String,
    val smallCandleCount : String,
    val orderMessage : String?,
    val optionList : List<GoodsCartOption>,
)
