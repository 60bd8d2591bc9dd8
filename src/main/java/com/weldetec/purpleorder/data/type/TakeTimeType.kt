/*
 * Defines half-hour pickup slots from 0600 to 2400, preceded by a NONE placeholder, giving 38
 * entries with indices 0 to 37. Each slot pairs a display label with a zero-padded "HHmm" string.
 * Because every slot string has four digits, plain string comparison orders the slots
 * chronologically, and toReserveList depends on this. The lookups fall back to NONE, except
 * toType(Int), which indexes directly.
 */
package com.weldetec.purpleorder.data.type

enum class TakeTimeType(val value: String, val time: String) {

    NONE("선택", ""),
    TIME_06_00("6시 00분","0600"),
    TIME_06_30("6시 30분","0630"),
    TIME_07_00("7시 00분","0700"),
    TIME_07_30("7시 30분","0730"),
    TIME_08_00("8시 00분","0800"),
    TIME_08_30("8시 30분","0830"),
    TIME_09_00("9시 00분","0900"),
    TIME_09_30("9시 30분","0930"),
    TIME_10_00("10시 00분","1000"),
    TIME_10_30("10시 30분","1030"),
    TIME_11_00("11시 00분","1100"),
    TIME_11_30("11시 30분","1130"),
    TIME_12_00("12시 00분","1200"),
    TIME_12_30("12시 30분","1230"),
    TIME_13_00("13시 00분","1300"),
    TIME_13_30("13시 30분","1330"),
    TIME_14_00("14시 00분","1400"),
    TIME_14_30("14시 30분","1430"),
    TIME_15_00("15시 00분","1500"),
    TIME_15_30("15시 30분","1530"),
    TIME_16_00("16시 00분","1600"),
    TIME_16_30("16시 30분","1630"),
    TIME_17_00("17시 00분","1700"),
    TIME_17_30("17시 30분","1730"),
    TIME_18_00("18시 00분","1800"),
    TIME_18_30("18시 30분","1830"),
    TIME_19_00("19시 00분","1900"),
    TIME_19_30("19시 30분","1930"),
    TIME_20_00("20시 00분","2000"),
    TIME_20_30("20시 30분","2030"),
    TIME_21_00("21시 00분","2100"),
    TIME_21_30("21시 30분","2130"),
    TIME_22_00("22시 00분","2200"),
    TIME_22_30("22시 30분","2230"),
    TIME_23_00("23시 00분","2300"),
    TIME_23_30("23시 30분","2330"),
    TIME_24_00("24시 00분","2400");

    companion object {
        fun toList() = TakeTimeType.values().map { it.value }

        fun toType(time: String) = values().find { it.time == time } ?: NONE

        /**
         * Index 0 is NONE and index 1 is TIME_06_00. Any i outside 0..37 throws
         * ArrayIndexOutOfBoundsException.
         */
        fun toType(i: Int) = values()[i]

        fun toTypeValue(value: String) = values().find { it.value == value } ?: NONE

        /**
         * Both ends are inclusive. For example, start "0900" and end "1000" give TIME_09_00,
         * TIME_09_30 and TIME_10_00.
         * A time between slots narrows to the slots inside it: start "0945" and end "1015" give TIME_10_00.
         */
        fun toReserveList(start: String, end: String): List<TakeTimeType> {
            // NONE's empty time sorts below any non-empty start, so it is skipped. A start after
            // "2400" yields -1, which makes subList throw.
            val startIndex = entries.indexOfFirst { it.time >= start }
            // NONE always satisfies this test, so endIndex is never -1. For end "1000", TIME_10_00
            // is at index 9; with start "0900" at index 7, this gives subList(7, 10). If end is
            // before start, fromIndex exceeds toIndex and subList throws.
            val endIndex = entries.indexOfLast { it.time <= end }
            return entries.toList().subList(
                startIndex,
                if (endIndex != entries.size) endIndex + 1 else endIndex
            )
        }
    }

    /**
     * Returns all labels, the same result as the companion toList.
     */
    fun toList() = values().map { it.value }

    /**
     * Returns the ordinal, the inverse of toType(Int).
     */
    fun toPosition() = TakeTimeType.values().indexOf(this)
}
