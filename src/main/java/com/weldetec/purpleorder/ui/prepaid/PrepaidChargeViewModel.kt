/*
 * Backs the prepaid card charge screen: it holds the selected charge options as LiveData, loads
 * both terms texts when created, fetches a card's saved auto-charge settings on request, and opens
 * a picker for each amount or month option through the navigator. Picker results and loaded
 * settings write into the same fields. prepaidCard must be set before loadAutoChargeData runs,
 * because its member card sequence is the key of that request.
 */
package com.weldetec.purpleorder.ui.prepaid

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.network.PurpleOrderApi
import com.weldetec.purpleorder.data.remote.response.Terms
import app.prepaid.PrepaidChargeView
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.type.ChargeAutoType
import com.weldetec.purpleorder.data.type.ChargeType
import com.weldetec.purpleorder.data.type.MonthType
import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.data.type.PriceAutoType
import com.weldetec.purpleorder.data.type.PriceType
import com.weldetec.purpleorder.data.type.SpinnerInputType
import com.weldetec.purpleorder.data.type.TermsType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler

/**
 * Hilt injects the API client, and navigator callbacks go through the PrepaidChargeView contract.
 */
@HiltViewModel
class PrepaidChargeViewModel @Inject constructor(
    val network: PurpleOrderApi,
) : BaseViewModel<PrepaidChargeView>() {

    /**
     * The options list is built once from ChargeType; chargeType below starts at NORMAL and,
     * unlike most fields here, is a plain nullable MutableLiveData.
     */
    @JvmField val chargeTypeOptions = MutableInitialLiveData(ChargeType.toValues())
    @JvmField val chargeType = MutableLiveData<ChargeType>(ChargeType.NORMAL)

    @JvmField val priceType = MutableInitialLiveData(PriceType.PRICE_NONE)
    @JvmField val priceAutoType = MutableInitialLiveData(PriceAutoType.PRICE_NONE)
    @JvmField val monthType = MutableInitialLiveData(MonthType.MONTH_NONE)
    @JvmField val autoChargePrice = MutableInitialLiveData(PriceType.PRICE_NONE)
    /**
     * Set from the loaded auto-charge flag, then forced to true by any trigger price, month or
     * auto price picker choice.
     */
    @JvmField val autoChargeEnabled = MutableInitialLiveData(false)

    @JvmField val chargeAutoType = MutableInitialLiveData(ChargeAutoType.NONE)
    @JvmField val paymentType = MutableInitialLiveData(PaymentType.NONE)
    /**
     * Both terms fields start empty and are replaced in init; a request that yields no Terms
     * leaves them null.
     */
    @JvmField val cardChargeTerms = MutableLiveData<String?>("")
    @JvmField val autoChargeTerms = MutableLiveData<String?>("")
    /**
     * Keeps the auto-charge flag as loaded; picker choices never change it.
     */
    @JvmField val autoChargeStatus = MutableInitialLiveData(false)

    /**
     * If this is still null when loadAutoChargeData runs, an empty string is sent as the member
     * card sequence.
     */
    @JvmField val prepaidCard = MutableLiveData<PrepaidCard?>()

    init {
        // The two terms requests run one after the other in a single coroutine, and errors go to
        // NetworkExceptionHandler.
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            // The payload is cast to Terms?, so a null payload yields null terms instead of
            // throwing.
            cardChargeTerms.setValue((AppUtils.getSuccessDataOrLog(network.getTermsDetail(TermsType.CARD_CHARGE.code)) as Terms?)?.terms)

            autoChargeTerms.setValue((AppUtils.getSuccessDataOrLog(network.getTermsDetail(TermsType.CARD_AUTO_CHARGE.code)) as Terms?)?.terms)
        }
    }

    fun loadAutoChargeData() {
        // The loading state is set before the request coroutine starts.
        AppUtils.setLoadingState(viewModelScope, this)

        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            val memberCardSeq = prepaidCard.value?.memberCardSeq ?: ""
            // Only a non-null result reaches the let block; otherwise every field keeps its
            // previous value.
            AppUtils.handleResultWithToast(network.getPrepaidAuto(memberCardSeq), this@PrepaidChargeViewModel)
                ?.let { auto ->
                    autoChargeStatus.setValue(AppUtils.isYes(auto.isAutoCharge))
                    autoChargeEnabled.setValue(AppUtils.isYes(auto.isAutoCharge))
                    chargeAutoType.setValue(ChargeAutoType.toType(auto.chargeType))
                    autoChargePrice.setValue(PriceType.toType(auto.chargePrice))

                    // chargeTypeValue is read as a trigger price for PRICE and as a month for
                    // MONTH; for any other type neither priceAutoType nor monthType is touched, so
                    // earlier values remain.
                    when (ChargeAutoType.toType(auto.chargeType)) {
                        ChargeAutoType.PRICE -> {
                            priceAutoType.setValue(PriceAutoType.toType(auto.chargeTypeValue))
                        }
                        ChargeAutoType.MONTH -> {
                            monthType.setValue(MonthType.toType(auto.chargeTypeValue))
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
        }
    }

    fun showSpinner(type: SpinnerInputType) {
        // CHARGE_AUTO_PRICE falls into the else branch and gets the PriceType list, which matches
        // the autoChargePrice field it writes.
        val items = when (type) {
            SpinnerInputType.CHARGE_PRICE -> PriceType.toList()
            SpinnerInputType.CHARGE_TRIGGER_PRICE -> PriceAutoType.toList()
            SpinnerInputType.CHARGE_MONTH -> MonthType.toList()
            else -> PriceType.toList()
        }
        // Positions index the full list, first entry included, and are shifted by one for the
        // trimmed list; an unmatched type gives 0, which becomes -1. If navigator is null, no
        // picker opens.
        val selectedPosition = when (type) {
            SpinnerInputType.CHARGE_PRICE -> priceType.value.toPosition()
            SpinnerInputType.CHARGE_TRIGGER_PRICE -> priceAutoType.value.toPosition()
            SpinnerInputType.CHARGE_MONTH -> monthType.value.toPosition()
            SpinnerInputType.CHARGE_AUTO_PRICE -> autoChargePrice.value.toPosition()
            else -> 0
        }

        // the first entry of each list is the "none" item, so it is not offered
        navigator?.verifyCodes(items.subList(1, items.size), selectedPosition - 1) { position ->
            when (type) {
                // The callback position indexes the trimmed list, so +1 maps it back; choosing the
                // first offered item gives toType(1).
                SpinnerInputType.CHARGE_PRICE -> {
                    priceType.setValue(PriceType.toType(position + 1))
                }
                SpinnerInputType.CHARGE_TRIGGER_PRICE -> {
                    priceAutoType.setValue(PriceAutoType.toType(position + 1))
                    // Trigger price, month and auto price choices mark auto charge as enabled,
                    // while a plain charge price does not.
                    autoChargeEnabled.setValue(true)
                }
                SpinnerInputType.CHARGE_MONTH -> {
                    monthType.setValue(MonthType.toType(position + 1))
                    autoChargeEnabled.setValue(true)
                }
                SpinnerInputType.CHARGE_AUTO_PRICE -> {
                    autoChargePrice.setValue(PriceType.toType(position + 1))
                    autoChargeEnabled.setValue(true)
                }
                else -> {}
            }
        }
    }
}
