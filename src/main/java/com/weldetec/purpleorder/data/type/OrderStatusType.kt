/*
 * Describes order and whole-cake reservation statuses, each with a code, a status label, a
 * message, a date-field label and a color, and resolves a code to its entry.
 */
package com.weldetec.purpleorder.data.type

import androidx.annotation.ColorRes
import com.weldetec.purpleorder.R

enum class OrderStatusType(val code: String, val value: String, val message: String, val dateValue: String, @ColorRes val color: Int) {
    APPLY("215002", "주문요청", "매장에서 주문을 확인하고 있습니다.", "수령일시", R.color.ice),
    /**
     * The message contains a literal {number} placeholder that is not filled in here, so whoever
     * displays it must substitute it.
     */
    ACCEPT("215003", "주문승인", "매장에서 주문을 확인하였습니다.(대기수:{number})", "수령일시", R.color.ice),
    START("215004", "제조시작", "상품이 준비중입니다.", "수령일시", R.color.ice),
    FINISH("215005", "준비완료", "상품 준비가 완료되었습니다.", "수령일시", R.color.ice),
    /**
     * The two cancel entries differ from the rest in both their date label and their use of
     * R.color.red.
     */
    CANCEL("215006", "주문취소", "주문이 취소되었습니다.", "취소일시", R.color.red),

    /**
     * Cake statuses use their own code range, so the same lookup handles both kinds of order.
     */
    CAKE_APPLY("216001", "예약요청", "홀케이크 예약요청이 완료되었습니다.", "수령일시", R.color.ice),
    CAKE_ACCEPT("216002", "예약확정", "홀케이크 예약이 확정되었습니다.", "수령일시", R.color.ice),
    CAKE_FINISH("216003", "수취완료", "홀케이크 수령 완료되었습니다.", "수령일시", R.color.ice),
    CAKE_CANCEL("216004", "예약취소", "홀케이크 예약이 취소되었습니다.", "취소일시", R.color.red);

    companion object{
        /**
         * Returns null when the code has no entry.
         */
        fun toType(code: String): OrderStatusType? = values().find { it.code == code }
    }
}
