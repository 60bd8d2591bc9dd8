/*
 * Receipt status codes, each paired with a display label and a colour resource. Each finished
 * status uses ice and each cancelled status uses red.
 */
package com.weldetec.purpleorder.data.type

import androidx.annotation.ColorRes
import com.weldetec.purpleorder.R

/**
 * The color field is an Android colour resource ID, not an ARGB value, so it must be resolved
 * through a Context.
 */
enum class ReceiptStatusType(val code: String, val value: String, @ColorRes val color: Int) {
    ORDER_FINISH("215005", "퍼플오더 주문완료", R.color.ice),
    ORDER_CANCEL("215006", "퍼플오더 주문취소", R.color.red),
    RESERVE_FINISH("216003", "예약주문 완료", R.color.ice),
    RESERVE_CANCEL("216004", "예약주문 취소", R.color.red),
    PREPAID_FINISH("802001", "구매", R.color.ice),
    PREPAID_CANCEL("802002", "구매 취소", R.color.red),
    CHARGE_FINISH("802005", "충전", R.color.ice),
    CHARGE_CANCEL("802006", "충전 취소", R.color.red),
    CHARGE_AUTO("802031", "자동충전", R.color.ice),
    CHARGE_AUTO_CANCEL("802032", "자동충전 취소", R.color.red);

    companion object {
        /**
         * Returns null for an unknown code, so callers must handle a missing status.
         */
        fun toType(code: String): ReceiptStatusType? {
            return ReceiptStatusType.values().firstOrNull {
                it.code == code
            }
        }
    }
}
