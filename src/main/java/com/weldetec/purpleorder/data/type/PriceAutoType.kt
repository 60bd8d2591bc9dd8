/*
 * Auto-charge threshold choices, each pairing a display label with its amount as a digit string.
 * Positions follow declaration order.
 */
package com.weldetec.purpleorder.data.type

enum class PriceAutoType(val value: String, val price: String) {
    PRICE_NONE("금액선택", "0"),
    PRICE_10000("10,000원 미만 시", "10000"),
    PRICE_20000("20,000원 미만 시", "20000"),
    PRICE_30000("30,000원 미만 시", "30000"),
    PRICE_40000("40,000원 미만 시", "40000"),
    PRICE_50000("50,000원 미만 시", "50000"),
    PRICE_60000("60,000원 미만 시", "60000"),
    PRICE_70000("70,000원 미만 시", "70000"),
    PRICE_80000("80,000원 미만 시", "80000"),
    PRICE_90000("90,000원 미만 시", "90000"),
    PRICE_100000("100,000원 미만 시", "100000"),
    PRICE_200000("200,000원 미만 시", "200000"),
    PRICE_300000("300,000원 미만 시", "300000");

    /**
     * Ignores its receiver and returns the same labels as the companion toList.
     */
    fun toList() = PriceAutoType.entries.map { it.value }

    /**
     * Gives the declaration index, which toType(position) reverses. For example, PRICE_30000 gives
     * 3.
     */
    fun toPosition() = PriceAutoType.entries.indexOf(this)

    companion object {
        fun toList() = PriceAutoType.entries.map { it.value }

        // A position outside 0..12 throws IndexOutOfBoundsException.
        fun toType(position: Int) = PriceAutoType.entries[position]

        // Matches the price string exactly, so "30,000" finds nothing. An unmatched price falls
        // back to PRICE_NONE instead of null.
        fun toType(price: String) = PriceAutoType.entries.firstOrNull {
            it.price == price
        } ?: PRICE_NONE
    }
}
