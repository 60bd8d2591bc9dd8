/*
 * Receipt kinds, each pairing a type code with a receipt code.
 */
package com.weldetec.purpleorder.data.type

enum class ReceiptType(val type: String, val code: String) {
    PERSONAL("205001", "204002"),
    PERSONAL_ANOTHER("205001", "204002"),
    PERSONAL_ETC("205001", "204004"),
    ENTERPRISE("205002", "204001"),
    ENTERPRISE_ETC("205002", "204004");

    companion object {
        /**
         * Duplicate codes resolve to the first declared constant, so this never returns
         * PERSONAL_ANOTHER or ENTERPRISE_ETC. An unknown code gives PERSONAL.
         */
        fun toType(code: String): ReceiptType {
            return ReceiptType.values().firstOrNull {
                it.code == code
            } ?: run {
                PERSONAL
            }
        }
    }
}
