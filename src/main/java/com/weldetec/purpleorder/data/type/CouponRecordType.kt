/*
 * Maps coupon history record codes to a label, an optional notice message and a color resource,
 * and sorts each code into gift or non-gift records. Each lookup scans values() and uses the first
 * entry whose code equals the argument.
 */
package com.weldetec.purpleorder.data.type

import androidx.annotation.ColorRes
import com.weldetec.purpleorder.R

enum class CouponRecordType(val code: String?, val value: String?, val message: String?, @ColorRes val color: Int) {
    COUPON_ISSUE("821001", "이벤트 쿠폰 발급", "", R.color.ice),
    COUPON_SEND("821002", "쿠폰 선물", "선물한 쿠폰입니다.", R.color.ice),
    COUPON_SEND_CANCEL("821003", "쿠폰 선물 취소", "선물취소한 쿠폰입니다.", R.color.red),
    COUPON_USE("821005", "쿠폰 사용 완료", "사용이 완료된 쿠폰입니다.", R.color.ice),
    COUPON_EXTENSION("821006", "쿠폰 유효기간 연장", "", R.color.ice),
    COUPON_USE_CANCEL("821007", "쿠폰 사용 취소", "", R.color.red),
    COUPON_REFUND("821008", "쿠폰 환불", "", R.color.ice),
    COUPON_ISSUE_CANCEL("821009", "이벤트 쿠폰 회수", "", R.color.ice),
    GIFT_SEND("821010", "이기프트 선물", "", R.color.ice),
    GIFT_SEND_CANCEL("821011", "이기프트 선물 취소", "선물취소한 쿠폰입니다.", R.color.red),
    COUPON_EXPIRED("821012", "쿠폰 유효기간 만료", "유효기간이 만료된 쿠폰입니다.", R.color.red);

    companion object {
        fun isGift(code: String): Boolean {
            // Any code that matches no entry returns true here, so an unlisted code such as
            // "999999" counts as a gift record.
            val type = values().filter { code == it.code }.takeIf { it.isNotEmpty() }?.get(0) ?: return true
            return when (type) {
                // These six record kinds count as non-gift. The other five entries return true,
                // and COUPON_ISSUE is one of them.
                COUPON_USE, COUPON_EXTENSION, COUPON_USE_CANCEL, COUPON_REFUND,
                COUPON_ISSUE_CANCEL, COUPON_EXPIRED -> false
                else -> true
            }
        }

        /**
         * Returns null when no entry has this code.
         */
        fun toType(code: String): CouponRecordType? {
            return values().filter { code == it.code }.takeIf { it.isNotEmpty() }?.get(0)
        }

        fun toValue(code: String): String? {
            return values().filter { code == it.code }.takeIf { it.isNotEmpty() }?.get(0)?.value
        }
    }

}
