package com.weldetec.purpleorder.data.type

/**
 * Amounts offered for a prepaid charge or a prepaid gift. PRICE_NONE comes first and stands for
 * "no amount chosen", as in PriceAutoType.
 */
enum class PriceType(val value: String, val price: String) {
    PRICE_NONE("금액선택", "0"),
    PRICE_10000("10,000원", "10000"),
    PRICE_30000("30,000원", "30000"),
    PRICE_50000("50,000원", "50000"),
    PRICE_100000("100,000원", "100000");

    fun toList() = PriceType.entries.map { it.value }

    fun toPosition() = PriceType.entries.indexOf(this)

    companion object {
        fun toList() = PriceType.entries.map { it.value }

        /**
         * The texts of the amounts a card design is sold at, in this enum's order, after the
         * PRICE_NONE entry that every list starts with (pickers offer the entries after it).
         */
        fun toList(prices: List<String>) =
            PriceType.entries.filter { it == PRICE_NONE || prices.contains(it.price) }.map { it.value }

        fun toType(position: Int) = PriceType.entries[position]

        fun toType(price: String) = PriceType.entries.firstOrNull { it.price == price } ?: PRICE_NONE

        fun toTypeValue(value: String) = PriceType.entries.firstOrNull { it.value == value } ?: PRICE_NONE
    }
}
