/*
 * Pairs each status with a server code, a status label and a button label, with lookup by code.
 */
package com.weldetec.purpleorder.data.type

enum class BankStatus(val code: String, val value : String, val button : String) {
    NONE("206001", "미등록", "펫시백 서비스 가입하기"),
    WAIT("206002", "승인대기", "펫시백 정보 수정하기"),
    COMPLETE("206003", "승인완료", "마이 펫시백 확인하기"),
    REJECT("206004", "거절", "승인거절 사유 확인하기");

    fun toButton() = this.button

    companion object {
        /**
         * An unmatched code such as "206009" falls back to NONE, so toButton then gives NONE's
         * button text.
         */
        fun toType(code : String) = values().firstOrNull { it.code == code } ?: NONE
    }
}
