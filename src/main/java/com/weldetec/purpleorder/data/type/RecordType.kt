/*
 * Maps transaction-history codes to enum constants and Korean display labels. The companion
 * helpers look up a raw code string by scanning the constants in declaration order. Declaration
 * order is not numeric code order: 802014 appears after 802020. isCancel and getCancelMessage
 * compare only against fixed constants.
 */
package com.weldetec.purpleorder.data.type

enum class RecordType(val code: String, val value: String) {
    BUY("802001", "카드구매"),
    CANCEL("802002", "카드구매취소"),
    POS_PAYMENT("802003", "카드사용"),
    POS_CANCEL("802004", "카드사용취소"),
    CHARGE("802005", "카드충전"),
    CHARGE_CANCEL("802006", "카드충전취소"),
    REFUND("802007", "카드환불"),
    GIFT("802008", "카드선물"),
    GIFT_CANCEL("802009", "카드 선물 취소"),
    GIFT_WAIT("802010", "카드 선물 대기"),
    LOSS("802011", "카드 분실"),
    APP_PAYMENT("802012", "퍼플오더 결제"),
    APP_CANCEL("802013", "퍼플오더 결제취소"),
    SEND_AMOUNT("802017", "잔액이전(보내기)"),
    RECEIVE_AMOUNT("802018", "잔액이전(받기)"),
    GIFT_COUPON("802019", "쿠폰 선물"),
    GIFT_COUPON_CANCEL("802020", "쿠폰 선물 취소"),

    LARGE_CHARGE("802014", "카드 충전"),
    LARGE_CHARGE_CANCEL("802027", "카드 충전 취소"),
    LARGE_ISSUE("802028", "카드 발급"),
    LARGE_ISSUE_CANCEL("802029", "카드 발급 취소"),

    ISSUE("802030", "선불카드등록"),
    AUTO_CHARGE("802031", "선불카드자동충전"),
    AUTO_CHARGE_CANCEL("802032", "선불카드자동충전취소"),
    EXPIRED("802033", "선불카드 기간만료"),
    HOME_PAYMENT("802034", "카드사용 홈페이지"),
    HOME_PAYMENT_CANCEL("802035", "카드사용취소 홈페이지"),
    HOME_CHARGE("802036", "카드충전 홈페이지"),
    HOME_CHARGE_CANCEL("802037", "카드충전취소 홈페이지");

    companion object {
        /**
         * Returns null when no constant has the code. Because codes are unique, the first match is
         * the only match.
         */
        fun toType(code: String) = values().find { it.code == code }

        fun toValue(code: String) = values().find { it.code == code }?.value

        /**
         * Only the BUY and CHARGE codes get specific wording. Any other string, including an
         * unknown code, falls through to the generic "취소".
         */
        fun getCancelMessage(code: String) =
            if (code == BUY.code) "구매취소" else if (code == CHARGE.code) "충전취소" else "취소"

        /**
         * True only for these eleven codes. REFUND, LOSS, EXPIRED, GIFT_WAIT and all other codes
         * return false.
         */
        fun isCancel(code: String) =
            code == CANCEL.code ||
                    code == POS_CANCEL.code ||
                    code == CHARGE_CANCEL.code ||
                    code == GIFT_CANCEL.code ||
                    code == APP_CANCEL.code ||
                    code == GIFT_COUPON_CANCEL.code ||
                    code == LARGE_CHARGE_CANCEL.code ||
                    code == LARGE_ISSUE_CANCEL.code ||
                    code == AUTO_CHARGE_CANCEL.code ||
                    code == HOME_PAYMENT_CANCEL.code ||
                    code == HOME_CHARGE_CANCEL.code
    }
}
