/*
 * Serializable request body carrying a full payment: store, location, pickup and packing choices,
 * payment and receipt flags, plus optional prepaid cards and goods.
 */
package com.weldetec.purpleorder.data.remote.request

import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult
import java.io.Serializable

/**
 * Both lists may be null, so readers must handle their absence as well as empty lists.
 */
data class OrderPayment(
    val storeCode: String,
    val latitude: String,
    val longitude: String,
    val isPacking: String,
    val pickupType: String,
    val paymentType: String,
    val isStaffDiscount: String,
    val isCashReceipt: String,
    val prepaidList: List<Prepaid>?,
    val goodsList: List<OrderGoodsResult>?
): Serializable {
    // Identity-based hash instead of the generated structural one
    override fun hashCode(): Int = super.hashCode()
}
