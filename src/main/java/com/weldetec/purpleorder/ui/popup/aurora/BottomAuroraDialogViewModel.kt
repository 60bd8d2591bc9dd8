package com.weldetec.purpleorder.ui.popup.aurora

import app.touch.ListItem
import aurora.sheet.AuroraDialogCallbacks
import ui.base.NavigatorViewModel
import com.weldetec.purpleorder.data.remote.response.PrepaidCardResult
import app.item.PrepaidCardItem
import app.common.MutableInitialLiveData

class BottomAuroraDialogViewModel : NavigatorViewModel<AuroraDialogCallbacks>() {

    @JvmField val prepaidCards = MutableInitialLiveData<List<ListItem>>(listOf())

    /**
     * 이용권 리스트 업데이트
     */
    fun updateCards(prepaidCardResult: PrepaidCardResult) {
        // postValue applies the list later on the main thread. Every item shares errorEvents, which
        // the dialog observes for barcode taps.
        prepaidCards.postValue(prepaidCardResult.prepaidCardList.map { PrepaidCardItem(it, errorEvents) })
    }
}
