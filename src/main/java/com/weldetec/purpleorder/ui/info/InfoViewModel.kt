/*
 * Holds the image list items for the info screen, starting empty; loadImage replaces the list with
 * one ImageItem per drawable resource, in argument order.
 */
package com.weldetec.purpleorder.ui.info

import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import app.common.MutableInitialLiveData
import app.touch.ListItem
import app.item.ImageItem
import ui.base.BaseNavigator
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InfoViewModel @Inject constructor() : BaseViewModel<BaseNavigator>() {

    @JvmField
    val images = MutableInitialLiveData<List<ListItem>>(listOf())

    fun loadImage(@DrawableRes vararg imageRes: Int) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch(NetworkExceptionHandler(this@InfoViewModel, false)) {
            // Two resources give a two-item list; an empty vararg posts an empty list.
            images.postValue(List(imageRes.size) {
                ImageItem(imageRes[it])
            })
        }
    }
}
