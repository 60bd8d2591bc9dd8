/*
 * Response pairing a category list with a list of purchasable card images.
 */
package com.weldetec.purpleorder.data.remote.response

data class PrepaidPurchaseResult(
    val categoryList: List<Category>,
    val imageList: List<Purchase>
)
