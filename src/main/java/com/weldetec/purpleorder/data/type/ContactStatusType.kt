/*
 * Maps answer-status codes to constants and labels, and any unmatched code is treated as WAIT.
 */
package com.weldetec.purpleorder.data.type

enum class ContactStatusType(val code : String, val value : String) {
    WAIT("207001","답변대기"),
    CONFIRM("207002","답변완료");

    companion object {
        fun toType(code: String) = values().firstOrNull { value -> value.code == code } ?: WAIT
        /**
         * Because of the WAIT fallback, this never returns null; for example, "207009" yields
         * WAIT's label.
         */
        fun toValue(code: String) = values().firstOrNull { value -> value.code == code }?.value ?: WAIT.value
    }
}
