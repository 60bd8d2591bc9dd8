/*
 * Holds the fields of a contact submission plus up to three optional multipart image parts, and
 * the secondary constructors fill whatever they omit with nulls or empty strings.
 */
package com.weldetec.purpleorder.data.remote.request

import okhttp3.MultipartBody

data class ContactAdd(
    var contactCode: String?,
    var title: String,
    var content: String,
    var categoryCode: String,
    var storeCode: String?,
    var goodsMainCode: String?,
    var phone: String,
    var image_1: MultipartBody.Part?,
    var image_2: MultipartBody.Part?,
    var image_3: MultipartBody.Part?
) {
    /**
     * Every non-null text field starts as an empty string and every nullable field as null.
     */
    constructor() : this(null, "", "", "", null, null, "", null, null, null)
    /**
     * Only the phone is set, and everything else gets the same defaults as the no-argument form.
     */
    constructor(phone: String) : this(null, "", "", "", null, null, phone, null, null, null)
    /**
     * Sets all text fields but leaves all three images null.
     */
    constructor(contactCode: String?, title: String, content: String, categoryCode: String, storeCode: String?, goodsMainCode: String?, phone: String) : this(contactCode, title, content, categoryCode, storeCode, goodsMainCode, phone, null, null, null)
}
