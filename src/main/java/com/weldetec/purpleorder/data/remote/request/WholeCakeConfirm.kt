/*
 * Whole-cake order for one store: coordinates as strings, optional payment type and prepaid list,
 * and the cake items.
 */
package com.weldetec.purpleorder.data.remote.request

data class WholeCakeConfirm(
    val storeCode: String,
    val latitude: String,
    val longitude: String,
    val paymentType: String?,
    val prepaidList: List<Prepaid>?,
    val goodsList: List<WholeCake>
)
