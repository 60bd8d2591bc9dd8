/*
 * Pairs two receipt search categories with display labels and one-letter codes.
 */
package com.weldetec.purpleorder.data.type

enum class ReceiptSearchType(val value: String, val code: String) {
    ORDER("퍼플오더", "O"),
    ETC("충전/구매", "P"),
}
