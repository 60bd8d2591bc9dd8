/*
 * Runs a whole-cake reservation payment screen. Pickup, payment, discount and price state are held
 * as live data, sent to the server as a WholeCakePayment, and each ReserveResult reply is folded
 * back into that state. requestOrderData builds the request from the current fields and calls
 * payWholeCake in viewModelScope, and applyReserveResult spreads a returned result over pickup
 * fields, messages, totals and the goods and discount lists. applyCoupon edits a goods item's
 * coupon code and the gift coupon list, then re-requests on every path so the totals come from the
 * server. buildWholeCakePayment needs pickupDate and pickupTime, which only a result carrying a
 * pickup date sets.
 */
package com.weldetec.purpleorder.ui.goods.payment

import app.touch.ListItem
import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.request.WholeCakePayment
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult
import com.weldetec.purpleorder.data.remote.response.ReserveResult
import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.data.type.PickupType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.ReserveType
import app.common.AppUtils.formatCancelableDate
import app.common.AppUtils.formatDateTimeWithTime
import app.common.AppUtils.formatTodayOrLaterDate
import app.common.AppUtils.handleResultWithToast
import app.common.AppUtils.isNotBlank
import app.common.AppUtils.isYes
import app.common.AppUtils.setLoadingState
import app.common.AppUtils.parseIntOrZero as toIntValue
import app.common.AppUtils.digitsOrZero
import app.common.AppUtils.toYesNo
import app.common.MutableInitialLiveData
import androidx.lifecycle.viewModelScope
import app.galneno.SimpleGalneNoView
import app.item.DiscountItem
import app.item.OrderGoodsItem
import app.item.PrepaidSelectItem
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch
import logging.InternalLogger
import app.network.PurpleOrderApi
import app.session.AppState

/**
 * Location for each request comes from the session state. The navigator from BaseViewModel shows
 * popups and starts payment, and every navigator call here is skipped when it is null.
 */
