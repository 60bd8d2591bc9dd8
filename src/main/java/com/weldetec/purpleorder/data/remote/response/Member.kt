/*
 * Holds one member's account data as strings, with only accessCode, id, isAuth and movieUrl
 * nullable; flags such as isStaff are strings too, not booleans.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class Member(
    val accessCode: String?,
    val id: String?,
    val name: String,
    val email: String,
    val status: String,
    val statusCode: String,
    val purpleCardNumber: String,
    val gradeName: String,
    val beanCount: String,
    val couponCount: String,
    val notificationCount: String,
    val isCouponExpires: String,
    val isAurora: String,
    val isStaff: String,
    val isChangePassword: String,
    val isTermsAgreement: String,
    val isTermsLocation: String,
    val isCashReceiptSetting: String,
    val isAuth: String?,
    val movieUrl: String?,
) : Serializable {
    // Identity-based hash instead of one derived from the properties
    override fun hashCode(): Int {
        // Here super resolves to Any, so the hash ignores every property value.
        return super.hashCode()
    }
}
