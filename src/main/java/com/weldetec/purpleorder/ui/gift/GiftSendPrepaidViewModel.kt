package com.weldetec.purpleorder.ui.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.PurpleOrderApi
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.response.Purchase
import com.weldetec.purpleorder.data.remote.response.Terms
import com.weldetec.purpleorder.data.type.GiftShareType
import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.data.type.PriceType
import com.weldetec.purpleorder.data.type.TermsType
import app.gift.jobs.GiftSendPrepaidView
import app.touch.ListItem
import kotlinx.coroutines.launch
import app.common.AppUtils
import app.common.MutableInitialLiveData

/**
 * Holds the prepaid gift form. It starts with KA_KAO sharing, no price type, no payment type and a
 * default message.
 */
class GiftSendPrepaidViewModel(val network: PurpleOrderApi) : BaseViewModel<GiftSendPrepaidView>() {
    val selectedPurchase = MutableLiveData<Purchase>()
    val shareType = MutableInitialLiveData(GiftShareType.KA_KAO)
    @JvmField val senderName = MutableLiveData<String>()
    @JvmField val senderPhone = MutableLiveData<String>()
    @JvmField val cardImage = MutableLiveData<String>()
    @JvmField val message = MutableLiveData("커피빈과 함께 행복한 하루 되세요.")
    val items = MutableInitialLiveData<List<ListItem>>(emptyList())
    @JvmField val priceType = MutableInitialLiveData(PriceType.PRICE_NONE)
    @JvmField val paymentType = MutableInitialLiveData(PaymentType.NONE)
    val termsText = MutableLiveData<String>()

    init {
        // CARD_GIFT terms load once per view model. A non-success response yields null through
        // getSuccessDataOrLog, and that null is passed on to parseHtmlToText.
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            termsText.value = AppUtils.parseHtmlToText(
                (AppUtils.getSuccessDataOrLog(
                    network.getTermsDetail(TermsType.CARD_GIFT.code)
                ) as Terms?)?.terms
            )
        }
    }

}
