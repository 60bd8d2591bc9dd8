/*
 * Maps stamp-history codes to a type label, a short action label, a visibility flag and an Android
 * color resource. Every cancel entry has visible set to true and uses R.color.red. Every add entry
 * has visible set to false and uses R.color.ice. Both lookups scan every constant and return null
 * for an unknown code.
 */
package com.weldetec.purpleorder.data.type

import com.weldetec.purpleorder.R

enum class StampRecordType(
    val code: String, val type: String, val value: String, val visible: Boolean, val color: Int
) {
    STORE_ADD("860001", "매장 적립", "적립", false, R.color.ice),
    APP_ADD("860002", "퍼플오더 적립", "적립", false, R.color.ice),
    STORE_CANCEL("860003", "매장 취소", "취소", true, R.color.red),
    APP_CANCEL("860004", "퍼플오더 적립 취소", "취소", true, R.color.red),
    PROMOTION_ADD("860005", "프로모션 적립", "적립", false, R.color.ice),
    PROMOTION_CANCEL("860006", "프로모션 적립 취소", "취소", true, R.color.red),
    ADMIN_ADD("860007", "관리자 적립", "적립", false, R.color.ice),
    ADMIN_CANCEL("860008", "관리자 적립 취소", "취소", true, R.color.red);

    companion object {
        fun toType(code: String) = values().find { it.code == code }

        fun toValue(code: String) = values().find { it.code == code }?.value
    }
}
