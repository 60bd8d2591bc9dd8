/*
 * Maps personal-cup benefit codes to enum constants and their display labels. toValue builds on
 * toType, so both return null for a code that matches no constant.
 */
package com.weldetec.purpleorder.data.type

enum class PersonalCupType(val code: String, val value: String) {
    STAMP("006001", "스탬프적립"),
    DISCOUNT("006002", "할인");

    companion object {
        fun toType(code: String): PersonalCupType? {
            return PersonalCupType.values().firstOrNull {
                it.code == code
            }
        }

        fun toValue(code: String): String? {
            val type = PersonalCupType.toType(code)
            return type?.let {
                type.value
            }
        }
    }
}
