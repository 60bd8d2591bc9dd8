/*
 * Holds the category and list-item state for the favorites-add screen. On creation, it starts one
 * request for categories with the flag false and stores the result.
 */
package com.weldetec.purpleorder.ui.favorites

import app.favorites.actions.FavoritesAddView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.response.Category
import com.weldetec.purpleorder.data.remote.response.CategoryResult
import app.common.AppUtils
import app.common.MutableInitialLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.touch.ListItem
import app.network.PurpleOrderApi

@HiltViewModel
class FavoritesAddViewModel @Inject constructor(val network: PurpleOrderApi) : BaseViewModel<FavoritesAddView>() {

    /**
     * Has no value until the request returns a non-null CategoryResult.
     */
    @JvmField val categories = MutableLiveData<List<Category>>()
    /**
     * Starts empty, so the fragment's empty-list check skips selection until items are filled.
     */
    @JvmField val items = MutableInitialLiveData<List<ListItem>>(emptyList())
    @JvmField val filteredItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    init {
        // Failures thrown inside the request are passed to this handler.
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            with(AppUtils) {
                with(network.getCategoriesByFlag(false)) {
                    (getSuccessDataOrLog() as CategoryResult?)?.run {
                        // viewModelScope runs on the main thread, so a direct value assignment is
                        // used.
                        categories.value = categoryList
                    }
                }
            }
        }
    }
}
