/*
 * Holds two charge labels, and toValues lists them in declaration order.
 */
package com.weldetec.purpleorder.data.type

enum class ChargeType(val value: String) {
    NORMAL("일반충전"),
    AUTO("자동충전/해지");

    companion object {
        fun toValues() = values().map { it.value }
    }
}
