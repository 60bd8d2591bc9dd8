/*
 * Pairs a store code with a list of CheckItem entries.
 */
package com.weldetec.purpleorder.data.remote.request

import goods.CheckItem

data class SalesCheck(
    val storeCode: String,
    val goodsList: List<CheckItem>
)
