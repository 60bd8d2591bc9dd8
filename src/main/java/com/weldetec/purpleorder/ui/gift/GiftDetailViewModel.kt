/*
 * Loads and holds a gift's detail. getGoodsDetail picks a goods code, prepares the request and
 * launches loadGiftDetail in viewModelScope under a NetworkExceptionHandler, with a
 * DefaultGoodsSelector bound to this view model. The fetched GoodsDetail is kept in detail.
 * hasSize and hasTemperature scan it to test whether any listed item matches a given size or
 * temperature code.
 */
package com.weldetec.purpleorder.ui.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import com.weldetec.purpleorder.data.type.GoodsSizeType
import com.weldetec.purpleorder.data.type.TemperatureType
import app.common.AppUtils
import app.gift.jobs.GiftDetailView
import app.gift.jobs.DefaultGoodsSelector
import app.gift.jobs.loadGiftDetail
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.PurpleOrderApi

class GiftDetailViewModel @Inject constructor(
    val network: PurpleOrderApi
) : BaseViewModel<GiftDetailView>() {

    @JvmField val detail = MutableLiveData<GoodsDetail>()
    val goods = MutableLiveData<OrderGoods>()
    @JvmField val message = MutableLiveData<String?>()

    fun getGoodsDetail(data: Goods) {
        // Uses the main goods code when the goods code is blank
        val code = when {
            // For example, a blank goodsCode with goodsMainCode "G10" yields "G10", and when both
            // are null or blank the code is an empty string.
            !data.goodsCode.isNullOrBlank() -> data.goodsCode
            !data.goodsMainCode.isNullOrBlank() -> data.goodsMainCode
            else -> ""
        } ?: ""
        val orderGoodsCode = data.orderGoodsCode
        val onLoaded: (GoodsDetail) -> Unit = { detail.value = it }
        val scope = viewModelScope
        AppUtils.prepareRequest(scope, this)
        scope.launch(NetworkExceptionHandler(this, false)) {
            loadGiftDetail(this@GiftDetailViewModel, code, orderGoodsCode, DefaultGoodsSelector(this@GiftDetailViewModel))
        }
    }

    fun hasSize(type: GoodsSizeType): Boolean {
        // Returns false while detail or its goodsList is still null.
        return detail.value?.goodsList?.any { it.size == type.code } ?: false
    }

    fun hasTemperature(type: TemperatureType): Boolean {
        return detail.value?.goodsList?.any { it.temperature == type.code } ?: false
    }

}
