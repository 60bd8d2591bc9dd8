/*
 * Pairs each pet kind with a six-digit code and a display label.
 */
package com.weldetec.purpleorder.data.type

enum class PetType(val code: String, val value: String) {
    DOG("991001", "견공"),
    CAT("991002", "묘공")
}
