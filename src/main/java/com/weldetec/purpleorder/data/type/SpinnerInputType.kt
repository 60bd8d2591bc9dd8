/*
 * Spinner input kinds with no fields, so only identity and ordinal distinguish them.
 */
package com.weldetec.purpleorder.data.type

enum class SpinnerInputType {
    CHARGE_PRICE,
    CHARGE_TRIGGER_PRICE,
    CHARGE_MONTH,
    CHARGE_AUTO_PRICE,
    SIMPLE_TIME,
    SIMPLE_FORK,
    SIMPLE_LARGE_CANDLE,
    SIMPLE_SMALL_CANDLE
}