class SimpleGoodsOrderPaymentViewModel(
  val user: AppState,
  val network: PurpleOrderApi,
) : BaseViewModel<SimpleGalneNoView>() {
  val pickupType = MutableInitialLiveData(PickupType.STORE)
  val pickupAvailable = MutableInitialLiveData(true)
  val paymentType = MutableInitialLiveData(PaymentType.NONE)
  val prepaidSelected = MutableInitialLiveData(false)
  val hasGiftCoupons = MutableInitialLiveData(false)
  val prepaidItems = MutableLiveData<List<ListItem>>()
  val prepaidDiscountEnabled = MutableInitialLiveData(true)
  val staffDiscount = MutableInitialLiveData(false)
  /**
   * Totals are kept as BigDecimal.toString text and start at "0" before any result.
   */
  val goodsTotalPrice = MutableInitialLiveData("0")
  val optionTotalPrice = MutableInitialLiveData("0")
  val discountTotalPrice = MutableInitialLiveData("0")

  val reserveType = MutableInitialLiveData(ReserveType.WHOLE_CAKE)
  val reserveResult = MutableLiveData<ReserveResult>()
  val goodsItems = MutableLiveData<List<ListItem>>()
  val discountItems = MutableInitialLiveData<List<ListItem>>(emptyList())
  val pickupDateTime = MutableLiveData<String>()
  val reservableDate = MutableLiveData<String>()
  val dateAvailable = MutableLiveData<Boolean>()
  val pickupMessage = MutableLiveData<String>()
  val pickupDate = MutableLiveData<String>()
  val pickupTime = MutableLiveData<String>()

  val paymentInProgress = MutableInitialLiveData(false)

  // The names the payment binding (SimpleGoodsOrderPaymentBinding2) reads these values under.
  val title get() = toastMessages
  val available get() = dateAvailable
  val noticeMessage get() = pickupMessage
  val noticeVisible get() = paymentInProgress
  val unavailableMessage get() = reservableDate
  val requestMessage get() = pickupDateTime
  val takeDate get() = pickupDate
  val familyEnabled get() = staffDiscount
  val optionChecked get() = prepaidDiscountEnabled
  val paymentOpened get() = hasGiftCoupons
  val orderPrice get() = goodsTotalPrice
  val optionPrice get() = optionTotalPrice
  val discountPrice get() = discountTotalPrice
  val orderGoodsItems get() = goodsItems
  fun requestPayment() = showAvailableDatePopup()

  /**
   * Holds the gift coupons applied so far. hasGiftCoupons mirrors whether this list is non-empty,
   * and buildWholeCakePayment reads that flag rather than the list.
   */
  val giftCoupons = ArrayList<Coupon>()

  /**
   * The message is the reservableDate text once a result has set it, otherwise a fixed fallback.
   * Confirming builds the payment from the state at that moment, not at the time the popup opened.
   */
  fun showAvailableDatePopup() {
    navigator?.showPopupWithActionAndMessages(
      type = PopupType.ORDER_WHOLE_CAKE_PAYMENT,
      action = {
        navigator?.startWholeCakePayment(
          buildWholeCakePayment(
            this
          )
        )
      },
      messages = *arrayOf(
        reservableDate.value
          ?: "\uc608\uc57d\uc77c 4\uc77c\uc804\uae4c\uc9c0 \uac00\ub2a5\ud569\ub2c8\ub2e4."
      )
    )
  }

  fun requestOrderData() {
    val scope = viewModelScope
    scope.setLoadingState(this)
    // Only a non-null value from handleResultWithToast reaches applyReserveResult.
    scope.launch(NetworkExceptionHandler(this, false)) {
      network.payWholeCake(buildWholeCakePayment(this@SimpleGoodsOrderPaymentViewModel)).handleResultWithToast(this@SimpleGoodsOrderPaymentViewModel)?.let(
        ::applyReserveResult
      )
    }
  }

  fun applyReserveResult(data: ReserveResult) {
    reserveResult.setValue(data)
    staffDiscount.setValue(data.isStaffDiscount.isYes())
    // Pickup fields and the reservable-date text change only when the result has a pickup date;
    // otherwise the earlier values stay.
    data.pickupDate?.let { pickupDate ->
      this.pickupDate.setValue(data.pickupDate)
      this.pickupTime.setValue(data.pickupTime)
      pickupDateTime.setValue(
        formatDateTimeWithTime(data.pickupDate, data.pickupTime)
      )
      pickupMessage.setValue(data.pickupMessage ?: "")
      reservableDate.setValue(
        if (data.cakeEventEndDate.isNotBlank()) {
          val cakeEventEndDate = data.cakeEventEndDate
          // Reservations close 4 days (plus the extra reserve days) before pickup; check whether the event is still running then.
          val eventEndsAfterClosing = if (cakeEventEndDate != null) {
            val reserveAddDay = data.reserveAddDay
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val compactDateFormat = SimpleDateFormat("yyyyMMdd")
            val calendar = Calendar.getInstance()
            // The pickup date is parsed as yyyyMMdd, while the event end date below is parsed as
            // yyyy-MM-dd.
            calendar.timeInMillis = compactDateFormat.parse(pickupDate)?.time ?: 0L
            // A null or blank reserveAddDay counts as 0 extra days.
            val addDays = if (reserveAddDay.isNullOrBlank()) 0 else reserveAddDay.toIntValue()
            // For example, pickup on day D with reserveAddDay "2" moves the calendar back 6 days
            // to D-6. An event ending on D-5 then counts as still running.
            calendar.add(Calendar.DATE, -(addDays + 4))
            // after() is strict, so an event end that parses to exactly the closing instant counts
            // as not running.
            dateFormat.parse(cakeEventEndDate)!!.after(calendar.time)
          } else {
            false
          }
          // While the event runs past closing, the text is built from the pickup date and extra
          // days, and dateAvailable takes the callback's value. Otherwise the text comes from the
          // event end date and dateAvailable is set to true.
          if (eventEndsAfterClosing) {
            formatCancelableDate(
              data.pickupDate,
              data.reserveAddDay,
              callback = { dateAvailable.setValue(it) })
          } else {
            formatTodayOrLaterDate(date = data.cakeEventEndDate,
              callback = {
                dateAvailable.setValue(true)
              })
          }
        } else {
          formatCancelableDate(
            data.pickupDate,
            data.reserveAddDay,
            callback = { dateAvailable.setValue(it) })
        }
      )
    }
    // Each price passes through digitsOrZero before conversion. An empty goods list sums to "0".
    goodsTotalPrice.setValue(data.goodsList.sumOf {
      it.goodsPrice.digitsOrZero().toBigDecimal()
    }.toString())
    optionTotalPrice.setValue(data.goodsList.sumOf {
      it.optionPrice.digitsOrZero().toBigDecimal()
    }.toString())
    // Discount prices are converted directly, without digitsOrZero, so each one must already parse
    // as a number.
    discountTotalPrice.setValue(data.discountList.sumOf { it.discountPrice.toBigDecimal() }
      .toString())
    goodsItems.setValue(data.goodsList.map { orderGoods ->
      InternalLogger.logger.info(orderGoods.couponCode)
      // Each item gets the view model's errorEvents so it can report errors through it.
      OrderGoodsItem(orderGoods, errorEvents)
    })
    discountItems.setValue(data.discountList.map { discount ->
      DiscountItem(discount)
    })
  }

  fun applyCoupon(
    result: OrderGoodsResult,
    coupon: Coupon?,
  ) {
    // The item is matched by equality with the result. The cast assumes every goods item is an
    // OrderGoodsItem.
    val goodsItem =
      goodsItems.value?.find { (it as OrderGoodsItem).goodsHolder.value == result } as? OrderGoodsItem
    val prevCouponCode = if (goodsItem != null) {
      val prevCouponCode = goodsItem.goodsHolder.value.couponCode
      // The code is replaced only when clearing (null coupon) or when the coupon is usable. An
      // unusable coupon leaves the previous code in place.
      if (coupon == null || coupon.isUse.isYes()) {
        goodsItem.goodsHolder.value.couponCode = coupon?.couponCode ?: ""
      }
      prevCouponCode
    } else {
      ""
    }
    if (coupon != null) {
      // Null only when no navigator was there to show the popup.
      val handled = when {
        coupon.isUse.isYes() -> {
          // Only this issue type joins giftCoupons; other usable coupons change just the item's
          // code.
          if (coupon.couponIssueType == "713002") {
            giftCoupons.add(coupon)
          }
          InternalLogger.logger.debug("addGiftCoupon: ${coupon.couponCode}")
          Unit
        }
        coupon.couponIssueType == "713002" -> navigator?.showPopup(PopupType.COUPON_UNUSED_GIFT)
        else -> navigator?.showPopup(PopupType.COUPON_UNUSED)
      }
      // A usable coupon or a shown popup returns here, before the removal of the previous code's
      // gift coupon below.
      if (handled != null) {
        hasGiftCoupons.setValue(giftCoupons.size > 0)
        requestOrderData()
        return
      }
    }
    // Reached when clearing a coupon, or when no navigator showed the popup. It removes at most
    // one gift coupon, the first whose code equals the item's previous code.
    giftCoupons.find { it.couponCode == prevCouponCode }?.let { giftCoupons.remove(it) }
    hasGiftCoupons.setValue(giftCoupons.size > 0)
    requestOrderData()
  }

  companion object {
    fun buildWholeCakePayment(model: SimpleGoodsOrderPaymentViewModel): WholeCakePayment {
      // The cast assumes every goods item is an OrderGoodsItem.
      val orderGoodsList = model.goodsItems.value?.map { (it as OrderGoodsItem).goodsHolder.value }
      val showCouponCodes =
        if (model.prepaidSelected.value.not() && model.hasGiftCoupons.value.not()) false.toYesNo()
        else model.prepaidDiscountEnabled.value.toYesNo()
      // Prepaid entries are numbered from "1" in list order. No prepaid list gives an empty one.
      val prepaidList = model.prepaidItems.value?.mapIndexed { index, value ->
        Prepaid(
          (value as PrepaidSelectItem).prepaidHolder.value.memberCardSeq,
          null,
          (index + 1).toString()
        )
      } ?: ArrayList()

      val reserveData = model.reserveResult.value
      // Kotlin == on BigDecimal uses equals, which also compares scale. A paymentPrice of "0"
      // forces the PREPAID code, while "0.00" keeps the chosen payment type.
      val paymentType = if (reserveData?.paymentPrice?.toBigDecimal() == BigDecimal("0")) {
        PaymentType.PREPAID.code
      } else {
        model.paymentType.value.code
      }

      // pickupDate and pickupTime are read with !!, so this throws until a result carrying a
      // pickup date has been applied.
      return WholeCakePayment(
        storeCode = reserveData?.storeCode ?: "",
        latitude = model.user.getLatitude(),
        longitude = model.user.getLongitude(),
        isPacking = model.pickupAvailable.value.toYesNo(),
        isStaffDiscount = model.staffDiscount.value.toYesNo(),
        pickupType = model.pickupType.value.code,
        pickupDate = model.pickupDate.value!!,
        pickupTime = model.pickupTime.value!!,
        paymentType = paymentType,
        isCashReceipt = showCouponCodes,
        prepaidList = prepaidList,
        goodsList = orderGoodsList
      )
    }
  }
}
