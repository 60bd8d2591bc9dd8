/*
 * Period filters whose recent field is a negative month offset.
 */
package com.weldetec.purpleorder.data.type

enum class RecentSortType(val typeName: String, val recent: Int) {
    RECENT_1("최근1개월간", -1),
    RECENT_3("최근3개월간", -3),
    RECENT_6("최근6개월간", -6),
    RECENT_12("최근12개월간", -12)
}
