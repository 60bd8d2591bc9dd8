/*
 * Gathers store details, cart count, payment fields and yes-or-no flags into one Serializable
 * object, along with nested discount and goods lists. Every scalar field is kept as a String.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class OrderResult (
    val cartCount: String,
    var storeCode: String,
    val storeName: String,
    val storeAddress: String,
    val storeDistance: String,
    val isDrive: String,
    val isStaff: String,
    val isStaffDiscount: String,
    val paymentPrice: String,
    val paymentType: String,
    val showPacking: String,
    val discountList: List<Discount>,
    val goodsList: List<OrderGoodsResult>
) : Serializable {
    // Identity-based hash code instead of the generated field-based one
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
