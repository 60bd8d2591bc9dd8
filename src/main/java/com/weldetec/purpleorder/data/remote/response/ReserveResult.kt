/*
 * Holds one reservation response: pickup and reservation windows, cake event dates, store details,
 * payment, and discount and goods lists, all as strings or lists, and implements Serializable.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

/**
 * The pickup, reservation, cake event, add-day and store code fields are var so they can be
 * reassigned after construction; pickupDate, both cake event dates and pickupMessage may be null.
 */
data class ReserveResult(
    var pickupDate: String?,
    var pickupTime: String,
    var reserveStartDate: String,
    var reserveEndDate: String,
    var reserveStartTime: String,
    var reserveEndTime: String,
    var cakeEventStartDate: String?,
    var cakeEventEndDate: String?,
    var reserveAddDay: String,
    var pickupMessage: String?,
    var storeCode: String,
    val storeName: String,
    val storeDistance: String,
    val isDrive: String,
    val isStaff: String,
    val isStaffDiscount: String,
    val storeAddress: String,
    val paymentPrice: String,
    val paymentType: String,
    val discountList: List<Discount>,
    val goodsList: List<OrderGoodsResult>
): Serializable {
    // Identity-based hash rather than the generated field-based one
    override fun hashCode(): Int = super.hashCode()
}
