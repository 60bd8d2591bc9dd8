/*
 * Pairs each pickup place with a six-digit code and a display label.
 */
package com.weldetec.purpleorder.data.type

enum class PickupType(val code: String, val value: String) {
    STORE("005001", "매장에서"),
    CAR("005002", "차량에서")
}
