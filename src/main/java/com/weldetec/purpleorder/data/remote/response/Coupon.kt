/*
 * Holds one coupon record from a remote response, with every value kept as a string, including
 * dates, discount amounts and status flags. Only the extension, send, order and use flags and the
 * goods code may be null.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class Coupon(
    var couponCode: String,
    var couponName: String,
    val couponImage: String,
    val couponStatus: String,
    val giftBgImage: String,
    val giftMessage: String,
    val issueDate: String,
    val issueName: String,
    val expiredDate: String,
    val isExtension: String?,
    val isSend: String?,
    val isOrder: String?,
    val goodsCode: String?,
    val isUse: String?,
    var couponCaution: String,
    val couponIssueType: String,
    val couponType: String,
    val discountType: String,
    val discount: String,
    val discountPrice: String,
    val recordType: String,
    val recordDate: String
) : Serializable {
    /**
     * The hash comes from Any's identity hash, not the properties, so two coupons that compare
     * equal usually hash differently.
     */
    override fun hashCode(): Int = super.hashCode()
}
