/*
 * Reservation product categories, each tagged with a one-letter code.
 */
package com.weldetec.purpleorder.data.type

enum class ReserveType(val value: String) {
    WHOLE_CAKE("C"), YOGURT("Y"), AURORA("A"), WINE("W"),
}
