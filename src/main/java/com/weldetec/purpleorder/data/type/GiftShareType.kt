/*
 * Pairs gift-sharing channels with codes and display names. toType and toValue return null when
 * the code matches no entry.
 */
package com.weldetec.purpleorder.data.type

enum class GiftShareType(val code: String?, val value: String?) {
    KA_KAO("214001", "카카오톡"),
    LINE("214002", "라인"),
    MMS("214003", "문자메시지");

    companion object {
        fun toType(code: String): GiftShareType? {
            return values().find { code == it.code }
        }

        fun toValue(code: String): String? {
            return toType(code)?.value
        }
    }
}
