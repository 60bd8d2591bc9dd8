/*
 * Names the kinds of fragment result. toType compares a string with each constant's toString,
 * which is its name, so "PREPAID_ADD" gives PREPAID_ADD, and null or unknown text gives null.
 */
package com.weldetec.purpleorder.data.type

enum class FragmentResultType {
    HOME_PREPAID,
    PREPAID_ADD,
    PREPAID_ADD_CAUTION,
    PREPAID_CHARGE,
    PREPAID_CHARGE_AUTO,
    ORDER_PREPAID_CHARGE,
    ORDER_PAYMENT,
    WHOLE_CAKE_PAYMENT,
    PREPAID_PURCHASE,
    GIFT_PRODUCT,
    GIFT_PREPAID,
    WHOLE_CAKE_CONSENT,
    PET_HY_BACK_CONSENT,
    PET_HY_BACK_DELETE;

    companion object {
        fun toType(value: String?): FragmentResultType? {
            return values().find { value == it.toString() }
        }
    }
}
