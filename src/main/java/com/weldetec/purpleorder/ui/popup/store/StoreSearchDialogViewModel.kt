/*
 * Holds the store search dialog's state: the current StoreSearch, which starts as a default
 * instance, and an enabled flag that starts false and is recomputed by the dialog.
 */
package com.weldetec.purpleorder.ui.popup.store

import ui.base.NavigatorViewModel
import com.weldetec.purpleorder.data.remote.request.StoreSearch
import app.common.MutableInitialLiveData
import store.StoreSearchController

class StoreSearchDialogViewModel : NavigatorViewModel<StoreSearchController>() {

    @JvmField val enabled = MutableInitialLiveData(false)

    @JvmField val searchState = MutableInitialLiveData(StoreSearch())

    fun setSearch(search: StoreSearch) {
        searchState.value = search
    }

}
