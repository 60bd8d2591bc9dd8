/*
 * Loads one category of goods from the network and exposes it as live data for the goods
 * fragments. loadGoods posts the cart count, a text color and a list of product items. Each item
 * wraps a Goods and shares errorEvents, so taps reach the fragment's observer.
 */
package com.weldetec.purpleorder.ui.goods

import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.item.ProductItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigator.GoodsNavigator
import app.network.PurpleOrderApi
import app.touch.ListItem
import app.session.AppState

class SimpleGoodsOrderViewModel @Inject constructor(
    private val user: AppState,
    private val network: PurpleOrderApi
) : BaseViewModel<GoodsNavigator>() {
    @JvmField val textColor = MutableInitialLiveData(R.color.black)
    @JvmField val cartCount = MutableInitialLiveData("0")
    @JvmField val categoryItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    /**
     * The loading state is set before the request starts; nothing is posted when
     * handleResultWithToast yields null.
     */
    fun loadGoods(categoryType: String) {
        with(AppUtils) {
            val scope = viewModelScope
            setLoadingState(scope, this@SimpleGoodsOrderViewModel)
            scope.launch(NetworkExceptionHandler(this@SimpleGoodsOrderViewModel, false)) {
                val response = handleResultWithToast(network.getCategory(categoryType), this@SimpleGoodsOrderViewModel)
                if (response != null) {
                    cartCount.postValue(response.cartCount)
                    // Each pass adds the goods of one category; categoryItems is set once after
                    // the loop with the goods of every category.
                    val allGoods = mutableListOf<ListItem>()
                    for (category in response.categoryList) {
                        toastMessages.postValue(category.categoryName)

                        // textColor starts black and turns default_color once any category name
                        // lacks this text; this call never sets it back.
                        if (!category.categoryName.contains("\ud640\ucf00")) {
                            textColor.postValue(R.color.default_color)
                        }

                        // Goods are matched to categories by categoryCode, so goods matching no
                        // category are left out, and list order follows categoryList.
                        val goods = response.goodsList
                            .filter { it.categoryCode == category.categoryCode }
                            .map { ProductItem(it, errorEvents) }
                        allGoods.addAll(goods)
                    }
                    categoryItems.postValue(allGoods)
                }
            }
        }
    }
}
