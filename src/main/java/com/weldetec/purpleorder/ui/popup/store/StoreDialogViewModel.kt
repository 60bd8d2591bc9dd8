/*
 * Loads one store's detail from PurpleOrderApi on viewModelScope and publishes it in
 * selectedStore. StoreDialog calls this with the code from its arguments. storeItems starts as an
 * empty list.
 */
package com.weldetec.purpleorder.ui.popup.store

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.NavigatorViewModel
import com.weldetec.purpleorder.data.remote.response.Store
import kotlinx.coroutines.launch
import app.common.MutableInitialLiveData
import app.touch.ListItem
import app.network.PurpleOrderApi
import app.common.AppUtils.getSuccessDataOrLog
import javax.inject.Inject
import store.StoreDialogCallback

class StoreDialogViewModel @Inject constructor(private val network: PurpleOrderApi) : NavigatorViewModel<StoreDialogCallback>() {

    @JvmField val selectedStore = MutableLiveData<Store>()
    @JvmField val storeItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    fun loadSelectedStore(storeCode: String) {
        viewModelScope.launch {
            // The cast to nullable Store lets a null result clear selectedStore, while any other
            // type throws ClassCastException. viewModelScope runs on the main dispatcher, so
            // setting value directly is allowed.
            selectedStore.value = network.getStoreDetail(storeCode).getSuccessDataOrLog() as Store?
        }
    }
}
