/*
 * Loads one payment result by code and spreads it over LiveData fields that the screen observes:
 * status text, goods and discount rows, pickup text and a date message. Each network call first
 * sets the loading state, then runs in viewModelScope with NetworkExceptionHandler, and acts on
 * the response only when AppUtils.handleResultWithToast yields a non-null result. The cancel and
 * date-change actions read the last loaded paymentResult, so they do nothing until loadData has
 * succeeded once. A successful date change calls loadData again, which rewrites the fields from
 * the fresh response.
 */
package com.weldetec.purpleorder.ui.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.item.DiscountItem
import app.item.PaymentGoodsItem
import app.network.PurpleOrderApi
import app.order.PaymentResultView
import app.session.AppState
import app.touch.ListItem
import com.weldetec.purpleorder.data.remote.request.WholeCakeDate
import com.weldetec.purpleorder.data.remote.response.PaymentResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.OrderStatusType
import com.weldetec.purpleorder.data.type.OrderType
import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.TakeTimeType
import kotlinx.coroutines.launch
import logging.InternalLogger
import java.text.SimpleDateFormat
import java.util.Calendar
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler

class PaymentDetailViewModel(
    val user: AppState,
    val network: PurpleOrderApi
) : BaseViewModel<PaymentResultView>() {

    @JvmField val orderStatus = MutableLiveData<OrderStatusType>()
    @JvmField val statusMessage = MutableLiveData<String>()

    /**
     * Starts at NONE so observers see a value before the first load; loadData also falls back to
     * NONE for an unknown payment type code.
     */
    @JvmField val paymentType = MutableInitialLiveData(PaymentType.NONE)
    @JvmField val orderType = MutableLiveData<OrderType>()
    val pickupText = MutableLiveData<String>()
    @JvmField val dateMessage = MutableLiveData<String>()
    @JvmField val goodsMessage = MutableLiveData<String>()
    /**
     * Holds the last loaded response; cancelOrder, cancelOrderByType and setChangeDate all read it
     * and do nothing while it is null.
     */
    @JvmField val paymentResult = MutableLiveData<PaymentResult>()

    @JvmField val goodsList = MutableLiveData<List<ListItem>>()

    /**
     * Starts empty so the discount list can be bound before any response arrives.
     */
    @JvmField val discountList =
        MutableInitialLiveData(emptyList<ListItem>())

    /**
     * Stays false unless a load finds a registration date at or past the cutoff below and the
     * status is APPLY.
     */
    val applyVisible = MutableInitialLiveData(false)

    val changeDateAllowed = MutableInitialLiveData(false)
    @JvmField val cancelled = MutableInitialLiveData(false)

    fun loadData(code: String) {
        AppUtils.setLoadingState(viewModelScope, this)
        // When handleResultWithToast yields null, nothing below runs and all fields keep their
        // earlier values.
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            AppUtils.handleResultWithToast(
                network.getPaymentResult(code),
                this@PaymentDetailViewModel
            )?.let {
                paymentType.setValue(PaymentType.toType(it.paymentType) ?: PaymentType.NONE)
                paymentResult.setValue(it)
                goodsList.setValue(it.goodsList.map { goods -> PaymentGoodsItem(goods) })
                discountList.setValue(it.discountList.map { discount -> DiscountItem(discount) })

                OrderStatusType.toType(it.orderStatus).also { status ->
                    if (status != null) {
                        orderStatus.setValue(status)
                        // This local shadows the LiveData of the same name, which is reached below
                        // through this@PaymentDetailViewModel.
                        var applyVisible = false
                        // Only orders registered on or after 2024-06-05 update the apply state
                        it.regDate?.let { regDate ->
                            if (!regDate.isBlank()) {
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                                // A regDate that parses to null compares as 0L and so yields
                                // false; a null or blank regDate skips this and also leaves false.
                                applyVisible =
                                    (dateFormat.parse(regDate)?.time ?: 0L) >= (dateFormat.parse("2024-06-05")?.time
                                        ?: 0L)
                            }
                        }
                        // When the date check fails the LiveData is not written, so it keeps its
                        // previous value, which is false on a first load.
                        if (applyVisible) {
                            this@PaymentDetailViewModel.applyVisible.setValue(status == OrderStatusType.APPLY)
                        }

                        // Only ACCEPT fills the "{number}" placeholder, e.g. a waitingCount of "3"
                        // turns "{number}" into "3"; other statuses show their message as is.
                        if (status == OrderStatusType.ACCEPT) {
                            statusMessage.setValue(
                                status.message.replace(
                                    "{number}",
                                    it.waitingCount
                                )
                            )
                        } else {
                            statusMessage.setValue(status.message)
                        }
                    }
                }

                // An unknown order type code skips this whole block, leaving orderType,
                // pickupText, goodsMessage and dateMessage unchanged.
                OrderType.toType(it.orderType)?.let { ot ->
                    orderType.setValue(ot)

                    val changeDate = it.isChangeDate
                    changeDateAllowed.setValue(AppUtils.isYes(changeDate))
                    cancelled.setValue(AppUtils.isYes(it.isChangeDate))

                    // Only these three types fill the pickup, goods and date text; any other type
                    // is only logged.
                    when (ot) {
                        OrderType.YOGURT,
                        OrderType.WHOLE_CAKE,
                        OrderType.AURORA_GOODS -> {
                            navigator?.onPaymentCancelled()
                            pickupText.setValue(
                                AppUtils.formatDateTimeWithTime(
                                    it.pickupDate,
                                    it.pickupTime
                                )
                            )
                            // Shows the orderMessage of the first goods entry that has text in it,
                            // or null when none has.
                            goodsMessage.setValue(it.goodsList.firstOrNull { goods -> AppUtils.hasText(goods.orderMessage) }?.orderMessage)

                            // CAKE_CANCEL overrides the flags set above: date change is switched
                            // off and the order is marked cancelled.
                            if (OrderStatusType.toType(it.orderStatus) == OrderStatusType.CAKE_CANCEL) {
                                changeDateAllowed.setValue(false)
                                cancelled.setValue(true)
                                dateMessage.setValue(
                                    it.updateDate?.let { updateDate ->
                                        if (updateDate.isBlank()) {
                                            return@let updateDate
                                        } else {
                                            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(updateDate)?.time ?: 0L
                                            val calendar = Calendar.getInstance().apply {
                                                timeInMillis = date
                                            }
                                            // Maps the weekday of the update time to a Korean day
                                            // name in parentheses, e.g. WEDNESDAY gives "(수)".
                                            val suffix = when(calendar.get(Calendar.DAY_OF_WEEK)) {
                                                Calendar.SUNDAY -> "(일)"
                                                Calendar.MONDAY -> "(월)"
                                                Calendar.TUESDAY -> "(화)"
                                                Calendar.WEDNESDAY -> "(수)"
                                                Calendar.THURSDAY -> "(목)"
                                                Calendar.FRIDAY -> "(금)"
                                                Calendar.SATURDAY -> "(토)"
                                                else -> ""
                                            }
                                            // The suffix and the closing text contain no ASCII
                                            // letters, so SimpleDateFormat copies them literally;
                                            // a Wednesday update formats as "yyyy.MM.dd(수)에
                                            // 취소되었습니다.", stating the cancel date.
                                            return@let SimpleDateFormat("yyyy.MM.dd${suffix}에 취소되었습니다.").format(calendar.time)
                                        }
                                    }
                                )
                            } else {
                                // With an event end date the message is built from that date and
                                // logged at info level; otherwise it is built from pickupDate and
                                // reserveAddDay and logged at warn level.
                                if (AppUtils.hasText(it.cakeEventEndDate)) {
                                    dateMessage.setValue(
                                        AppUtils.formatTodayOrLaterDate(
                                            it.cakeEventEndDate,
                                            CancelResultInfoLogger
                                        )
                                    )
                                } else {
                                    dateMessage.setValue(
                                        AppUtils.formatCancelableDate(
                                            it.pickupDate,
                                            it.reserveAddDay,
                                            CancelResultWarnLogger
                                        )
                                    )
                                }
                            }
                        }

                        else -> {
                            InternalLogger.warn("whole cake cancel >>> $ot")
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the ORDER_CANCEL popup and starts OrderCancelCoroutine with the loaded result only
     * from the popup's action callback.
     */
    fun cancelOrder() {
        paymentResult.value?.let {
            navigator?.showPopupWithAction(PopupType.ORDER_CANCEL) {
                AppUtils.setLoadingState(viewModelScope, this)
                viewModelScope.launch(
                    NetworkExceptionHandler(this, false)
                ) { OrderCancelCoroutine(this@PaymentDetailViewModel, it).run() }
            }
        }
    }

    /**
     * Picks the cancel popup from the order type code: YOGURT and AURORA_GOODS have their own, and
     * any other code, WHOLE_CAKE included, gets WHOLE_CAKE_CANCEL; the popup's action then runs
     * TakeCancelCoroutine.
     */
    fun cancelOrderByType() {
        paymentResult.value?.let {
            navigator?.showPopupWithAction(
                when (it.orderType) {
                    OrderType.YOGURT.code -> PopupType.YOGURT_CANCEL
                    OrderType.AURORA_GOODS.code -> PopupType.AURORA_GOODS_CANCEL
                    else -> PopupType.WHOLE_CAKE_CANCEL
                }
            ) {
                AppUtils.setLoadingState(viewModelScope, this)
                viewModelScope.launch(
                    NetworkExceptionHandler(this, false)
                ) { TakeCancelCoroutine(this@PaymentDetailViewModel, it).run() }
            }
        }
    }

    /**
     * Sends the loaded order code with the chosen date and the time value of the TakeTimeType to
     * reserveWholeCakeDate.
     */
    fun setChangeDate(date: String, time: TakeTimeType) {
        paymentResult.value?.let {
            AppUtils.setLoadingState(viewModelScope, this)
            viewModelScope.launch(NetworkExceptionHandler(this, false)) {
                AppUtils.handleResultWithToast(
                    network.reserveWholeCakeDate(
                        WholeCakeDate(
                            it.orderCode,
                            date,
                            time.time
                        )
                    ),
                    this@PaymentDetailViewModel
                )?.let { result ->
                    if (result.resultCode == ApiResultType.CODE_0000.code) {
                        // Result code CODE_0000 reloads the order so every field reflects the new
                        // date; any other code shows the server's resultMessage as a toast.
                        loadData(paymentResult.value!!.orderCode)
                    } else {
                        navigator?.showToast(result.resultMessage)
                    }
                }
            }
        }
    }

}
