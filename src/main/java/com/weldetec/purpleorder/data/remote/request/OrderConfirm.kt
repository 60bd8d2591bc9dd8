/*
 * Request body for confirming an order: store, location, packing choice, payment type and cart
 * goods.
 */
package com.weldetec.purpleorder.data.remote.request

data class OrderConfirm(
    val storeCode: String,
    val latitude: String,
    val longitude: String,
    val isPacking: String,
    val paymentType: String,
    val goodsList: List<GoodsCart>
)
