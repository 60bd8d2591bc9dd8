package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

/**
 * Serializes whole only because Notice is Serializable too; hashCode is per instance.
 */
data class NoticePopup(
    val noticeList: List<Notice>
) : Serializable {

    // 구조적 해시 대신 객체 기본 해시를 사용
    override fun hashCode(): Int = super.hashCode()
}
