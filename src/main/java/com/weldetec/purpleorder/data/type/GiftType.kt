/*
 * Tells product gifts apart from card gifts by code. Lookups return the entry or its label, or
 * null when no entry matches.
 */
package com.weldetec.purpleorder.data.type

enum class GiftType(val code: String?, val value: String?) {
    PRODUCT("700000", "E-Gift"),
    CARD("800000", "카드선물");

    companion object {
        fun toType(code: String): GiftType? {
            return entries.find { code == it.code }
        }

        fun toValue(code: String): String? {
            return toType(code)?.value
        }
    }
}
