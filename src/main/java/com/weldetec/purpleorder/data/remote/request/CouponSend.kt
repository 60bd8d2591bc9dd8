/*
 * Carries a coupon code with optional send type and recipient details.
 */
package com.weldetec.purpleorder.data.remote.request

data class CouponSend(
    val couponCode: String,
    val sendType: String?,
    val userName: String?,
    val userPhone: String?
) {
    /**
     * Leaves the send type and recipient fields null.
     */
    constructor(code: String) : this(code, null, null, null)
}
