/*
 * Bundles the category options with a phone string and caution text, all non-null.
 */
package com.weldetec.purpleorder.data.remote.response

data class ContactCategoryResult(
    val categoryList: List<ContactCategory>,
    val phone: String,
    val caution: String
)
