/*
 * Maps candle counts from 0 to 10 to a display label and a count string, and looks constants up by
 * label or index.
 */
package com.weldetec.purpleorder.data.type

enum class CandleType(val value: String, val candle: String) {
    NONE("선택안함", "0"),
    CANDLE_1("1개", "1"),
    CANDLE_2("2개", "2"),
    CANDLE_3("3개", "3"),
    CANDLE_4("4개", "4"),
    CANDLE_5("5개", "5"),
    CANDLE_6("6개", "6"),
    CANDLE_7("7개", "7"),
    CANDLE_8("8개", "8"),
    CANDLE_9("9개", "9"),
    CANDLE_10("10개", "10");

    companion object {
        /**
         * A label that matches no constant yields NONE rather than null.
         */
        fun toType(value: String) = values().firstOrNull { it.value == value } ?: NONE
        /**
         * This indexes values() directly, so 3 gives CANDLE_3, and anything outside 0..10 throws.
         */
        fun toType(value: Int) = values()[value]
        fun toList() = values().map { it.value }
    }

    /**
     * Same result as the companion toList: index i holds the label whose candle string is i.
     */
    fun toList() = values().map { it.value }
    fun toPosition() = values().indexOf(this)
}
