/*
 * Holds the state of the prepaid add screen as LiveData fields bound by a PrepaidPurchaseView,
 * split between a new-card path and an AURORA path. updatePurchase reads the chosen image from
 * priceItems and pushes its sales flag, category, caution text and price list into the shared
 * fields. updatePriceInfo does the same from auroraItems, filling the amount and card name. Both
 * pick the pager item with the navigator's getSelectedAmount, falling back to index 0 when no
 * navigator is set. selectedType decides which payment-type field the two payment selectors write,
 * and toggleTab sets it, letting pendingTab win once.
 */
package com.weldetec.purpleorder.ui.prepaid

import app.touch.ListItem
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.remote.response.Purchase
import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.data.type.PrepaidAddType
import com.weldetec.purpleorder.data.type.PriceType
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.item.CardImageItem
import app.item.PagerImageItem
import logging.InternalLogger
import app.network.PurpleOrderApi
import app.prepaid.PrepaidPurchaseView
import app.session.AppState
import java.math.BigDecimal

class PrepaidAddViewModel(
    @JvmField val userRepository: AppState,
    val network: PurpleOrderApi
) : BaseViewModel<PrepaidPurchaseView>() {

    @JvmField val cardNumberInput = MutableLiveData<String>("")

    @JvmField val amountInput = MutableLiveData<String>("")

    @JvmField val paymentType = MutableInitialLiveData(PaymentType.CREDIT)

    @JvmField val priceOptions = MutableInitialLiveData(PriceType.toList())

    @JvmField val priceCaution = MutableLiveData<String?>()

    @JvmField val selectedPriceIndex = MutableInitialLiveData(0)

    /**
     * Recomputed whenever selectedPriceIndex changes, as PriceType.toType(index).value, so
     * resetting the index in updatePurchase also resets this text.
     */
    @JvmField val selectedPriceMediator = selectedPriceIndex.map(PriceTypeValueMapper()::apply)

    @JvmField val displayText = MutableLiveData("")

    @JvmField val isSpecialCategory = MutableInitialLiveData(false)

    @JvmField val isSalesEnabled = MutableInitialLiveData(true)

    @JvmField val selectedItemIndex = MutableLiveData(0)

    @JvmField val auroraPaymentType = MutableInitialLiveData(PaymentType.CREDIT)

    @JvmField val cardName = MutableInitialLiveData("")

    @JvmField val priceAmount = MutableInitialLiveData("0")

    @JvmField val selectedOptionIndex = MutableLiveData(0)

    @JvmField val newCardItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    @JvmField val priceItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    @JvmField val primaryItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    @JvmField val auroraItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    @JvmField val selectedType = MutableLiveData(PrepaidAddType.NEW_CARD)

    @JvmField val otherItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    @JvmField val isAgreed = MutableInitialLiveData(false)

    val newCardDescription = MutableLiveData<String?>()

    val auroraDescription = MutableLiveData<String?>()

    var isTabToggled: Boolean = false

    // 탭 전환 시 요청된 탭 대신 우선 선택할 탭
    var pendingTab: PrepaidAddType? = null

    fun updatePurchase() {
        // 1. 백킹 프로퍼티를 로컬 변수로 분리하여 스마트 캐스트 사용
        val items = priceItems.value
        val purchase: Purchase? = if (!items.isNullOrEmpty()) {
            // The index is not checked against the list size, so the navigator must report a
            // position inside priceItems or the lookup throws.
            val firstItem = items[getNavigator()?.getSelectedAmount() ?: 0]
            if (firstItem is PagerImageItem) {
                val selectedValue = selectedItemIndex.value
                val imagesValue = firstItem.images?.value

                // null 이 아니면 실제 아이템으로 캐스팅
                val itemAtIndex = if (selectedValue != null && imagesValue != null) {
                    // selectedItemIndex must likewise lie inside the pager's images; when either
                    // value is null, no purchase is found and the defaults below apply.
                    imagesValue[selectedValue]
                } else {
                    null
                }
                (itemAtIndex as? CardImageItem)?.purchaseState?.value as Purchase?
            } else null
        } else null

        InternalLogger.logger.debug("purchase >>> $purchase")
        // Each purchase change returns to the first price option, so an index chosen for an
        // earlier price list does not carry over.
        selectedPriceIndex.value = 0
        // With no purchase, isSales falls back to "Y", so sales stay enabled.
        isSalesEnabled.value = AppUtils.isYes(purchase?.isSales ?: "Y")
        isSpecialCategory.value = (purchase?.imageCategory == "998000")
        priceCaution.value = purchase?.priceCaution
        // The same category test chooses the text shown: a matching purchase shows
        // auroraDescription, and anything else, including a null purchase, shows
        // newCardDescription.
        if (purchase?.imageCategory == "998000") {
            displayText.value = auroraDescription.value
        } else {
            displayText.value = newCardDescription.value
        }
        // A null purchase or an empty or missing price list restores the default options; only a
        // non-empty price list is handed to PriceType.toList.
        if (!purchase?.price.isNullOrEmpty()) {
            if (purchase != null) {
                priceOptions.value = PriceType.toList(purchase.price)
            }
        } else {
            priceOptions.value = PriceType.toList()
        }
    }

    /**
     * AURORA counterpart of updatePurchase, reading auroraItems with selectedOptionIndex; it
     * leaves priceOptions, displayText and the caution untouched.
     */
    fun updatePriceInfo() {
        // 1. 백킹 프로퍼티를 로컬 변수로 분리하여 스마트 캐스트 사용
        val items = auroraItems.value
        val purchase: Purchase? = if (!items.isNullOrEmpty()) {
            val firstItem = items[getNavigator()?.getSelectedAmount() ?: 0]
            if (firstItem is PagerImageItem) {
                val selectedValue = selectedOptionIndex.value
                val imagesValue = firstItem.images?.value

                // null 이 아니면 실제 아이템으로 캐스팅
                val itemAtIndex = if (selectedValue != null && imagesValue != null) {
                    imagesValue[selectedValue]
                } else {
                    null
                }
                (itemAtIndex as? CardImageItem)?.purchaseState?.value as Purchase?
            } else null
        } else null
        isSalesEnabled.value = AppUtils.isYes(purchase?.isSales ?: "Y")
        // Without a price list, priceAmount and cardName keep their previous values.
        if (!purchase?.price.isNullOrEmpty() && purchase != null) {
            // Only the first price entry is used, normalised through BigDecimal, e.g. "5000" stays
            // "5000". A non-numeric entry makes the constructor throw NumberFormatException.
            priceAmount.value = BigDecimal(purchase.price!![0]).toString()
            cardName.value = purchase.cardName
        }
    }

    /**
     * Writes auroraPaymentType on the AURORA tab and paymentType otherwise, so each tab keeps its
     * own payment choice.
     */
    fun selectCreditPayment() {
        if (selectedType.value == PrepaidAddType.AURORA) {
            auroraPaymentType.value = PaymentType.CREDIT
        } else {
            paymentType.value = PaymentType.CREDIT
        }
    }

    fun selectKakaoPayment() {
        if (selectedType.value == PrepaidAddType.AURORA) {
            auroraPaymentType.value = PaymentType.KA_KAO
        } else {
            paymentType.value = PaymentType.KA_KAO
        }
    }

    /**
     * A pending tab overrides the requested one and is cleared, so it applies to a single toggle
     * only. Otherwise the value is set only when it differs, since setting a MutableLiveData
     * notifies observers even with an equal value.
     */
    fun toggleTab(type: PrepaidAddType) {
        InternalLogger.logger.info("toggleClickTab type : $type / target : $pendingTab")
        pendingTab?.let { target ->
            selectedType.value = target
            pendingTab = null
        } ?: run {
            if (selectedType.value != type) {
                selectedType.value = type
            }
        }
    }

    /**
     * Adapts the index-to-text mapping to the Function type passed to map for
     * selectedPriceMediator.
     */
    class PriceTypeValueMapper : Function<Int, String> {
        override fun apply(selectedIndex: Int): String {
            return PriceType.toType(selectedIndex).value
        }
    }
}
