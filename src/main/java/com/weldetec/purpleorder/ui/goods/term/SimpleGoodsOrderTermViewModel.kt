package com.weldetec.purpleorder.ui.goods.term

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.type.ReserveType
import kotlinx.coroutines.launch
import app.network.PurpleOrderApi
import app.goods.SimpleGoodsOrderTermView
import app.common.AppUtils

class SimpleGoodsOrderTermViewModel(private val network: PurpleOrderApi) : BaseViewModel<SimpleGoodsOrderTermView>() {

    @JvmField val termContent = MutableLiveData<String>()

    /**
     * Fetches the order terms for the given reservation type into termContent.
     */
    fun loadOrderTerm(type: ReserveType) {
        val scope = viewModelScope
        AppUtils.attachScope(scope, this)
        // Failures go to NetworkExceptionHandler, so termContent is set only when getOrderTerm returns.
        scope.launch(NetworkExceptionHandler(this, false)) {
            termContent.value = network.getOrderTerm(type)
        }
    }

}
