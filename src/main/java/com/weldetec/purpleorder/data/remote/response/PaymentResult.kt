/*
 * Holds one order's payment outcome as an immutable value: order, store, pricing, pickup and
 * reservation details, plus lists of discounts, goods, payments and holidays.
 */
package com.weldetec.purpleorder.data.remote.response

/**
 * Every scalar field is a String, and only cakeEventStartDate and cakeEventEndDate may be null.
 * Being a data class, its equals, hashCode, toString and copy are generated from all constructor
 * properties, so the four lists take part in comparisons through their own equals.
 */
data class PaymentResult(
    val orderCode: String,
    val orderStatus: String,
    val storeCode: String,
    val storeName: String,
    val storeAddress: String,
    val storeDistance: String,
    val latitude: String,
    val longitude: String,
    val paymentType: String,
    val orderPrice: String,
    val discountPrice: String,
    val paymentPrice: String,
    val regDate: String,
    val updateDate: String,
    val waitingCount: String,
    val orderType: String,
    val pickupDate: String,
    val pickupTime: String,
    val isChangeDate: String,
    val reserveStartDate: String,
    val reserveEndDate: String,
    val reserveStartTime: String,
    val reserveEndTime: String,
    val cakeEventStartDate: String?,
    val cakeEventEndDate: String?,
    val reserveAddDay: String,
    val cancelReason: String,
    val isReservationCancel: String,
    val discountList: List<Discount>,
    val goodsList: List<OrderGoodsResult>,
    val paymentList: List<Payment>,
    val holiday: List<String>
)
