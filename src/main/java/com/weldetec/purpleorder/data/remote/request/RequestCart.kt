/*
 * Wraps a list of cart entries, each holding a cart code and an optional sort value.
 */
package com.weldetec.purpleorder.data.remote.request

data class RequestCart(
    val cartList: List<ModifyCart>
) {
    data class ModifyCart(
        val cartCode: String,
        val sort: String?
    ) {
        /**
         * Builds an entry from its code alone, leaving sort null.
         */
        constructor(code: String) : this(cartCode = code, sort = null)
    }
}
