/*
 * Groups a cart count and a yogurt flag with banner and three goods lists, each list possibly
 * null.
 */
package com.weldetec.purpleorder.data.remote.response

data class MainOrderResult(
    val cartCount: String,
    val isYogurt: String,
    val bannerList: List<Banner>?,
    val goodsRecentList: List<Goods>?,
    val goodsTodayList: List<Goods>?,
    val goodsTimeList: List<Goods>?
)
