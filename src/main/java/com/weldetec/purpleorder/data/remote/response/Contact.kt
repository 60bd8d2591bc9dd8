/*
 * Carries one contact entry with optional store, goods, image and answer data.
 */
package com.weldetec.purpleorder.data.remote.response

/**
 * Only title and content are mutable; every other property is fixed at construction.
 */
data class Contact(
    val contactCode: String,
    val status: String,
    var title: String,
    var content: String,
    val categoryCode: String,
    val storeCode: String?,
    val storeName: String?,
    val goodsMainCode: String?,
    val goodsMainName: String?,
    val phone: String,
    val imageList: List<Image>?,
    val answer: String?,
    val answerImageList: List<Image>?,
    val categoryList: List<ContactCategory>?
)
