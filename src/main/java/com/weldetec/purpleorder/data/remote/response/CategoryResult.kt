/*
 * Carries a cart count string together with category and goods lists from one response.
 */
package com.weldetec.purpleorder.data.remote.response

data class CategoryResult(
    val cartCount: String,
    val categoryList: List<Category>,
    val goodsList: List<Goods>,
)
