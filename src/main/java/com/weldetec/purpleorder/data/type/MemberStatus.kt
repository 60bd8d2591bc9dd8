/*
 * Pairs each member status with a string code and a label; there is no lookup by code here.
 */
package com.weldetec.purpleorder.data.type

enum class MemberStatus(val code: String, val value: String) {
    REGULAR("010001", "정상"),
    WITHDRAWAL("010002", "탈퇴"),
    TEMP_REGULAR("010003", "임시가입"),
    TEMP_WITHDRAWAL("010004", "임시 가입 후 탈퇴"),
    REST("010005", "휴면 계정"),
    UNKNOWN("010006", "회원 정보 없음");
}
