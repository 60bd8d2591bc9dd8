/*
 * Sort options pairing a label with a code; declaration order differs from code order.
 */
package com.weldetec.purpleorder.data.type

enum class SortType(val typeName: String, val code: String) {
    PRICE_UP("잔액많은순", "2"),
    NEW("최신순", "1"),
    EXPIRE_LAST("유효기간최근순", "3"),
    EXPIRE_REVERS("유효기간역순", "4")
}
