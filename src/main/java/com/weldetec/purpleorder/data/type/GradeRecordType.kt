/*
 * Maps string history codes to a display label, a short value label, a visibility flag and a color
 * resource, and resolves a code back to its entry or its value label by a linear scan of the
 * entries.
 */
package com.weldetec.purpleorder.data.type

import androidx.annotation.ColorRes
import com.weldetec.purpleorder.R

/**
 * Entries whose value label matches PURPLE_ORDER's use R.color.ice, and those matching
 * PURPLE_ORDER_CANCEL's use R.color.red; visible is true for only four entries.
 */
enum class GradeRecordType(val code: String, val type: String, val value: String, val visible: Boolean, @ColorRes val color: Int) {
    PURPLE_ORDER("861001","퍼플오더 선불카드 사용", "적립", visible = false, R.color.ice),
    PURPLE_ORDER_CANCEL("861002","퍼플오더 선불카드 사용취소", "취소", visible = true, R.color.red),
    STORE("861003","매장 선불카드 사용", "적립", visible = false, R.color.ice),
    STORE_CANCEL("861004","매장 선불카드 사용취소", "취소", visible = true, R.color.red),
    MEMBER_GRADE_CHANGE("861005","회원등급 변경", "적립", visible = false, R.color.ice),
    MEMBER_GRADE_CHANGE_CANCEL("861006","회원등급 변경취소", "취소", visible = false, R.color.red),
    BEAN_DATE_OVER("861007","콩적립기간 소멸", "취소", visible = false, R.color.red),
    ADMIN_ADD("861008","관리자 수기 적립", "적립", visible = false, R.color.ice),
    ADMIN_CANCEL("861009","관리자 수기 적립 취소", "취소", visible = true, R.color.red),
    EVENT("861010","이벤트 지급", "적립", visible = true, R.color.ice);

    companion object{
        /**
         * Matching is exact and case-sensitive, and a code with no entry returns null; values()
         * builds a new array on each call.
         */
        fun toType(code: String): GradeRecordType? = values().find { it.code == code }
        /**
         * Does the same scan as toType but returns only the value label, so "861004" yields the
         * label that STORE_CANCEL shares with the other red entries.
         */
        fun toValue(code: String): String? = values().find { it.code == code }?.value
    }
}
