/*
 * Wraps the list of Coupon records carried in one remote response.
 */
package com.weldetec.purpleorder.data.remote.response

data class CouponResult(
    val couponList: List<Coupon>
)
