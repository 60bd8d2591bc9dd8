/*
 * Lists the day-of-month choices, each with a label and a numeric string, and converts between an
 * entry, its list position and that string.
 */
package com.weldetec.purpleorder.data.type

enum class MonthType(val value: String, val price: String) {
    MONTH_NONE("날짜선택", "0"),
    MONTH_1("1일", "1"),
    MONTH_5("5일", "5"),
    MONTH_10("10일", "10"),
    MONTH_15("15일", "15"),
    MONTH_20("20일", "20"),
    MONTH_25("25일", "25"),
    /**
     * The last-day choice is stored as "30", so toType("30") returns MONTH_LAST.
     */
    MONTH_LAST("말일", "30");

    fun toList(): List<String> = entries.map { it.value }
    /**
     * Gives the same value as ordinal, from 0 for MONTH_NONE to 7 for MONTH_LAST.
     */
    fun toPosition(): Int = entries.indexOf(this)

    companion object{
        fun toList(): List<String> = entries.map { it.value }
        // Throws IndexOutOfBoundsException for any index outside 0..7.
        fun toType(i: Int): MonthType = entries[i]
        // An unmatched string, such as "31", returns MONTH_NONE rather than null.
        fun toType(price: String): MonthType = entries.firstOrNull { it.price == price } ?: MONTH_NONE
    }
}
