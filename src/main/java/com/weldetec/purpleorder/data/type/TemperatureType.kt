/*
 * Temperature options keyed by one-character codes; toType returns null for unknown codes.
 */
package com.weldetec.purpleorder.data.type

enum class TemperatureType(val code: String, val value: String) {
    NONE("N", ""), HOT("0", "HOT"), ICE("1", "ICED");

    companion object {
        fun toType(code: String) = values().find { it.code == code }
    }
}
