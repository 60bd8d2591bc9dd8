/*
 * Groups an optional member with nullable lists of goods, notices, banners and stores; every
 * property defaults to null, so any may be absent.
 */
package com.weldetec.purpleorder.data.remote.response

data class MainResult(
    val member: Member? = null,
    val goodsNewList: List<Goods>? = null,
    val goodsCoffeeBeanList: List<Goods>? = null,
    val goodsRecentList: List<Goods>? = null,
    val noticeList: List<Notice>? = null,
    val mainBannerList: List<Banner>? = null,
    val bannerList: List<Banner>? = null,
    val storeRecentList: List<Store>? = null
)
