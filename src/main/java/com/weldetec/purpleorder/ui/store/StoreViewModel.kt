/*
 * Holds the store search screen's state as live data with initial values and loads stores from
 * PurpleOrderApi using the current searchParams. requestStore sets the loading state on the view
 * model scope, then launches the call under NetworkExceptionHandler. Each result that
 * handleResultWithToast returns is mapped to one StoreSearchItem per store, given the navigator,
 * and posted to storeItems.
 */
package com.weldetec.purpleorder.ui.store

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.item.StoreSearchItem
import app.network.PurpleOrderApi
import app.touch.ListItem
import com.weldetec.purpleorder.data.remote.request.StoreSearch
import com.weldetec.purpleorder.data.type.AreaType
import com.weldetec.purpleorder.data.type.StoreSearchType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.InternalLogger
import store.StoreSearchView
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler

@HiltViewModel
class StoreViewModel @Inject constructor(
    val network: PurpleOrderApi
) : BaseViewModel<StoreSearchView>() {
    @JvmField val areaSelectionLabel = "구/군선택"
    @JvmField val areaType = MutableInitialLiveData(AreaType.NONE)
    @JvmField val areaList = MutableInitialLiveData(listOf("구/군선택"))
    @JvmField val storeItems = MutableInitialLiveData<List<ListItem>>(emptyList())
    // StoreSearch 파라미터를 담은 데이터
    @JvmField val searchParams = MutableInitialLiveData(StoreSearch())
    @JvmField val searchType = MutableInitialLiveData(StoreSearchType.LOCAL)
    /**
     * Starts as true; the fragment changes it after the search dialog closes, while requestStore
     * never touches it.
     */
    @JvmField val isEmptyResult = MutableInitialLiveData(true)
    /**
     * Holds the count of yes-valued search filters as text, not the number of stores returned.
     */
    @JvmField val storeCount = MutableInitialLiveData("0")

    fun requestStore() {
        viewModelScope.apply {
            AppUtils.setLoadingState(this, this@StoreViewModel)
            launch(NetworkExceptionHandler(this@StoreViewModel, false)) {
                // A null result skips the update, so storeItems keeps its previous list.
                AppUtils.handleResultWithToast(network.searchStores(searchParams.value), this@StoreViewModel)?.let {
                    InternalLogger.debug("store count >>> ${it.storeList.size}")
                    storeItems.postValue(it.storeList.map { store ->
                        StoreSearchItem(store, navigator)
                    })
                }
            }
        }
    }
}
