/*
 * One selected option of a cart line, with its category code, option code and count.
 */
package com.weldetec.purpleorder.data.remote.request

data class GoodsCartOption(
    val optionCategoryCode: String,
    val optionCode: String,
    val optionCount: String
)
