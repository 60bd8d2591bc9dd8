/*
 * Holds the favorite dialog's nickname, which starts as an empty string, and the goods that
 * FavoritesDialog passes in from its arguments.
 */
package com.weldetec.purpleorder.ui.popup.favorite

import androidx.lifecycle.MutableLiveData
import ui.base.NavigatorViewModel
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import navigator.CloseableState

class FavoritesDialogViewModel : NavigatorViewModel<CloseableState>() {

    @JvmField val nickname = MutableLiveData<String?>("")
    @JvmField val goodsData = MutableLiveData<OrderGoods>()

    fun setGoods(goods: OrderGoods) { goodsData.value = goods }

}
