/*
 * Request body asking for coupons for one store's goods item.
 */
package com.weldetec.purpleorder.data.remote.request

data class OrderCoupon(
    val storeCode: String,
    val goodsCode: String,
    val isStaffDiscount: String,
)
