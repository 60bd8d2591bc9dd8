/*
 * Keeps the order-payment screen's state in LiveData fields and turns a server OrderResult into
 * cart and discount items and price totals. Creation loads the terms text and sets an event flag.
 * updateOrderResult fills the display fields, and refreshOrderData sends the current choices
 * through payOrder and passes a successful result back to updateOrderResult. buildOrderPayment
 * reads the same fields back to form the request. Popups and navigation go through navigator and
 * are skipped when it is null.
 */
package com.weldetec.purpleorder.ui.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.text.TextUtils
import app.network.PurpleOrderApi
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.request.OrderPayment
import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.response.OrderResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PackingType
import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.data.type.PickupType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.TermsType
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.common.Result
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.Terms
import app.common.ResultCallbackAction
import dagger.hilt.android.lifecycle.HiltViewModel
import app.item.DiscountItem
import app.item.OrderGoodsItem
import app.item.PrepaidSelectItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.InternalLogger
import app.order.OrderPaymentView
import app.touch.ListItem
import app.session.AppState
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

@HiltViewModel
class OrderPaymentViewModel @Inject constructor(
    val user: AppState,
    val network: PurpleOrderApi
) : BaseViewModel<OrderPaymentView>() {
    /**
     * 주문옵션/포장
     */
    val pickupType = MutableInitialLiveData(PickupType.STORE)
    val packingType = MutableInitialLiveData(PackingType.NONE)
    val staffDiscount = MutableInitialLiveData(false)
    /**
     * 결제수단
     */
    val paymentType = MutableInitialLiveData(PaymentType.NONE)
    val isPointUsed = MutableInitialLiveData(false)
    val isCouponUsed = MutableInitialLiveData(false)
    /**
     * buildOrderPayment casts every entry to PrepaidSelectItem. Each entry's position sets its
     * sequence number in the request.
     */
    val prepaidItems = MutableLiveData<List<ListItem>>()
    /**
     * This reaches the request only when points or a coupon are used; otherwise the cash-receipt
     * flag is sent as no.
     */
    val isReceiptRequired = MutableInitialLiveData(true)
    /**
     * 가격
     */
    val totalGoodsPrice = MutableInitialLiveData("0")  // 상품금액
    val totalOptionPrice = MutableInitialLiveData("0")  // 옵션금액
    val totalDiscountPrice = MutableInitialLiveData("0")  // 할인금액
    val isDiscountEnabled = MutableInitialLiveData(true)
    /**
     * Data
     */
    val terms = MutableLiveData<String>()
    val orderResult = MutableLiveData<OrderResult>()
    /**
     * A plain list, not LiveData; only resetCoupons in this class changes it.
     */
    val appliedCoupons: MutableList<Coupon> = ArrayList()

    /**
     * Code in this class casts every entry to OrderGoodsItem. updateOrderResult builds the entries
     * from the result's goodsList.
     */
    val cartItems = MutableLiveData<List<ListItem>>()
    val discountItems = MutableInitialLiveData(emptyList<ListItem>())
    val isEventPeriod = MutableInitialLiveData(false)

    init {
        // Failures go to NetworkExceptionHandler. The response is unwrapped by getSuccessDataOrLog
        // and cast to Terms, and a missing Terms passes null to parseHtmlToText.
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            terms.postValue(AppUtils.parseHtmlToText((AppUtils.getSuccessDataOrLog(
                network.getTermsDetail(TermsType.PURPLE_ORDER.code)
            ) as Terms?)?.terms))
        }
        // The flag is computed once at creation, so it does not change while this view model
        // lives.
        val outputFormat = SimpleDateFormat("yyyy.MM.dd HH:ss", Locale.getDefault())
        val todayDate = Date(System.currentTimeMillis())
        val startDate = outputFormat.parse("2024.09.24 00:00")
        val endDate = outputFormat.parse("2024.10.08 00:00")

        // 현재 날짜가 startDate 보다 크거나 같고, endDate보다 작거나 같은 경우 true
        val isEventTime = todayDate >= startDate && todayDate <= endDate
        isEventPeriod.postValue(isEventTime)
    }

    /**
     * Replaces all derived screen state from one result. With an empty goodsList the screen is
     * finished and a popup shown, but the method still posts the result and zero totals below.
     */
    fun updateOrderResult(data: OrderResult) {
        if(data.goodsList.isEmpty()) {
            navigator?.finishScreen()
            navigator?.let { it ->
                it.showPopup(PopupType.ORDER_NONE_GOODS)
            }
        }
        orderResult.postValue(data)
        // 포장, 직원할인
        if (!AppUtils.isYes(data.showPacking)) packingType.postValue(PackingType.TAKE_OUT)
        staffDiscount.postValue(AppUtils.isYes(data.isStaffDiscount))
        // 금액
        totalGoodsPrice.postValue(data.goodsList.sumOf {
            BigDecimal(AppUtils.normalizePrice(it.goodsPrice))
        }.toString())
        totalOptionPrice.postValue(data.goodsList.sumOf {
            BigDecimal(AppUtils.normalizePrice(it.optionPrice))
        }.toString())
        totalDiscountPrice.postValue(data.discountList.sumOf {
            BigDecimal(it.discountPrice)
        }.toString())
        // 상품(Item)
        cartItems.postValue(ArrayList<ListItem>().apply {
            data.goodsList.forEach {
                add(OrderGoodsItem(it, errorEvents))
            }
        })
        discountItems.postValue(ArrayList<ListItem>().apply {
            data.discountList.forEach {
                add(DiscountItem(it))
            }
        })
    }

    /**
     * If any cart item has a non-empty couponCode and navigator exists, the popup is shown and
     * callback runs only from its action, then the method returns early. With no couponed item or
     * no navigator, callback runs at once.
     */
    fun showCouponPopup(type: PopupType, callback: () -> Unit) {
        // 쿠폰 유무: 쿠폰이 적용된 상품이 있으면 팝업 표시 후 callback 실행
        cartItems.value?.find {
            !TextUtils.isEmpty((it as OrderGoodsItem).goodsHolder.value.couponCode)
        }?.let {
            navigator?.let { it ->
                it.showPopupWithAction(type) {
                    callback()
                }
                return
            }
        }
        callback()
    }

    /**
     * Coupon codes are cleared in place on the existing holders; cartItems itself is not reposted.
     */
    fun resetCoupons() {
        cartItems.value?.forEach { item ->
            if (item is OrderGoodsItem) {
                item.goodsHolder.value.couponCode = ""
            }
        }
        isCouponUsed.postValue(false)
        appliedCoupons.clear()
    }

    fun showPaymentDialog() {
        // A null cart counts as 0. Any count above zero selects the personal-cup popup, so one
        // personal-cup item among three is enough.
        val hasPersonalCup = cartItems.value?.count {
            AppUtils.isYes((it as OrderGoodsItem).goodsHolder.value.isPersonalCup)
        } ?: 0
        // A fixed default store text is used before any order result exists.
        val storeName = orderResult.value?.storeName ?: "\uc120\ud0dd\ud55c \ub9e4\uc7a5"
        navigator?.let { it ->
            it.showPopupWithActionAndMessages(when (hasPersonalCup > 0) {
                true -> PopupType.ORDER_PAYMENT_PERSONAL_CUP
                else -> PopupType.ORDER_PAYMENT
            }, {
                // The request is built when the popup action runs, so it reflects the choices at
                // confirmation.
                navigator?.showOrderPayment(buildOrderPayment(this))
            }, storeName)
        }
    }

    fun refreshOrderData() {
        AppUtils.setLoadingState(viewModelScope, this)
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            // The request is built from the current LiveData values inside the coroutine.
            val response = network.payOrder(buildOrderPayment(this@OrderPaymentViewModel))
            setLoading(false)
            val result = when (response) {
                is Result.Success -> response.data
                is Result.Error -> {
                    // For an error, the server message or a generic message is shown, and null is
                    // returned so the screen data stays unchanged.
                    InternalLogger.logger.warn("Fail to message : ${response.message}\n${response}")
                    navigator?.let { it ->
                        it.showDialogWithAction(when (response.message.isBlank()) {
                            true -> PopupType.UNKNOWN.message
                            else -> response.message
                        }, ResultCallbackAction(response, { code ->
                            if (code == ApiResultType.CODE_1054.code) {
                                packingType.postValue(PackingType.STORE)
                                if (pickupType.value == PickupType.CAR)
                                    pickupType.postValue(PickupType.STORE)
                            }
                        }))
                    }
                    null
                }
            }
            // Only a Success result refreshes the screen state.
            result?.let {
                updateOrderResult(it)
            }
        }
    }

    companion object {
        /**
         * Reads the view model's fields as they are when called. The force-unwrapped fields all
         * start with initial values.
         */
        fun buildOrderPayment(viewModel: OrderPaymentViewModel) = OrderPayment(
            storeCode = viewModel.user.getStoreListLiveData().value?.storeCode ?: "",
            latitude = viewModel.user.getLatitude(),
            longitude = viewModel.user.getLongitude(),
            isPacking = when(viewModel.packingType.value) {
                // NONE, like STORE, is sent as no; only TAKE_OUT is sent as yes.
                PackingType.STORE -> AppUtils.toYesNo(false)
                PackingType.TAKE_OUT -> AppUtils.toYesNo(true)
                else -> AppUtils.toYesNo(false)
            },
            pickupType = viewModel.pickupType.value!!.code,
            paymentType = when (viewModel.orderResult.value?.paymentPrice?.let { BigDecimal(it) } == BigDecimal("0")) {
                true -> PaymentType.PREPAID.code
                else -> viewModel.paymentType.value!!.code
            },
            isStaffDiscount = AppUtils.toYesNo(viewModel.staffDiscount.value!!),
            isCashReceipt = when (viewModel.isPointUsed.value!! || viewModel.isCouponUsed.value!!) {
                true -> AppUtils.toYesNo(viewModel.isReceiptRequired.value!!)
                else -> AppUtils.toYesNo(false)
            },
            prepaidList = ArrayList<Prepaid>().apply {
                // Sequence numbers are one-based strings, so the first item gets "1" and the third
                // gets "3".
                viewModel.prepaidItems.value?.forEachIndexed { index, item ->
                    val prepaidSelectItem = item as PrepaidSelectItem
                    add(Prepaid(
                        prepaidSelectItem.prepaidHolder.value.memberCardSeq,
                        null,
                        (index + 1).toString()
                    ))
                }
            },
            goodsList = viewModel.cartItems.value?.map { cartItem ->
                (cartItem as OrderGoodsItem).goodsHolder.value
            }?.let { ArrayList(it) }
        )
    }
}
