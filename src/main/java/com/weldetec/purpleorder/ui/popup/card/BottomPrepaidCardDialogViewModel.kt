/*
 * Holds the prepaid card list shown by BottomPrepaidCardDialog and forwards close requests to its
 * navigator.
 */
package com.weldetec.purpleorder.ui.popup.card

import com.weldetec.purpleorder.data.remote.response.PrepaidCardResult
import app.common.MutableInitialLiveData
import app.item.PrepaidCardItem
import app.touch.ListItem
import navigator.PrepaidCardNavigator
import ui.base.NavigatorViewModel

class BottomPrepaidCardDialogViewModel : NavigatorViewModel<PrepaidCardNavigator>() {
    @JvmField val cards = MutableInitialLiveData<List<ListItem>>(listOf())

    fun close() {
        navigator?.close()
    }

    fun setCards(result: PrepaidCardResult) {
        // Replaces the whole list, giving each item this view model's errorEvents, which the
        // dialog observes.
        cards.value = result.prepaidCardList.map { item ->
        PrepaidCardItem(item, errorEvents)
        }
    }
}
