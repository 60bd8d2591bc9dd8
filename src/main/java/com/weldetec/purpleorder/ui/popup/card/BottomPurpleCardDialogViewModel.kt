/*
 * Converts a StampResult into the stampItems list that the card dialog observes, and replaces the
 * whole list on every call. An empty result gives one placeholder purple card stamp, built from
 * the member's card number with count "0" of max "12". Otherwise each stamp becomes a purple or
 * store stamp item by its max count, in list order.
 */
package com.weldetec.purpleorder.ui.popup.card

import app.common.MutableInitialLiveData
import app.item.PurpleStampItem
import app.item.PurpleStoreStampItem
import app.session.AppState
import app.touch.ListItem
import com.weldetec.purpleorder.data.remote.response.Stamp
import com.weldetec.purpleorder.data.remote.response.StampResult
import ui.base.NavigatorViewModel
import navigator.PurpleCardNavigator

class BottomPurpleCardDialogViewModel(val user: AppState): NavigatorViewModel<PurpleCardNavigator>() {

    @JvmField val stampItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    fun updateStamps(result: StampResult) {
        if (result.stampList.isEmpty()) {
            // No stamps yet: show an empty purple card stamp for the member's card
            val member = user.getMainResultLiveData().value?.member
            // If the main result or its member is not loaded yet, the card number falls back to an
            // empty string.
            stampItems.value = listOf(PurpleStampItem(Stamp(member?.purpleCardNumber ?: "", "0", "12"), errorEvents, showDaysSince = true))
        } else {
            val newItems = mutableListOf<ListItem>()
            val list = result.stampList
            list.forEach {
                // A max count of 12 marks a purple card stamp, anything else a store stamp
                newItems += if (it.stampMaxCount == "12") {
                    PurpleStampItem(it, errorEvents, showDaysSince = true)
                } else {
                    PurpleStoreStampItem(it, errorEvents, showDaysSince = true)
                }
            }
            stampItems.value = newItems
        }
    }
}
