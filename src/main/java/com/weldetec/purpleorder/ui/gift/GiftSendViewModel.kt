/*
 * Holds the gift-send screen's state, loads the E_GIFT terms on creation, and turns the form into
 * a GiftSend request. validateAndSend checks the sender fields when sharing by MMS and shows a
 * confirmation popup. The popup's action builds the request from the selected card and prepaid
 * items and passes it to the navigator's sendGift.
 */
package com.weldetec.purpleorder.ui.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.PurpleOrderApi
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.request.GiftSend
import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import com.weldetec.purpleorder.data.remote.response.Terms
import com.weldetec.purpleorder.data.type.GiftShareType
import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.TermsType
import app.item.LetterItem
import app.item.PrepaidSelectItem
import app.gift.jobs.GiftSendView
import app.touch.ListItem
import kotlinx.coroutines.launch
import app.common.AppUtils
import app.common.MutableInitialLiveData

class GiftSendViewModel(val network: PurpleOrderApi) : BaseViewModel<GiftSendView>() {
    val selectedGoods = MutableLiveData<OrderGoods>()
    val shareType = MutableInitialLiveData(GiftShareType.KA_KAO)
    val senderName = MutableLiveData<String>()
    val senderPhone = MutableLiveData<String>()
    val cardImage = MutableLiveData<String>()
    val message = MutableLiveData("커피빈과 함께 행복한 하루 되세요.")
    /**
     * Holds LetterItems; the entry with firstFlag true is the card sent with the gift.
     */
    val cardList = MutableInitialLiveData<List<ListItem>>(emptyList())
    val paymentType = MutableInitialLiveData(PaymentType.NONE)
    /**
     * Each entry must be a PrepaidSelectItem, because handlePaymentTypeNavigation casts every one.
     */
    val prepaidItems = MutableInitialLiveData<List<ListItem>>(emptyList())
    val agreedToTerms = MutableInitialLiveData(false)
    val termsText = MutableLiveData<String>()

    init {
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            termsText.value = AppUtils.parseHtmlToText(
                (AppUtils.getSuccessDataOrLog(
                    network.getTermsDetail(TermsType.E_GIFT.code)
                ) as Terms?)?.terms
            )
        }
    }

    fun validateAndSend() {
        // KA_KAO and LINE always pass. MMS needs both sender fields, and name is checked before
        // phone, so a blank name shows SEND_EMPTY_NAME without checking phone. Any other share
        // type fails without a popup.
        val isValid = when (shareType.value) {
            GiftShareType.KA_KAO, GiftShareType.LINE -> true
            GiftShareType.MMS -> {
                when {
                    senderName.value.isNullOrBlank() -> {
                        navigator?.showPopup(PopupType.SEND_EMPTY_NAME)
                        false
                    }
                    senderPhone.value.isNullOrBlank() -> {
                        navigator?.showPopup(PopupType.SEND_EMPTY_PHONE)
                        false
                    }
                    else -> true
                }
            }
            else -> false
        }

        if (isValid) {
            // The popup message is the payment type's value, and the request is only built if its
            // action runs.
            navigator?.showPopupWithActionAndMessages(
                PopupType.GIFT_PAYMENT_PREPAID,
                { handlePaymentTypeNavigation() },
                paymentType.value.value
            )
        }
    }

    private fun handlePaymentTypeNavigation() {
        // The request is built only while a navigator is attached.
        val navigator = navigator ?: return

        // Precondition: cardList holds only LetterItems and at least one is flagged. The first
        // flagged card is used.
        val letterItems = cardList.value.firstOrNull { letter ->
            (letter as LetterItem).firstFlag.value == true
        } as LetterItem

        // Sequence numbers are 1-based in list order, so three prepaid items get "1", "2" and "3".
        val prepaidData = prepaidItems.value.mapIndexed { index, viewItem ->
            val prepaidSelectItem = viewItem as PrepaidSelectItem
            Prepaid(
                prepaidSelectItem.prepaidHolder.value.memberCardSeq,
                null,
                (index + 1).toString()
            )
        }

        // A missing goods code, share code or message becomes an empty string. Sender name and
        // phone pass through as-is, so they may be null for KA_KAO or LINE. The terms flag is
        // converted with toYesNo.
        navigator.sendGift(
            GiftSend(
                selectedGoods.value?.goodsCode ?: "",
                paymentType.value.code,
                AppUtils.toYesNo(agreedToTerms.value),
                shareType.value.code ?: "",
                message.value ?: "",
                senderName.value,
                senderPhone.value,
                letterItems.itemHolder.value.cardImageCode,
                prepaidData
            )
        )
    }
}
