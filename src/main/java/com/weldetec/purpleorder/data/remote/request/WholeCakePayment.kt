/*
 * Holds the data sent for a whole-cake payment: store and location, pickup choice, payment options
 * and the prepaid and goods lists. It implements Serializable, so an instance can go through Java
 * serialization.
 */
package com.weldetec.purpleorder.data.remote.request

import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult

import java.io.Serializable

/**
 * Every field is a String or a list; only isPacking, isStaffDiscount, prepaidList and goodsList
 * may be null.
 */
data class WholeCakePayment(
    val storeCode: String,
    val latitude: String,
    val longitude: String,
    val isPacking: String?,
    val isStaffDiscount: String?,
    val pickupType: String,
    val pickupDate: String,
    val pickupTime: String,
    val paymentType: String,
    val isCashReceipt: String,
    val prepaidList: List<Prepaid>?,
    val goodsList: List<OrderGoodsResult>?,
) : Serializable {
    // Identity-based hash instead of the generated field-based one
    override fun hashCode(): Int = super.hashCode()
}
