/*
 * Maps each gender to a fixed six-digit code string.
 */
package com.weldetec.purpleorder.data.type

enum class GenderType(val code: String?) {
    MALE("201001"),
    FEMALE("201002")
}
