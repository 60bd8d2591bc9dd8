/*
 * Maps each candle-count choice to a display label and a numeric string. It converts between
 * entries, list positions and labels.
 */
package com.weldetec.purpleorder.data.type

enum class ForkType(val value: String, val fork: String) {
    NONE("선택안함", "0"),
    CANDLE_1("1개", "1"),
    CANDLE_2("2개", "2"),
    CANDLE_3("3개", "3"),
    CANDLE_4("4개", "4"),
    CANDLE_5("5개", "5");

    fun toList(): List<String> {
        return entries.map { it.value }
    }

    /**
     * The position is the declaration index, so CANDLE_3 gives 3 and toType(3) returns CANDLE_3.
     */
    fun toPosition(): Int {
        return entries.indexOf(this)
    }

    companion object {
        fun toList(): List<String> {
            return entries.map { it.value }
        }

        /**
         * Throws IndexOutOfBoundsException for any position outside 0..5.
         */
        fun toType(position: Int): ForkType {
            return entries[position]
        }

        /**
         * A label that matches nothing falls back to NONE instead of null.
         */
        fun toType(value: String): ForkType {
            return entries.find { value == it.value } ?: NONE
        }
    }

}
