/*
 * Pairs each coupon menu constant with a code and a label; ALL and COUPON share one code.
 */
package com.weldetec.purpleorder.data.type

enum class CouponMenuType(val code: String, val value: String) {
    ALL("", "전체"),
    COUPON("", "쿠폰"),
    GIFT("701009", "선물");
}
