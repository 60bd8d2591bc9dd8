/*
 * Pairs a category code and name with a non-null list of subcategories.
 */
package com.weldetec.purpleorder.data.remote.response

data class ContactCategory(
    val categoryCode: String,
    val categoryName: String,
    val categorySubList: List<Category>
)
