/*
 * Wraps the list of Cart entries carried by a cart response.
 */
package com.weldetec.purpleorder.data.remote.response

data class CartResult(
    val cartList: List<Cart>,
)
