/*
 * Pairs FAQ category codes with display titles. toType returns the first entry whose code is
 * equal, and toValue returns its title. Both return null when nothing matches.
 */
package com.weldetec.purpleorder.data.type

enum class FaqType(val code: String?, val value: String?) {
    TOP_10("0200", "자주 묻는 질문 BEST"),
    MEMBERSHIP("0201", "멤버십"),
    PREPAID("0202", "선불카드"),
    E_COUPON("0203", "e-쿠폰"),
    PRIVATE("0204", "개인정보"),
    ORDER("0205", "퍼플오더"),
    STORE("0206", "매장서비스"),
    SEARCH("", "");

    companion object {
        fun toType(code: String): FaqType? {
            return values().find { code == it.code }
        }

        fun toValue(code: String): String? {
            return toType(code)?.value
        }
    }
}
