package com.weldetec.purpleorder.ui.popup.card

import ui.base.NavigatorViewModel
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import app.item.PrepaidItem
import app.common.MutableInitialLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import listener.PrepaidDialogListener
import app.touch.ListItem
import javax.inject.Inject

@HiltViewModel
@Suppress("UNCHECKED_CAST")
class BottomOrderPrepaidDialogViewModel @Inject constructor() : NavigatorViewModel<PrepaidDialogListener>() {
    /**
     * Empty until createItems runs.
     */
    val orderItems = MutableInitialLiveData(emptyList<ListItem>())

    /**
     * Replaces the whole list. Every card gets the same price and shares errorEvents, so taps
     * reach the dialog's observer.
     */
    fun createItems(price: String, items: List<PrepaidCard>) {
        orderItems.value = items.map { PrepaidItem(it, price, errorEvents) }
    }
}
