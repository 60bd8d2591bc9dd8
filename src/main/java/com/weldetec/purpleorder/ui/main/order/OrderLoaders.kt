package com.weldetec.purpleorder.ui.main.order

import app.common.AppUtils.getGoodsCodeOrMain
import app.common.AppUtils.handleResultWithToast
import app.common.AppUtils.isYes
import app.item.BannerItem
import app.item.ProductItem
import app.touch.ListItem
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.data.remote.response.MainOrderResult

/**
 * The order tab's lists, built from one GET order/main.
 */
class OrderLists(
    val bannerList: List<ListItem>,
    val productList: List<ListItem>,
    val wholeCakeList: List<ListItem>,
    val yogurtList: List<ListItem>,
)

/**
 * Loads the order tab (GET order/main). A failed request is reported by handleResultWithToast and gives
 * null; the loading flags are cleared either way. The yogurt list is filled only where the
 * result says yogurt is sold.
 */
suspend fun loadOrders(viewModel: OrderViewModel): OrderLists? {
    val data = viewModel.networkService.getMainOrder().handleResultWithToast(viewModel) as MainOrderResult?
    viewModel.isLoading.postValue(false)
    viewModel.isRefreshing.postValue(false)
    return data?.let {
        val events = viewModel.errorEvents
        OrderLists(
            it.bannerList.orEmpty().map { banner -> BannerItem(banner, events) },
            it.goodsRecentList.orEmpty().map { goods -> ProductItem(goods, events) },
            it.goodsTodayList.orEmpty().map { goods -> ProductItem(goods, events) },
            if (it.isYogurt.isYes()) it.goodsTimeList.orEmpty().map { goods -> ProductItem(goods, events) } else listOf(),
        )
    }
}

/**
 * Loads one goods' detail for the order screen; a detail without goods is not handed on.
 */
suspend fun loadGoodsDetail(viewModel: OrderViewModel, goods: Goods, callback: (GoodsDetail) -> Unit) {
    val detail = viewModel.networkService
        .getGoodsDetailForStore(goods.getGoodsCodeOrMain(), goods.orderGoodsCode)
        .handleResultWithToast(viewModel) as GoodsDetail?
    if (detail != null && detail.goodsList.isNotEmpty()) callback(detail)
}
