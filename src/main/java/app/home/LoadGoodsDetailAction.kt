/*
 * Fetches the store-specific detail for one goods item and passes it to onSuccess only when its
 * goodsList has entries. An empty list shows the ORDER_NONE_GOODS popup through the home
 * navigator, and a null result does nothing further.
 */
package app.home

import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.main.home.HomeViewModel
import app.common.AppUtils
import app.common.AppUtils.handleResultWithToast

class LoadGoodsDetailAction(
    private val model: HomeViewModel, private val goods: Goods,
    private val onSuccess: (GoodsDetail) -> Unit
) {
    suspend fun execute() {
        // A null goods code is sent as an empty string.
        val result = model.network.getGoodsDetailForStore(
            app.common.AppUtils.getGoodsCodeOrMain(goods) ?: "",
            goods.orderGoodsCode
        )
        val goodsDetail = result.handleResultWithToast(model) as GoodsDetail?
        goodsDetail?.let {
            when {
                it.goodsList.isNotEmpty() -> onSuccess(it)
                else -> (model.navigator as HomeView?)?.showPopup(PopupType.ORDER_NONE_GOODS)
            }
        }
    }
}
