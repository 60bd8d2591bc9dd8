/*
 * Maps auto-charge codes to constants and labels, with NONE as the default for an unknown code.
 */
package com.weldetec.purpleorder.data.type

enum class ChargeAutoType(val code: String, val value: String) {
    NONE("",""),
    PRICE("804001", "잔액기준"),
    MONTH("804002", "월 정액");

    companion object {
        fun toType(code: String) = values().firstOrNull { it.code == code } ?: NONE
        /**
         * Unlike toType, an unmatched code yields null here, not NONE's value.
         */
        fun toValue(code: String) = values().firstOrNull { it.code == code }?.value
    }
}
