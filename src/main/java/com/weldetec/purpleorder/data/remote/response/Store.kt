/*
 * Holds one store's details from a remote response; every value, including coordinates, distance,
 * hours and yes/no flags, is a String, with an Image list alongside.
 */
package com.weldetec.purpleorder.data.remote.response

/**
 * Three properties are var, and reassigning one changes equals and hashCode, since data classes
 * derive both from every constructor property.
 */
data class Store(
    val latitude: String,
    val longitude: String,
    val storeCode: String,
    val storeName: String,
    val storeImage: String,
    val storeAddress: String,
    val storeDistance: String,
    val isOpen: String,
    val openTime: String,
    val closeTime: String,
    val isNew: String,
    val isDeCaffeine: String,
    val isSoyMilk: String,
    val isWifi: String,
    val isParking: String,
    val isSmoking: String,
    var isEsmoking: String,
    val isMachine: String,
    val isCapsule: String,
    val isCake: String,
    val isDrive: String,
    val isDelivery: String,
    val isPet: String,
    val isFoodSafety: String,
    var isFavorite: String,
    val isHalfStore: String,
    val isHalfStoreMessage: String,
    val imageList: List<Image>,
    val storeTel: String,
    var operationInfo: String,
    val parkingInfo: String
)
