package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

/**
 * equals still compares every field, but hashCode comes from the object itself rather than the
 * fields.
 */
data class Notice(
    val noticeTitle: String?,
    val noticeImage: String,
    // 공지 이미지 링크 타입 (없으면 null)
    val noticeLinkType: String?,
    // 공지 이미지 링크
    val noticeLink: String?,
    val linkMessage: String?,
    val isDate: String,
    val startDate: String,
    val endDate: String,
    val regDate: String
) : Serializable {

    // 구조적 해시 대신 객체 기본 해시를 사용
    override fun hashCode(): Int = super.hashCode()
}
