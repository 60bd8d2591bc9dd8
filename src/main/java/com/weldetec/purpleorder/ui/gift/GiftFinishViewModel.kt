/*
 * Holds the state of the gift result screen as LiveData. The static updateGiftState takes the view
 * model as a parameter and turns the raw fields of a Gift into enum values. Each enum falls back
 * to the same default that its field starts with. It also builds the status message.
 */
package com.weldetec.purpleorder.ui.gift

import androidx.lifecycle.MutableLiveData
import app.network.PurpleOrderApi
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.remote.response.Gift
import com.weldetec.purpleorder.data.type.GiftShareType
import com.weldetec.purpleorder.data.type.GiftStatus
import com.weldetec.purpleorder.data.type.GiftType
import com.weldetec.purpleorder.data.type.PaymentType
import app.common.MutableInitialLiveData
import app.gift.jobs.GiftShareView
import javax.inject.Inject

class GiftFinishViewModel @Inject constructor(val network: PurpleOrderApi) :
    BaseViewModel<GiftShareView>() {

    companion object {

        @JvmStatic
        fun updateGiftState(self: GiftFinishViewModel, data: Gift) {
            // 선물 상태
            self.gift.postValue(data)
            // toType can return null for a value it does not map, so each enum below falls back to
            // its default.
            val shareType = GiftShareType.toType(data.sendType)
            val status = GiftStatus.toType(data.giftStatus)
            // postValue lets this run from a background coroutine. Values posted together arrive
            // on the main thread later, not at once.
            self.giftType.postValue(GiftType.toType(data.giftType) ?: GiftType.PRODUCT)
            self.shareType.postValue(shareType ?: GiftShareType.MMS)
            self.giftStatus.postValue(status ?: GiftStatus.SEND)
            self.paymentType.postValue(PaymentType.toType(data.paymentType) ?: PaymentType.NONE)
            // The message uses the raw nullable status and share type, not the defaulted ones, so
            // an unmapped status does not get the text for SEND.
            self.message.postValue(
                String.format(
                    (status?.message ?: ""),
                    (shareType?.value ?: "")
                )
            )
        }
    }

    @JvmField val giftType = MutableInitialLiveData(GiftType.PRODUCT)

    @JvmField val paymentType = MutableInitialLiveData(PaymentType.NONE)

    val shareType = MutableInitialLiveData(GiftShareType.MMS)

    @JvmField val giftStatus = MutableInitialLiveData(GiftStatus.SEND)

    @JvmField val gift = MutableLiveData<Gift>()

    @JvmField val message = MutableLiveData<String>()

    /**
     * GiftFinishFragment.finish reads this to choose between navigateUp and navigateHomeIfMissing.
     */
    @JvmField val isDone = MutableInitialLiveData(false)
}
