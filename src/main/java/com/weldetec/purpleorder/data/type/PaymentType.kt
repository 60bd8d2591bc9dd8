/*
 * Lists payment methods with a display label and code, and looks them up by code.
 */
package com.weldetec.purpleorder.data.type

enum class PaymentType(val value: String, val code: String) {
    NONE("", ""),
    PREPAID("커피빈카드", "803001"),
    CREDIT("신용카드", "803002"),
    KA_KAO("카카오페이", "803003");

    companion object{
        /**
         * Accepts a null code and returns null both for null and for an unmatched code.
         */
        fun toType(code: String?): PaymentType? = values().find { it.code == code }
        fun toValue(code: String): String? = values().find { it.code == code }?.value
    }
}
