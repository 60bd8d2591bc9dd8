/*
 * Pairs each product category constant with a six-digit code string.
 */
package com.weldetec.purpleorder.data.type

enum class CategoryType(val code: String) {
    DRINK("213001"),
    FOOD("213002"),
    MD_PRODUCT("213003"),
    WHOLE_CAKE("213004");
}
