/*
 * Carries one member's profile: contact details, cash receipt settings, consent flags, default
 * cup, pets and bank account.
 */
package com.weldetec.purpleorder.data.remote.response

/**
 * Location and consent flags are Strings, not Booleans, so callers must compare their text values.
 */
data class MemberResult(
    val memberName: String,
    val id: String,
    val phoneNumber: String,
    val email: String,

    // 현금영수증 발행유형
    val receiptType: String,
    // 현금영수증 코드
    val receiptCode: String,
    // 현금영수증 발행정보
    val receiptNumber: String,

    val isLocation: String,
    val isTermsMMS: String,
    val isTermsEmail: String,
    val isTermsPush: String,

    // 기본 잔 설정
    val personalCupType: String,
    val version: String,

    val regDate: String,

    // 보유한 펫 리스트
    val petList: List<Pet>,

    val bankName: String,
    val bankNumber: String,
    val memberBankCode: String
)
