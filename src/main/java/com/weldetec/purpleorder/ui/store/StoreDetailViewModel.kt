/*
 * Holds the store detail state. loadStoreDetail shows loading and fetches the store by code, and
 * on success drives the fragment through the navigator before posting the store and its image
 * items to LiveData.
 */
package com.weldetec.purpleorder.ui.store

import app.touch.ListItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.PurpleOrderApi
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.type.StoreType
import app.common.AppUtils
import app.common.MutableInitialLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.item.ImageUrlItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import store.StoreDetailView
import app.session.AppState
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler

@HiltViewModel
class StoreDetailViewModel @Inject constructor(
    @JvmField val user: AppState,
    @JvmField val network: PurpleOrderApi
) : BaseViewModel<StoreDetailView>() {

    /**
     * Stays null until the first successful load, and loadStoreDetail reads it before posting the
     * new store.
     */
    @JvmField val storeLiveData = MutableLiveData<Store>()
    @JvmField val imageListLiveData = MutableInitialLiveData<List<ListItem>>(emptyList())

    /**
     * Starts as NAVIGATOR until the fragment posts a type from its arguments.
     */
    @JvmField val storeTypeLiveData = MutableInitialLiveData(StoreType.NAVIGATOR)

    fun loadStoreDetail(code: String) {
        with(AppUtils) {
            viewModelScope.setLoadingState(this@StoreDetailViewModel)
        }
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            with(AppUtils) {
                network.getStoreDetail(code).handleResultWithToast(this@StoreDetailViewModel)
                    ?.let { store ->

                        storeLiveData.value?.storeCode?.let {
                            if (it.isNotBlank()) {
                                navigator?.setFavoriteResult(store.storeCode, store.isFavorite.isYes())
                            }
                        }
                        navigator?.showStoreMarker(store)

                        val items = store.imageList.map { ImageUrlItem(it) }

                        // Each slash in operationInfo becomes a line break, so Mon/Tue turns into
                        // two lines. The marker has already been shown by this point.
                        store.operationInfo = store.operationInfo.replace("/", "\n")

                        storeLiveData.postValue(store)
                        imageListLiveData.postValue(items)
                    }
            }
        }
    }

}
