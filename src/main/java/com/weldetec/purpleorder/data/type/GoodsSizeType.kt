/*
 * Maps product size codes to a full label, a short label and capacity text. toType finds the first
 * entry whose code is equal, or returns null.
 */
package com.weldetec.purpleorder.data.type

enum class GoodsSizeType(val code: String?, val value: String?, val shortValue: String?, val capacity: String?) {
    NONE("N", "단일 사이즈 상품입니다.", "", ""),
    SMALL("0", "Small", "S", "355ml"),
    REGULAR("1", "Regular", "R", "473ml"),
    LARGE("4", "Large", "L", "591ml"),
    SINGLE("2", "Single", "Single", ""),
    DOUBLE("3", "Double", "Double", ""),
    SIZE_148("5", "148ml", "148ml", "148ml"),
    SIZE_237("6", "237ml", "237ml", "237ml");

    companion object {
        fun isCappuccino(code: String): Boolean {
            // A code that matches no entry gives false. Only "2" (SINGLE) and "3" (DOUBLE) return
            // true, so "1" (REGULAR) gives false.
            val type = toType(code) ?: return false
            return type == SINGLE || type == DOUBLE
        }

        fun toType(code: String): GoodsSizeType? {
            return values().find { code == it.code }
        }
    }
}
